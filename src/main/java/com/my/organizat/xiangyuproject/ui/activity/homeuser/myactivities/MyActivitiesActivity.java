/*
 * Shows activity sign-up records (MyActivitySign) in a pull-to-refresh list that loads pages from
 * "/member/activity/index". initView creates the list, the adapter and the click and refresh
 * listeners. initData requests the first page, and requestRefresh sets page and isRefresh before
 * each later request. Responses come back through oNext or oError, which merge the rows or roll
 * page back and then stop the refresh indicator. Tapping a row opens its activity's details or
 * reports that it has ended, depending on its status.
 */
package com.my.organizat.xiangyuproject.ui.activity.homeuser.myactivities;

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
import com.my.organizat.xiangyuproject.base.BaseActivity;
import com.my.organizat.xiangyuproject.base.BaseResult;
import com.my.organizat.xiangyuproject.date.adapter.homeuser.MyActivityAdapter;
import com.my.organizat.xiangyuproject.date.model.homeusermodel.MyActivitySign;
import com.my.organizat.xiangyuproject.ui.activity.homefind.activity.ActivityDetailActivity;

import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

//我的活动
public class MyActivitiesActivity extends BaseActivity {
    @BindView(R.id.pfl_my_activities_list_view)
    PullToRefreshListView pflMyActivitiesListView;

    /**
     * The adapter is built on this same list instance, so the clear and addAll calls in oNext
     * change what the adapter holds before updateListView is called.
     */
    private List<MyActivitySign> activityModelList;
    private MyActivityAdapter adapter;
    /**
     * Page numbers start at 1. A load-more request moves page forward before it is sent, and a
     * failure moves it back, so the next pull-up asks for the same page again.
     */
    int page = 1;
    /**
     * This records whether the request in flight is a full refresh or a load-more. It starts
     * false, so the first response from initData is appended to the empty list.
     */
    private boolean isRefresh = false;

    @Override
    public int getContentViewId() {
        return R.layout.activity_homeuser_my_activities;
    }

    @Override
    protected void initView() {
        setLeftBtnClick(true, "我的活动");

        activityModelList = new ArrayList<>();
        adapter = new MyActivityAdapter(this, activityModelList);
        // BOTH turns on pull-down and pull-up gestures, which reach onPullDownToRefresh and
        // onPullUpToRefresh below.
        pflMyActivitiesListView.setMode(PullToRefreshBase.Mode.BOTH);
        pflMyActivitiesListView.setAdapter(adapter);
        pflMyActivitiesListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (activityModelList.size() >= 1) {
                    // The position is shifted by one before indexing the list, so tapping position
                    // 1 opens element 0.
                    MyActivitySign model = activityModelList.get(position - 1);
                    if (model != null) {
                        // Status "2" opens the detail screen with the activity id as the "id"
                        // extra, and "3" shows that the activity has ended. Any other status does
                        // nothing on tap.
                        switch (model.getActivity_status()) {
                            case "2":
                                Timber.i("======activity id===" + model.getActivity_id());
                                startActivity(new Intent(MyActivitiesActivity.this, ActivityDetailActivity.class).putExtra("id", model.getActivity_id()));
                                break;
                            case "3":
                                Toaster.show("活动已结束");
                                break;
                        }

                    }
                }
            }
        });

        pflMyActivitiesListView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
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

        api.getMyActivity(page);
    }

    @Override
    protected void oNext(String result, String method) {
        // Only this endpoint's responses are handled here, and responses for other methods are
        // ignored.
        if (method.equalsIgnoreCase("/member/activity/index")) {
            Timber.i("=======myactivity========" + result + "=============");

            BaseResult<List<MyActivitySign>> baseresult = JSONObject.parseObject(result, new TypeReference<BaseResult<List<MyActivitySign>>>() {
            });
            if (baseresult.isStatus()) {
                // A refresh replaces all rows and a load-more appends them. A failed load-more
                // from page 3 sets page back to 2.
                if (isRefresh) {//刷新
                    activityModelList.clear();
                }
                activityModelList.addAll(baseresult.getResult());
                adapter.updateListView(activityModelList);
            } else {
                if (!isRefresh) {//加载更多
                    page--;
                }
                Toaster.show(baseresult.getMsg());
            }
            // This runs on success and on failure, so the indicator is always released.
            onRefreshComplete();
        }
    }

    @Override
    protected void oError() {
        // The rollback mirrors oNext, so a failed pull-up does not skip a page.
        if (!isRefresh) {//加载更多
            page--;
        }
        onRefreshComplete();
    }

    /**
     * A pull-down resets page to 1, and a pull-up requests page + 1. The flag is stored so the
     * response handlers can tell the two cases apart.
     */
    private void requestRefresh(boolean isRefresh) {
        this.isRefresh = isRefresh;

        if (isRefresh) {
            page = 1;
        } else {
            page += 1;
        }
        api.getMyActivity(page);
    }

    /**
     * 结束刷新
     */
    private void onRefreshComplete() {
        // The check is needed because the initial load from initData did not start a pull gesture.
        if (pflMyActivitiesListView.isRefreshing()) {
            pflMyActivitiesListView.onRefreshComplete();
        }
    }
}
