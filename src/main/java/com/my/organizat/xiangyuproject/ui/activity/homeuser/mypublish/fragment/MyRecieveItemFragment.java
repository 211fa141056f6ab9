/*
 * Shows the user's received replies, requested with classification 1, in a pull-to-refresh list.
 * Pulling down, and the first data load, fetch page 1 and replace the rows; pulling up fetches the
 * next page and appends it. The isRefresh flag, set by requestRefresh before each api call, tells
 * the response handlers which case they are finishing, so they can clear the rows or undo a page
 * step. Tapping a row opens the post detail screen for that row's item.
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
import com.my.organizat.xiangyuproject.ui.activity.homefriends.activity.PostDetailActivity;

import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

import view.RxDataTool;

public class MyRecieveItemFragment extends BaseFragment {
    @BindView(R.id.pfl_new_msg_list_view)
    PullToRefreshListView listView;
    private List<MyReplayAll> listinfo;
    private MyPublishReplayAdapter adapter;
    /**
     * Category 1 for this tab.
     */
    private int classification = 1;
    private int page = 1;
    /**
     * Records the kind of the latest request; oNext and oError decide between replacing and
     * appending, and whether to roll back the page, from it.
     */
    private boolean isRefresh = false;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_homeuser_msginteraction;
    }

    @Override
    protected void initView() {
        listinfo = new ArrayList<>();
        adapter = new MyPublishReplayAdapter(getContext(), listinfo, classification);
        listView.setAdapter(adapter);
        listView.setMode(PullToRefreshBase.Mode.BOTH);
        listView.setOnItemClickListener(
            new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    // The pull-to-refresh header takes row 0, so a click at position 1 opens
                    // listinfo.get(0).
                    if (listinfo.size()!=0) {
                        MyReplayAll msg = listinfo.get(position - 1);
                        if (!RxDataTool.isEmpty(msg)) {
                             startActivity(new Intent(getContext(), PostDetailActivity.class)
                                 .putExtra("id", "" + msg.getDate_id()));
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
       Timber.i("==========post========" + response);
        // Responses for other endpoints are skipped entirely, including stopping the spinner.
        if (method.equalsIgnoreCase("/member/reply/index")) {
            BaseResult<List<MyReplayAll>> result =
                JSONObject.parseObject(response, new TypeReference<BaseResult<List<MyReplayAll>>>() {});
            if (result.isStatus()) {
                if (isRefresh) {
                    // Only a reload empties the rows; a load-more adds the new page after the rows
                    // already shown.
                    listinfo.clear();
                }
                listinfo.addAll(result.getResult());
                adapter.updateListView(listinfo);
            } else {
                if (!isRefresh) {
                    // Rolling back after a failed load-more keeps the page in step with what is
                    // shown: from page 2, a pull up asks for 3, and on failure page returns to 2.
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
            // The same rule applies when the request itself fails: a reload stays at page 1, and a
            // load-more steps back one page.
            page--;
        }
        onRefreshComplete();
    }

    private void requestRefresh(boolean isRefresh) {
        this.isRefresh = isRefresh;
        // A reload resets to page 1, while a load-more moves one page on from the last page that
        // loaded.
        if (isRefresh) {
            page = 1;
        } else {
            page++;
        }
        api.getMyReplayAll(page,classification);
    }

    private void onRefreshComplete() {
        // Finishing only while refreshing avoids calling onRefreshComplete for the initData load,
        // which no pull gesture started.
        if (listView.isRefreshing()) {
            listView.onRefreshComplete();
        }
    }

}
