/*
 * Displays a paged, pull-to-refresh list of the user's own posts for the stored topType, with
 * delete and open-detail actions. Pulling down reloads page 1 and pulling up asks for the next
 * page. Replies reach oNext by request path: list replies replace or extend listPublish, and
 * delete replies remove the row at the saved position. callbackImp receives row actions from the
 * adapter: it opens DialogDelete, sends the delete, or opens a detail screen chosen by topType.
 * topType is kept in the saved state, so a fragment rebuilt through the no-argument constructor
 * gets back its original type.
 */
package com.my.organizat.xiangyuproject.ui.activity.homeuser.mypublish.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.widget.ListView;

import butterknife.BindString;
import butterknife.BindView;

import com.acmenxd.toaster.Toaster;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.TypeReference;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.my.organizat.xiangyuproject.R;
import com.my.organizat.xiangyuproject.base.BaseFragment;
import com.my.organizat.xiangyuproject.base.BaseResult;
import com.my.organizat.xiangyuproject.date.adapter.homeuser.MyPublishClassifyAndBrokenAdapter;
import com.my.organizat.xiangyuproject.date.model.homeusermodel.MyPublishPost;
import com.my.organizat.xiangyuproject.interfaces.CallbackImp;
import com.my.organizat.xiangyuproject.ui.activity.homefind.classify.ClassifyDetailActivity;
import com.my.organizat.xiangyuproject.ui.activity.homenews.NewsDetailActivity;
import com.my.organizat.xiangyuproject.ui.activity.homeuser.mypublish.view.DialogDelete;

import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

import view.RxDataTool;

/**
 * 分类信息
 */
public class FriendsClassifyFragment extends BaseFragment {

    /**
     * Bound by Butter Knife, so it is set before initView uses it.
     */
    @BindView(R.id.nsc_publish_classify)
    PullToRefreshListView listView;

    @BindString(R.string.friends_home_item_top)
    String top;
    @BindString(R.string.friends_home_item_ad)
    String ad;
    /**
     * 1-based page number; increased before a load-more request and undone if that request fails.
     */
    int page = 1;
    /**
     * Type of the last request, read by oNext to decide whether to clear the list and by oError to
     * decide whether to undo page.
     */
    boolean isRefresh = false;
    /**
     * Stays 0 after the no-argument constructor unless onCreate restores it from the saved state.
     */
    private int topType;
    private MyPublishClassifyAndBrokenAdapter adapter;
    /**
     * The adapter shares this list object and is refreshed through updateListView.
     */
    List<MyPublishPost> listPublish = new ArrayList<>();
    /**
     * Row index awaiting deletion, set in OnClickDelete and read by the delete reply; a later
     * OnClickDelete replaces it.
     */
    private int position;

    public FriendsClassifyFragment() {
    }

    /**
     * topType picks the request type and the detail screen; MyPublishFragment passes 2, and a saved
     * state brings it back.
     */
    public FriendsClassifyFragment(int topType) {
        this.topType = topType;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The saved value wins, and the current topType is the fallback when the key is absent.
        // This runs before super.onCreate.
        if (savedInstanceState != null) {
            topType = savedInstanceState.getInt("topType", topType);
        }
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Needed because the system rebuilds fragments with the no-argument constructor, which
        // would leave topType at 0.
        outState.putInt("topType", topType);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragemnt_friends_my_publish_classify;
    }

    @Override
    protected void initView() {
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
        // callbackImp is already set here, because field initializers run before any lifecycle
        // method.
        adapter = new MyPublishClassifyAndBrokenAdapter(getContext(), listPublish, topType, callbackImp);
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
                // Undoing the increment lets the next pull-up retry the same page. Example: a
                // failed page 2 sets page back to 1, so the next pull-up asks for 2 again.
                if (!isRefresh) {
                    page--;
                }
                Toaster.show(baseResult.getMsg());
            }
            // Stops the pull animation whatever the outcome.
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
        // Same rollback as a failed list reply.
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
            // type is the row index; the dialog gets this same callback, so confirming it arrives
            // at OnClickDelete.
            super.OnClickButtonOne(type);
            int position = (int) type;
            new DialogDelete(getContext(), callbackImp, position).show();

        }

        @Override
        public void OnClickDelete(@NonNull Object type) {
            super.OnClickDelete(type);
            position = (int) type;
            // Sends the delete only when RxDataTool.isEmpty reports the item as non-empty.
            if (!RxDataTool.isEmpty(listPublish.get(position))) {
                api.getMyPublishDelete(listPublish.get(position).getData_id(), topType);
            }
        }

        @Override
        public void onPageSelected(int position) {
            super.onPageSelected(position);
            if (listPublish.size() > 0) {
                MyPublishPost post = listPublish.get(position);
                if (!RxDataTool.isEmpty(post)) {
                    // topType 2 opens ClassifyDetailActivity and 3 opens NewsDetailActivity with
                    // type 3; any other value, such as 0, opens nothing. check is 1 when
                    // getAudit() is true, else 0.
                    switch (topType) {
                        case 2:
                            startActivity(new Intent(getContext(), ClassifyDetailActivity.class)
                                    .putExtra("id", post.getData_id())
                                    .putExtra("check", post.getAudit() ? 1 : 0));
                            break;
                        case 3:
                            startActivity(new Intent(getContext(), NewsDetailActivity.class)
                                    .putExtra("id", post.getData_id())
                                    .putExtra("type", 3)
                                    .putExtra("check", post.getAudit() ? 1 : 0));
                            break;
                    }
                }
            }
        }
    };

}
