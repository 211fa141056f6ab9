/*
 * Shows the user's own posts of release type 1 in a two-column staggered grid from
 * /member/release/index. A pull refresh reloads page 1 and scrolling to the grid's end asks for
 * the next page, with page, isRefresh, loading and noMore carrying that state from a request to
 * its reply in oNext or oError. Adapter and delete-dialog events arrive through callbackImp by
 * list index, and a confirmed delete removes the stored position once /member/release/delete
 * succeeds.
 */
package com.my.organizat.xiangyuproject.ui.activity.homeuser.mypublish.fragment;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;

import com.acmenxd.toaster.Toaster;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.TypeReference;
import com.my.organizat.xiangyuproject.R;
import com.my.organizat.xiangyuproject.base.BaseFragment;
import com.my.organizat.xiangyuproject.base.BaseResult;
import com.my.organizat.xiangyuproject.date.adapter.homeuser.MyPublishAdapter;
import com.my.organizat.xiangyuproject.date.model.homeusermodel.MyPublishPost;
import com.my.organizat.xiangyuproject.interfaces.CallbackImp;
import com.my.organizat.xiangyuproject.ui.activity.homefriends.activity.PostDetailActivity;
import com.my.organizat.xiangyuproject.ui.activity.homeuser.mypublish.view.DialogDelete;

import java.util.ArrayList;
import java.util.List;

/**
 * 交友: the user's own dating posts (release type 1) as a two-column grid; tap opens the post,
 * long press asks to delete it.
 */
public class FriendsItemtFragment extends BaseFragment {
    /**
     * Release type sent with both the list request and the delete request.
     */
    private final int topType = 1;
    private SwipeRefreshLayout refreshLayout;
    private MyPublishAdapter adapter;
    private List<MyPublishPost> listPublish = new ArrayList<>();
    private int page = 1;
    /**
     * Whether the pending list request is a page-1 reload; the reply clears the list only then.
     */
    private boolean isRefresh = false;
    /**
     * True while a list request is out, so the scroll listener does not send a second one.
     */
    private boolean loading = false;
    private boolean noMore = false;
    /**
     * Index of the post whose delete is pending, read when the delete reply arrives.
     */
    private int position;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_friends_my_publish_dating;
    }

    @Override
    protected void initView() {
        refreshLayout = (SwipeRefreshLayout) getView().findViewById(R.id.friends_my_publish_dating_refresh);
        RecyclerView recyclerView = (RecyclerView) getView().findViewById(R.id.friends_my_publish_dating_list);
        recyclerView.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        // callbackImp is a field initialised when the fragment is constructed, so it is already
        // set when the adapter receives it here.
        adapter = new MyPublishAdapter(listPublish, getContext(), callbackImp);
        recyclerView.setAdapter(adapter);
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                requestRefresh(true);
            }
        });
        // Loads the next page when the grid is scrolled to its end.
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView view, int dx, int dy) {
                // dy > 0 limits this to downward scrolls, and canScrollVertically(1) returning
                // false means the last row is reached.
                if (dy > 0 && !view.canScrollVertically(1) && !loading && !noMore) {
                    requestRefresh(false);
                }
            }
        });
    }

    @Override
    protected void initData() {
        requestRefresh(true);
    }

    private void requestRefresh(boolean isRefresh) {
        this.isRefresh = isRefresh;
        // A reload restarts at 1 and a load-more moves ahead, e.g. from 3 to 4; a failed reply
        // moves it back.
        page = isRefresh ? 1 : page + 1;
        loading = true;
        api.getMyPublishPost(topType, page);
    }

    @Override
    protected void oNext(String result, String method) {
        if (method.equalsIgnoreCase("/member/release/index")) {
            loading = false;
            refreshLayout.setRefreshing(false);
            BaseResult<List<MyPublishPost>> baseResult = JSONObject.parseObject(result, new TypeReference<BaseResult<List<MyPublishPost>>>() {
            });
            if (baseResult.isStatus()) {
                if (isRefresh) {
                    listPublish.clear();
                }
                listPublish.addAll(baseResult.getResult());
                // A short page, e.g. 7 posts, marks the end, and the scroll listener stops asking.
                noMore = baseResult.getResult().size() < 10;
                adapter.replaceAll(listPublish);
            } else {
                if (!isRefresh) {
                    // Steps back so the next scroll asks for the same page again.
                    page--;
                }
                Toaster.show(baseResult.getMsg());
            }
        }
        if (method.equalsIgnoreCase("/member/release/delete")) {
            BaseResult<MyPublishPost> baseResult = JSONObject.parseObject(result, new TypeReference<BaseResult<MyPublishPost>>() {
            });
            if (baseResult.isStatus()) {
                // Removes the index saved in OnClickDelete, then redraws the grid from the
                // shortened list.
                listPublish.remove(position);
                adapter.replaceAll(listPublish);
            }
            Toaster.show(baseResult.getMsg());
        }
    }

    @Override
    protected void oError() {
        // loading is set only by requestRefresh, so a failed delete alone leaves page as it is,
        // while a failed load-more moves it back to retry the same page.
        if (loading && !isRefresh) {
            page--;
        }
        loading = false;
        refreshLayout.setRefreshing(false);
    }

    private CallbackImp callbackImp = new CallbackImp() {
        @Override
        public void OnClickSelect(@NonNull Object object) {
            super.OnClickSelect(object);
            // The tapped index selects the post, whose data id is passed as a string extra.
            startActivity(new Intent(getContext(), PostDetailActivity.class)
                    .putExtra("id", "" + listPublish.get((int) object).getData_id()));
        }

        @Override
        public void OnClickButtonOne(@NonNull Object object) {
            super.OnClickButtonOne(object);
            // The dialog gets this same callback and the index, so its confirm comes back as
            // OnClickDelete.
            new DialogDelete(getContext(), callbackImp, (int) object).show();
        }

        @Override
        public void OnClickDelete(@NonNull Object object) {
            super.OnClickDelete(object);
            // Stored before the request because the delete reply is matched to a row only through
            // this index.
            position = (int) object;
            api.getMyPublishDelete(listPublish.get(position).getData_id(), topType);
        }
    };
}
