/*
 * Shows one classified-info category as a paged pull-to-refresh list, fetched by category id.
 * Pulling down reloads page 1 and pulling up asks for the next page. getData records which kind of
 * request is pending in isRefresh, and oNext and oError read that flag to replace or append rows,
 * or to undo the page step on a failed load-more. Tapping a row opens its detail screen and, half
 * a second later, raises the row's shown view count. The id is kept across recreation through the
 * saved instance state.
 */
package com.my.organizat.xiangyuproject.ui.activity.homefind.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.BindView;

import com.acmenxd.toaster.Toaster;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.TypeReference;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.my.organizat.xiangyuproject.R;
import com.my.organizat.xiangyuproject.base.BaseFragment;
import com.my.organizat.xiangyuproject.base.BaseResult;
import com.my.organizat.xiangyuproject.date.adapter.homefindadapter.ClassifiedInfoAdapter;
import com.my.organizat.xiangyuproject.date.api.model.ClassifyInfo;
import com.my.organizat.xiangyuproject.ui.activity.homefind.classify.ClassifyDetailActivity;

import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

/**
 * 主页--> 发现-->  分类信息 列表
 */

public class ClassifiedInfoFragment extends BaseFragment {

    @BindView(R.id.fragment_classified_info_list_view)
    PullToRefreshListView mListView;

    /**
     * Only the clicked item's view count is changed outside a reply; the list object itself is
     * cleared and refilled in place and never replaced, so the adapter and click handler keep
     * seeing the same rows.
     */
    private ClassifiedInfoAdapter adapter;
    private List<ClassifyInfo> classifyInfoList;
    /**
     * Category id; while it is 0, as with the no-argument constructor and no saved state, getData
     * sends no request at all.
     */
    private int id = 0;
    /**
     * 1-based page of the last request.
     */
    private int page = 1;
    /**
     * True when the pending request reloads from page 1, false for a load-more.
     */
    private boolean isRefresh = true;

    public ClassifiedInfoFragment() {
    }

    public ClassifiedInfoFragment(int id) {
        this.id = id;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Restores the id before the base onCreate runs, so a fragment rebuilt through the empty
        // constructor still asks for its own category.
        if (savedInstanceState != null) {
            id = savedInstanceState.getInt("id", id);
        }
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt("id", id);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_classified_info;
    }

    @Override
    protected void initView() {
        classifyInfoList = new ArrayList<>();
        adapter = new ClassifiedInfoAdapter(getContext(), classifyInfoList);
        mListView.setAdapter(adapter);
        mListView.setMode(PullToRefreshBase.Mode.BOTH);
        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
                if (!classifyInfoList.isEmpty()) {
                    // Header rows of the inner list shift the click position, so their count is
                    // subtracted to get the data index; with one header, position 1 maps to index
                    // 0.
                    int headNum = mListView.getRefreshableView().getHeaderViewsCount();
                    final ClassifyInfo classifyInf = classifyInfoList.get(position - headNum);
                    startActivity(new Intent(getContext(), ClassifyDetailActivity.class).putExtra("id", classifyInf.getInfo_id()));
                    // After 500 ms the view count is raised on the local object only and the list
                    // redrawn, so the new count shows when the user comes back; nothing is sent to
                    // the server here.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            classifyInf.setInfo_views(classifyInf.getInfo_views()+1);
                            adapter.notifyDataSetChanged();
                        }
                    }, 500);
                }
            }
        });
        mListView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                getData(true);
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                getData(false);
            }
        });
    }

    private void getData(boolean isF) {
        if (id > 0) {
            this.isRefresh = isF;
            // Example: at page 2 a pull-up sets page 3, while a pull-down always resets it to 1.
            if (isF) {
                page = 1;
            } else {
                page = page + 1;
            }
            api.getClassifyInfo(id, page);
        }
    }

    @Override
    protected void initData() {
        getData(true);
    }

    @Override
    protected void oNext( String json, String method) {
        Timber.e( id + "=======分类信息========" + json);
        // Parses the whole reply with fastjson into a status flag, a message and a list of items.
        BaseResult<List<ClassifyInfo>> result = JSONObject.parseObject(json, new TypeReference<BaseResult<List<ClassifyInfo>>>() {
        });
        if (result.isStatus()) {
            // A reload replaces the rows; a load-more appends the new page after them.
            if (isRefresh) {
                classifyInfoList.clear();
            }
            classifyInfoList.addAll(result.getResult());
            adapter.updateListView(classifyInfoList);
        } else {
            // A rejected load-more steps page back, e.g. 3 to 2, so the next pull-up asks for the
            // same page again.
            if (!isRefresh) {
                page = page - 1;
            }
            Toaster.show(result.getMsg());
        }

        // Runs on success and failure alike so the pull indicator always stops.
        onRefreshComplete();
    }

    @Override
    protected void oError() {
        if (!isRefresh) {
            page = page - 1;
        }
        onRefreshComplete();
    }

    private void onRefreshComplete() {
        // Only ends the indicator when one is running, since the first load from initData starts
        // without any pull gesture.
        if (mListView.isRefreshing()) {
            mListView.onRefreshComplete();
        }
    }
}
