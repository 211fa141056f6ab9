/*
 * Shows the user's received replies, requested with classification 2, in a list that reloads when
 * pulled down and loads more when pulled up. requestRefresh records whether the latest request is
 * a reload and sets the page to 1 or advances it, then calls the api. oNext then either replaces
 * or extends the rows, and on failure oError or a failed status steps a load-more page back.
 * Tapping a row opens the classify detail screen for that row's item.
 */
package com.my.organizat.xiangyuproject.ui.activity.homeuser.mypublish.fragment;

import android.content.Intent;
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
import com.my.organizat.xiangyuproject.date.adapter.homeuser.MyPublishReplayAdapter;
import com.my.organizat.xiangyuproject.date.model.homeusermodel.MyReplayAll;
import com.my.organizat.xiangyuproject.ui.activity.homefind.classify.ClassifyDetailActivity;

import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

import view.RxDataTool;

public class MyRecieveItemClassifyFragment extends BaseFragment {
    @BindView(R.id.pfl_new_msg_notice_list_view)
    PullToRefreshListView listView;
    private List<MyReplayAll> listinfo;
    private MyPublishReplayAdapter myNewMsgAdapter;

    private int classification = 2;

    private int page = 1;
    /**
     * True while the latest request is a reload; read by oNext and oError when the answer comes
     * back.
     */
    private boolean isRefresh = false;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_homeuser_msgnotice;
    }

    @Override
    protected void initView() {
        listinfo = new ArrayList<>();
        myNewMsgAdapter = new MyPublishReplayAdapter(getContext(), listinfo,classification);
        listView.setAdapter(myNewMsgAdapter);
        listView.setMode(PullToRefreshBase.Mode.BOTH);
        listView.setOnItemClickListener(
            new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    // Positions are offset by one because of the pull-to-refresh header row;
                    // position 1 maps to listinfo.get(0).
                    if (listinfo.size() >=1) {
                        MyReplayAll msg = listinfo.get(position - 1);
                        if (!RxDataTool.isEmpty(msg)) {
                            // Unlike the other tabs, the date id is passed unchanged, with no
                            // parsing and no type extra.
                            startActivity(new Intent(getContext(), ClassifyDetailActivity.class)
                                .putExtra("id", msg.getDate_id()));
                        }
                    }
                }
            });
        listView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                requestRefresh(true);
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                requestRefresh(false);
            }
        });
    }

    @Override
    protected void initData() {
        requestRefresh(true);
    }

    @Override
    protected void oNext(String response, String method) {

        Timber.i("==========msg1========" + response);
        // Only the reply index endpoint is handled; any other method leaves the list and the
        // spinner untouched.
        if (method.equalsIgnoreCase("/member/reply/index")) {
            BaseResult<List<MyReplayAll>> result =
                JSONObject.parseObject(response, new TypeReference<BaseResult<List<MyReplayAll>>>() {});
            if (result.isStatus()) {
                if (isRefresh) {
                    // A reload discards the old rows before adding page 1, so the same rows are
                    // not shown twice.
                    listinfo.clear();
                }
                listinfo.addAll(result.getResult());
                myNewMsgAdapter.updateListView(listinfo);
            } else {
                if (!isRefresh) {
                    // A reload keeps page at 1 on failure; a load-more steps back so that the next
                    // pull up asks for the same page again.
                    page--;
                }
                Toaster.show(result.getMsg());
            }
            onRefreshComplete();
        }
    }

    @Override
    protected void oError() {
        // The same rollback as a failed status: a load-more from page 4 that fails leaves page at
        // 3.
        if (!isRefresh) {
            page--;
        }
        onRefreshComplete();
    }

    private void requestRefresh(boolean isRefresh) {
        this.isRefresh = isRefresh;
        if (isRefresh) {
            // Pulling down always restarts at page 1, whatever page the list had reached.
            page = 1;
        } else {
            page++;
        }
        api.getMyReplayAll(page,classification);
    }

    private void onRefreshComplete() {
        // The check skips the call when no pull started the request, as with the first load from
        // initData.
        if (listView.isRefreshing()) {
            listView.onRefreshComplete();
        }
    }
}
