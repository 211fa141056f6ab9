/*
 * Shows either the members being followed (type 1) or the fans (type 2) in a pull-to-refresh list,
 * with the title and type taken from the intent. requestRefresh sets page and isRefresh and calls
 * getMyFocus or getMyFans. oNext merges list responses, and onError rolls back a failed load-more.
 * Row buttons call back through callbackImp, which opens a profile or sends requestAttention and
 * records the row in selectPositon. The "/meet/meet/follow-cancel" response then updates that row
 * and the follow counts held in appContext.
 */
package com.my.organizat.xiangyuproject.ui.activity.homeuser.myfans;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.BindView;

import com.acmenxd.toaster.Toaster;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.TypeReference;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.zenbeno.network.exception.ApiException;
import com.my.organizat.xiangyuproject.R;
import com.my.organizat.xiangyuproject.base.BaseActivity;
import com.my.organizat.xiangyuproject.base.BaseResult;
import com.my.organizat.xiangyuproject.date.adapter.homeuser.MyFocusAdapter;
import com.my.organizat.xiangyuproject.date.model.homeusermodel.FansOrFocus;
import com.my.organizat.xiangyuproject.interfaces.CallbackImp;
import com.my.organizat.xiangyuproject.ui.activity.homeencounter.EncounterTAActivity;

import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

public class MyFansAndFocusActivity extends BaseActivity {

    @BindView(R.id.activity_home_user_focus_pull_to_refresh)
    PullToRefreshListView activityHomeUserFocusPullToRefresh;

    //标题
    private String title;
    //进入方法类型
    private int type = 1;//1 关注 2 粉丝
    private List<FansOrFocus.ListsBean> listFans;
    private MyFocusAdapter adapter;
    private boolean isRefresh = false;
    private int page = 1;

    /**
     * This is the row index of the last button tap. The follow-cancel handler in oNext uses it to
     * find the row to change.
     */
    private int selectPositon = 0;

    @Override
    public int getContentViewId() {
        return R.layout.activity_homeuser_my_fans;
    }

    @Override
    protected void initView() {
        // If reading the extras fails, title and type keep their defaults of null and 1.
        try {
            title = getIntent().getStringExtra("title");
            type = getIntent().getIntExtra("type", 1);
        } catch (Exception e) {
            e.getMessage();
        }
        setLeftBtnClick(true, title);
        activityHomeUserFocusPullToRefresh.setMode(PullToRefreshBase.Mode.BOTH);
        listFans = new ArrayList<>();
        // callbackImp is a field initializer, so it is already set when initView passes it here.
        // The adapter also gets type and the same list instance that oNext changes.
        adapter = new MyFocusAdapter(mContext, listFans, callbackImp, type);
        activityHomeUserFocusPullToRefresh.setAdapter(adapter);
        activityHomeUserFocusPullToRefresh.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

            }
        });

        activityHomeUserFocusPullToRefresh.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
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
        // The first load goes through requestRefresh(true), so it starts at page 1 and clears the
        // list.
        requestRefresh(true);
    }

    @Override
    protected void oNext(String result, String method) {
        Timber.i("==========粉丝和关注=====" + result);
        BaseResult<FansOrFocus> baseResult;
        // The fans and follow endpoints return the same BaseResult<FansOrFocus> shape and share
        // this path.
        if (method.equalsIgnoreCase("/meet/meet/my-fans") || method.equalsIgnoreCase("/meet/meet/my-follow")) {
            baseResult = JSONObject.parseObject(result, new TypeReference<BaseResult<FansOrFocus>>() {
            });
            if (baseResult.isStatus()) {
                if (isRefresh) {//刷新
                    listFans.clear();
                }
                listFans.addAll(baseResult.getResult().getLists());
                adapter.updateListView(listFans);
            } else {
                if (!isRefresh) {//加载更多
                    page--;
                }
                Toaster.show(baseResult.getMsg());
            }
            onRefreshComplete();
        }

        // In the followed list (type 1), the tapped row is removed. In the fans list, the row's
        // sign is set from is_follow and the row stays. On success the member's follow and
        // attention counts are copied into appContext's user info in either case.
        if (method.equalsIgnoreCase("/meet/meet/follow-cancel")) {
            baseResult = JSONObject.parseObject(result, new TypeReference<BaseResult<FansOrFocus>>() {
            });
            if (baseResult.isStatus()) {
                if (type == 1) {
                    listFans.remove(selectPositon);
                    adapter.notifyDataSetChanged();
                } else {
                    listFans.get(selectPositon).setSign(baseResult.getResult().getIs_follow());
                    adapter.updateListView(listFans);
                }
                appContext.getUserInfo().setFollow_number(baseResult.getResult().getMember_follow_number());
                appContext.getUserInfo().setAttention_number(baseResult.getResult().getMember_attention_number());
            } else {

                Toaster.show(baseResult.getMsg());
            }
        }
    }

    /**
     * This stays empty because list failures are handled per endpoint in onError below.
     */
    @Override
    protected void oError() {

    }

    @Override
    public void onError(ApiException e, String method) {
        super.onError(e, method);
        // Only the list endpoints roll back page and stop the indicator. A failed follow-cancel
        // changes neither.
        if (method.equalsIgnoreCase("/meet/meet/my-fans") || method.equalsIgnoreCase("/meet/meet/my-follow")) {
            if (!isRefresh) {//加载更多
                page--;
            }
            onRefreshComplete();
        }
    }

    /**
     * 刷新
     */
    private void requestRefresh(boolean _isRefresh) {
        isRefresh = _isRefresh;

        if (_isRefresh) {
            page = 1;
        } else {
            page += 1;
        }
        // The page counter changes before this switch, so a type other than 1 or 2 moves page but
        // sends no request.
        switch (type) {
            case 1://获取关注的
                api.getMyFocus(page);
                break;
            case 2://获取粉丝列表
                api.getMyFans(page);
                break;
        }
    }

    /**
     * 结束刷新
     */
    private void onRefreshComplete() {
        if (activityHomeUserFocusPullToRefresh.isRefreshing()) {
            activityHomeUserFocusPullToRefresh.onRefreshComplete();
        }
    }

    /**
     * 我的粉丝-关注接口回调
     */
    private CallbackImp callbackImp = new CallbackImp() {
        @Override
        public void OnClickButtonOne(@NonNull Object object, int position) {
            super.OnClickButtonOne(object, position);
            // The object passed in is the id of the view that was clicked, so it is cast to int to
            // pick the action.
            int id = (int) object;
            int sign = 0;
            switch (id) {
                case R.id.iv_portrait:
                    startActivity(new Intent(mContext, EncounterTAActivity.class)
                            .putExtra("id", listFans.get(position).getMember_id()));
                    break;
                // In the followed list the request always sends sign 2. In the fans list it sends
                // 2 when the row's getSign() is true and 1 otherwise.
                case R.id.iv_click_focus://关注
                    switch (type) {
                        case 1:
                            sign = 2;
                            break;
                        case 2:
                            if (listFans.get(position).getSign()) {
                                sign = 2;
                            } else {
                                sign = 1;
                            }
                            break;
                    }
                    api.requestAttention(listFans.get(position).getMember_id(), sign);
                    break;
            }
            // The position is recorded after the request call and for every button, including the
            // portrait.
            selectPositon = position;
        }
    };


}
