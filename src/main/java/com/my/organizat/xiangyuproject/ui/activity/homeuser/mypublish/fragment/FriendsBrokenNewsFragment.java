/*
 * Displays a paged, pull-to-refresh list of the user's own posts for one topType (3 by default),
 * with delete and open-detail actions. Pulling down calls requestRefresh(true), which reloads page
 * 1; pulling up calls requestRefresh(false), which asks for the next page. Replies reach oNext
 * keyed by request path: list replies replace or extend listPublish, and delete replies remove the
 * row at the saved position. The adapter reports row actions through callbackImp, which opens
 * DialogDelete, sends the delete request, or opens NewsDetailActivity. page, isRefresh and
 * position carry state from each request to its reply.
 */
package com.my.organizat.xiangyuproject.ui.activity.homeuser.mypublish.fragment;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.widget.ListView;

import butterknife.BindString;

import com.acmenxd.toaster.Toaster;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.TypeReference;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.my.organizat.xiangyuproject.R;
import com.my.organizat.xiangyuproject.base.BaseFragment;
import com.my.organizat.xiangyuproject.base.BaseResult;
import com.my.organizat.xiangyuproject.date.adapter.homeuser.MyPublishBrokenAdapter;
import com.my.organizat.xiangyuproject.date.model.homeusermodel.MyPublishPost;
import com.my.organizat.xiangyuproject.interfaces.CallbackImp;
import com.my.organizat.xiangyuproject.ui.activity.homenews.NewsDetailActivity;
import com.my.organizat.xiangyuproject.ui.activity.homeuser.mypublish.view.DialogDelete;

import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

import view.RxDataTool;

/**
 * 吐槽爆料
 */
public class FriendsBrokenNewsFragment extends BaseFragment {





    @BindString(R.string.friends_home_item_top)
    String top;
    @BindString(R.string.friends_home_item_ad)
    String ad;
    /**
     * 1-based page number; increased before a load-more request and undone if that request fails.
     */
    int page = 1;
    /**
     * Type of the last request, so oNext knows whether to clear the list and oError knows whether
     * to undo page.
     */
    boolean isRefresh = false;
    /**
     * Sent with both list and delete requests and given to the adapter.
     */
    private int topType = 3;
    private MyPublishBrokenAdapter adapter;
    /**
     * The same list object is handed to the adapter and refreshed through updateListView.
     */
    List<MyPublishPost> listPublish = new ArrayList<>();
    PullToRefreshListView listView;
    /**
     * Index of the row awaiting deletion; set in OnClickDelete and read when the delete reply
     * arrives, so a later OnClickDelete replaces it.
     */
    private int position;

    public FriendsBrokenNewsFragment() {
    }

    public FriendsBrokenNewsFragment(int topType) {
        this.topType = topType;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragemnt_friends_my_publish_broken_news;
    }

    @Override
    protected void initView() {
        // Looked up by hand because this field has no @BindView, so getView() must already return
        // the inflated layout.
        listView = getView().findViewById(R.id.nsc_publish_broken_news);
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
        listView.setMode(PullToRefreshBase.Mode.BOTH);
        // callbackImp is a field initializer, so it is already set when initView runs.
        adapter = new MyPublishBrokenAdapter(getContext(), listPublish, topType, callbackImp);
        listView.setAdapter(adapter);
    }

    @Override
    protected void initData() {
        requestRefresh(true);
    }

    @Override
    protected void oNext(String result, String method) {
        Timber.i("=====oNext========= method = %1$s, result = %2$s", method, result);
        if (method.equalsIgnoreCase("/member/release/index")) {
            BaseResult<List<MyPublishPost>> baseResult = JSONObject.parseObject(result, new TypeReference<BaseResult<List<MyPublishPost>>>() {
            });
            if (baseResult.isStatus()) {
                if (baseResult.getResult().size() < 10) {
                }
                // A refresh clears the list before adding, while a load-more appends. Example: 10
                // rows plus a page-2 reply of 10 gives 20.
                if (isRefresh) {
                    listPublish.clear();
                }
                listPublish.addAll(baseResult.getResult());
                adapter.updateListView(listPublish);
            } else {
                // Undoing the increment makes the next pull-up ask for the same page. Example: a
                // failed page 3 sets page back to 2, so the next pull-up asks for 3 again.
                if (!isRefresh) {
                    page--;
                }
                Toaster.show(baseResult.getMsg());
            }
            // Stops the pull animation whether the load succeeded or not.
            onRefreshComplete();
        }
        if (method.equalsIgnoreCase("/member/release/delete")) {

            BaseResult<MyPublishPost> baseResult = JSONObject.parseObject(result, new TypeReference<BaseResult<MyPublishPost>>() {
            });
            if (baseResult.isStatus()) {
                // Removes the row recorded by OnClickDelete.
                listPublish.remove(position);
                adapter.updateListView(listPublish);
            } else {
                Toaster.show(baseResult.getMsg());
            }
            onRefreshComplete();
        }

    }

    @Override
    protected void oError() {
        // Same rollback as a failed list reply, so a failed load-more can be retried.
        if (!isRefresh) {
            page--;
        }
        onRefreshComplete();
    }

    /**
     * Stores the request type for the reply handlers, then sets page to 1 or advances it by one
     * before sending.
     */
    private void requestRefresh(boolean isRefresh) {
        this.isRefresh = isRefresh;
        if (isRefresh) {
            page = 1;
        } else {
            page += 1;
        }
        api.getMyPublishPost( topType, page);

    }

    private void onRefreshComplete() {
        // Only ends a pull that is in progress; the first load from initData was not started by a
        // pull.
        if (listView.isRefreshing()) {
            listView.onRefreshComplete();

        }
    }

    private CallbackImp callbackImp = new CallbackImp() {
        @Override
        public void OnClickButtonOne(@NonNull Object type) {
            super.OnClickButtonOne(type);
            int position = (int) type;
            new DialogDelete(getContext(), callbackImp, position).show();

        }

        @Override
        public void OnClickDelete(@NonNull Object type) {
            super.OnClickDelete(type);
            position = (int) type;
            // Sends the delete only when RxDataTool.isEmpty reports the row's item as non-empty.
            if (!RxDataTool.isEmpty(listPublish.get(position))) {
                api.getMyPublishDelete(listPublish.get(position).getData_id(), topType);
            }
        }

        // Opens the tapped post in NewsDetailActivity with type 3, and check set to 1 when
        // getAudit() is true, else 0.
        @Override
        public void onPageSelected(int position) {
            super.onPageSelected(position);
            if (listPublish.size() > 0) {
                MyPublishPost post = listPublish.get(position);
                if (!RxDataTool.isEmpty(post)) {
                    Timber.i("爆料id=====" + post.getData_id());
                    startActivity(new Intent(getContext(), NewsDetailActivity.class)
                            .putExtra("id", post.getData_id())
                            .putExtra("type", 3)
                            .putExtra("check", post.getAudit() ? 1 : 0));

                }
            }

        }
    };
}
