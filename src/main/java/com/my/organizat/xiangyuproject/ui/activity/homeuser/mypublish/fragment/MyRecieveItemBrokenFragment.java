/*
 * Shows the user's received replies, requested with classification 3, in a pull-to-refresh list
 * that can be pulled at either end. The first data load and each pull down reset to page 1 and
 * replace the rows; each pull up asks for the next page and appends it. requestRefresh sets the
 * page and the isRefresh flag before calling the api. oNext and oError later read that flag to
 * decide whether to clear the rows or roll the page back. Tapping a row opens the news detail
 * screen for that row's item with type 3.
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
import com.my.organizat.xiangyuproject.ui.activity.homenews.NewsDetailActivity;

import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

import view.RxDataTool;

public class MyRecieveItemBrokenFragment extends BaseFragment {
    @BindView(R.id.pfl_new_msg_list_view)
    PullToRefreshListView listView;
    private List<MyReplayAll> listinfo;
    private MyPublishReplayAdapter myNewMsgAdapter;

    /**
     * Sent with every page request and also given to the adapter.
     */
    private int classification = 3;

    private int page = 1;
    private boolean isRefresh = false;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_homeuser_msginteraction;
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
                    // The click position is one higher than the list index because row 0 is the
                    // pull-to-refresh header; clicking position 1 reads listinfo.get(0).
                    if (listinfo.size() >=1 ) {
                        MyReplayAll msg = listinfo.get(position - 1);
                        if (!RxDataTool.isEmpty(msg)) {
                              // The date id is parsed to an int here, so a non-numeric id throws
                              // NumberFormatException.
                              startActivity(new Intent(getContext(), NewsDetailActivity.class)
                                  .putExtra("id", Integer.parseInt(msg.getDate_id()))
                                  .putExtra("type", 3));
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
        Timber.i("==========msg========" + response);
        // Responses for other endpoints are ignored, and in that case the refresh indicator is not
        // stopped here.
        if (method.equalsIgnoreCase("/member/reply/index")) {
            BaseResult<List<MyReplayAll>> result =
                JSONObject.parseObject(response, new TypeReference<BaseResult<List<MyReplayAll>>>() {});
            if (result.isStatus()) {
                if (isRefresh) {
                    // Only a reload clears the list; a load-more keeps the earlier pages and
                    // appends to them.
                    listinfo.clear();
                }
                listinfo.addAll(result.getResult());
                myNewMsgAdapter.updateListView(listinfo);
            } else {
                if (!isRefresh) {
                    // Undoing the increment makes the next pull up ask for the same page again:
                    // page 2 becomes 3, the request fails, page drops back to 2, and the next pull
                    // up requests 3.
                    page--;
                }
                Toaster.show(result.getMsg());
            }
            onRefreshComplete();
        }
    }

    @Override
    protected void oError() {
        if (!isRefresh) {
            page--;
        }
        onRefreshComplete();
    }

    private void onRefreshComplete() {
        // Stops the spinner only when one is showing, so finishing the first load from initData,
        // which no pull started, skips the call.
        if (listView.isRefreshing()) {
            listView.onRefreshComplete();
        }
    }

    /**
     * A reload resets the page to 1 and a load-more moves one page forward; the response handlers
     * rely on the flag set here.
     */
    private void requestRefresh(boolean isRefresh) {
        this.isRefresh = isRefresh;
        if (isRefresh) {
            page = 1;
        } else {
            page++;
        }
        api.getMyReplayAll(page, classification);
    }
}
