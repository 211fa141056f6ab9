/*
 * Shows a paged, pull-to-refresh list of gifts: the sent gifts, or a detail list when the
 * launching intent carries a "type" of 0 or more. requestData sets the page and the refresh flag,
 * then fires a request through api. The reply arrives later in oNext, matched by its method path,
 * which fills or appends to listGifts and hands it to the adapter. isRefresh, page and
 * pageBeforeRefresh are shared between a request and its reply, so each reply is read against the
 * flags of the most recent request. Tapping the header's right button switches a detail list back
 * to sent gifts.
 */
package com.my.organizat.xiangyuproject.ui.activity.homeuser.gift;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;

import com.acmenxd.toaster.Toaster;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.TypeReference;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.my.organizat.xiangyuproject.R;
import com.my.organizat.xiangyuproject.base.BaseActivity;
import com.my.organizat.xiangyuproject.base.BaseResult;
import com.my.organizat.xiangyuproject.date.adapter.homeuser.SendGiftsOrDetailsAdapter;
import com.my.organizat.xiangyuproject.date.model.homeusermodel.Gifts;

import java.util.ArrayList;
import java.util.List;

public class SendedGiftsActivity extends BaseActivity  implements View.OnClickListener{

    @BindView(R.id.activity_home_user_pull_to_refresh)
    PullToRefreshListView activityHomeUserPullToRefresh;
    @BindView(R.id.head_right_title)
    TextView headRightTitle;
    @BindView(R.id.head_center_title)
    TextView headCenterTitle;

    private SendGiftsOrDetailsAdapter adapter;
    private List<Gifts> listGifts;
    private String title;
    /**
     * -1 makes requestData call the sent-gifts endpoint; any value of 0 or more calls the detail
     * endpoint with this type.
     */
    private int type = -1;
    /**
     * Page last requested: reset to 1 by a pull-down and raised by one on each pull-up.
     */
    private int page = 1;
    /**
     * Page reached before the last pull-down, or 0 when the list was empty. Restored if that
     * refresh fails, since the earlier items stay listed.
     */
    private int pageBeforeRefresh = 0;
    /**
     * Set by requestData and read when the reply arrives, to decide between replacing and
     * appending.
     */
    private boolean isRefresh = false;

    @Override
    public int getContentViewId() {
        return R.layout.activity_homeuser_sended_gifts;
    }

    @Override
    protected void initView() {
        try {
            title = getIntent().getStringExtra("title");
            // A missing extra yields -1, which selects the sent-gifts list.
            type = getIntent().getIntExtra("type",-1);
            setLeftBtnClick(true,title);
        }catch (Exception e){
            e.getMessage();
        }
        // Only a positive type shows the button that switches back to sent gifts; type 0 loads
        // details without it.
        if (type > 0){
            setRightBtnClick(0,"送出的",R.color.app_color_0,this);
        }
        listGifts = new ArrayList<>();
        String id = appContext.getUserInfo().getId();
        // The adapter is built on listGifts and the current user's id; later updates pass the same
        // list back through updateListView.
        adapter = new SendGiftsOrDetailsAdapter(mContext,listGifts,id);
        activityHomeUserPullToRefresh.setAdapter(adapter);
        activityHomeUserPullToRefresh.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                requestData(true);
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                requestData(false);
            }
        });
    }

    @Override
    protected void initData() {
        requestData(true);
    }

    @Override
    protected void oNext(String json, String method) {
        // Replies from both endpoints are parsed as a list of Gifts before the method path is
        // checked.
        BaseResult<List<Gifts>> result = JSONObject.parseObject(json,new TypeReference<BaseResult<List<Gifts>>>(){});
        if (method.equalsIgnoreCase("/member/gift/send")){
            if (result.isStatus()){
                // A pull-down replaces the listed items; a pull-up appends the next page after
                // them.
                if (isRefresh){
                    listGifts.clear();
                }
                listGifts.addAll(result.getResult());
                adapter.updateListView(listGifts);
            }else {
                // Steps back the page that requestData advanced, so the next pull-up asks for the
                // same page again. A failed pull-down restores the page of the items still listed.
                page = isRefresh ? pageBeforeRefresh : page - 1;
                Toaster.show(result.getMsg());
            }
            // Stops the pull animation after both success and failure.
            onRefreshComplete();
        }
        // Same handling as the sent-gifts reply, for the detail endpoint.
        if (method.equalsIgnoreCase("/member/gift/detail")){
            if (result.isStatus()){
                if (isRefresh){
                    listGifts.clear();
                }
                listGifts.addAll(result.getResult());
                adapter.updateListView(listGifts);
            }else {
                page = isRefresh ? pageBeforeRefresh : page - 1;
                Toaster.show(result.getMsg());
            }
            onRefreshComplete();
        }
    }

    @Override
    protected void oError() {

    }

    /**
     * Ends the animation only when one is running, since initData and onClick start requests
     * without any pull in progress.
     */
    private void onRefreshComplete() {
        if (activityHomeUserPullToRefresh.isRefreshing()) {
            activityHomeUserPullToRefresh.onRefreshComplete();
        }
    }

    /**
     * Example: after pages 1 and 2 are listed, a pull-down records pageBeforeRefresh = 2 and
     * requests page 1. If that fails, page goes back to 2, so the next pull-up requests page 3.
     */
    private void requestData(boolean isRefresh){
        this.isRefresh = isRefresh;
        if (isRefresh){
            // An empty list records 0, so after a failed refresh the next pull-up requests page 1.
            this.pageBeforeRefresh = listGifts.isEmpty() ? 0 : this.page;
            this.page = 1;
        }else {
            this.page ++;
        }
        if (type < 0 ){
            api.getSendGifts(page);
        }else {
            api.getDetailsGifts(type,page);
        }
    }

    @Override
    public void onClick(View v) {
        // Switches to the sent-gifts list, retitles the header and hides the switch button, then
        // reloads from page 1.
        type = -1;
        headCenterTitle.setText("送出的礼物");
        headRightTitle.setVisibility(View.GONE);
        requestData(true);
    }

}
