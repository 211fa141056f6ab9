/*
 * Lists news and ads of one type in a paged pull-to-refresh list. getNewsList sets the page and
 * the isRefresh flag before each request, and oNext and oError read that flag to replace or append
 * rows, or to take back the page step on a failed load-more. A tapped row opens a news detail, a
 * web page or an ad screen depending on its flags, then its browse count is raised locally after
 * half a second. The type is saved and restored with the instance state.
 */
package com.my.organizat.xiangyuproject.ui.activity.homefind.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.BindView;

import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.TypeReference;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.my.organizat.xiangyuproject.R;
import com.my.organizat.xiangyuproject.base.BaseFragment;
import com.my.organizat.xiangyuproject.base.BaseResult;
import com.my.organizat.xiangyuproject.date.adapter.news.HotSpotAdapter;
import com.my.organizat.xiangyuproject.date.api.model.News;
import com.my.organizat.xiangyuproject.ui.activity.WebViewActivity;
import com.my.organizat.xiangyuproject.ui.activity.homefriends.activity.PostAndNewsAdvertiseMentActivity;
import com.my.organizat.xiangyuproject.ui.activity.homenews.NewsDetailActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 主页--> 发现-->  热点 列表
 */

public class HotSpotFragment extends BaseFragment {

    @BindView(R.id.fragment_hot_spot_list_view)
    PullToRefreshListView mListView;
    /**
     * Rows shown by the adapter; cleared and refilled in place, never replaced.
     */
    private HotSpotAdapter adapter;
    private List<News> newsList;

    /**
     * News type sent with each page request and passed on to the news detail screen. It stays -1
     * when the no-argument constructor is used, unless a saved state brings it back.
     */
    private int type = -1;
    /**
     * 1-based page of the last request; the rollback never takes it below 1.
     */
    private int page = 1;
    /**
     * True when the pending request reloads from page 1, false for a load-more.
     */
    private boolean isRefresh = true;

    public HotSpotFragment() {
    }

    public HotSpotFragment(int type) {
        this.type = type;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Restores the type before the base onCreate, so a fragment rebuilt through the empty
        // constructor does not fall back to -1.
        if (savedInstanceState != null) {
            type = savedInstanceState.getInt("type", type);
        }
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt("type", type);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_hot_spot;
    }

    @Override
    protected void initView() {
        newsList = new ArrayList<>();
        adapter = new HotSpotAdapter(getContext(), newsList);
        mListView.setAdapter(adapter);
        // BOTH turns on pull-down reload and pull-up load-more together.
        mListView.setMode(PullToRefreshBase.Mode.BOTH);
        mListView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                getNewsList(true);
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                getNewsList(false);
            }
        });
        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
                if (!newsList.isEmpty()) {
                    // Subtracts one row for a single header ahead of the data, so position 1 maps
                    // to index 0.
                    final News news = newsList.get(position - 1);
                    switch (news.getIs_ad()) {//1新闻 2广告
                        case 1:
                            startActivity(new Intent(getContext(), NewsDetailActivity.class)
                                    .putExtra("id", news.getId())
                                    .putExtra("type", type));
                            break;
                        case 2:
                            // For ads, processing type 1 opens the ad link in a web view and 2
                            // opens the in-app ad screen; any other value opens nothing, though
                            // the browse count below is still raised.
                            switch (news.getProcessing_type()) {
                                case 1:
                                    startActivity(new Intent(getContext(), WebViewActivity.class).putExtra("url", news.getLinks())
                                            .putExtra("title", "广告详情")
                                            .putExtra("type", 2)
                                            .putExtra("id", news.getId()));
                                    break;
                                case 2:
                                    startActivity(new Intent(getContext(), PostAndNewsAdvertiseMentActivity.class)
                                            .putExtra("id", news.getId()));
                                    break;
                            }
                            break;
                    }
                    // After 500 ms the browse count is raised on the local object only, so the
                    // list shows it when the user returns.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            news.setBrowse_count(news.getBrowse_count() + 1);
                            adapter.notifyDataSetChanged();
                        }
                    }, 500);
                }
            }
        });
    }

    @Override
    protected void initData() {
        getNewsList(true);
    }

    @Override
    protected void oNext( String json, String method) {
        BaseResult<List<News>> result = JSONObject.parseObject(json, new TypeReference<BaseResult<List<News>>>() {
        });
        if (result.isStatus()) {
            if (isRefresh) {
                newsList.clear();
            }
            newsList.addAll(result.getResult());
            adapter.updateListView(newsList);
        } else if (!isRefresh && page > 1) {
            // On a rejected load-more the page goes back by one, e.g. 4 to 3, so the next pull-up
            // retries it; a reload keeps page 1.
            page--;
        }
        onRefreshComplete();
    }

    @Override
    protected void oError() {
        // Same rollback as for a rejected reply, then the indicator is stopped.
        if (!isRefresh && page > 1) {
            page--;
        }
        onRefreshComplete();
    }

    /**
     * No guard on type: the request goes out with whatever type is set, including -1.
     */
    private void getNewsList(boolean isR) {
        isRefresh = isR;
        if (isR) {
            page = 1;
        } else {
            page++;
        }
        api.getNewsList(type, page);
    }

    private void onRefreshComplete() {
        // Only ends the indicator when one is running, since the first load from initData starts
        // without a pull gesture.
        if (mListView.isRefreshing()) {
            mListView.onRefreshComplete();
        }
    }

}
