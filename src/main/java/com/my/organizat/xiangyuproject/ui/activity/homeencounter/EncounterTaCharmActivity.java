/*
 * Shows a three-column grid of gift charm entries in one of two modes picked by the intent's
 * "type". Any type other than 0 loads the charm details of member_id once, with pulling disabled.
 * Type 0 lists the user's own gifts page by page: pull-down resets to page 1, pull-up asks for the
 * next page, and both items and the header button open SendedGiftsActivity. requestData sets the
 * shared page and isRefresh, which oNext and oError read to replace or append results and to roll
 * the page back on failure.
 */
package com.my.organizat.xiangyuproject.ui.activity.homeencounter;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;

import butterknife.BindView;

import com.acmenxd.toaster.Toaster;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.TypeReference;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshGridView;
import com.my.organizat.xiangyuproject.R;
import com.my.organizat.xiangyuproject.base.BaseActivity;
import com.my.organizat.xiangyuproject.base.BaseResult;
import com.my.organizat.xiangyuproject.date.adapter.meetadapter.TaCharmAdapter;
import com.my.organizat.xiangyuproject.date.api.model.ModelCharmValue;
import com.my.organizat.xiangyuproject.ui.activity.homeuser.gift.SendedGiftsActivity;

import java.util.ArrayList;
import java.util.List;

import view.RxDataTool;

/**
 * 缘分派对 他的资料(当前礼物魅力值)
 * <p>
 */

public class EncounterTaCharmActivity extends BaseActivity implements
        View.OnClickListener, AdapterView.OnItemClickListener {
    @BindView(R.id.charm_gridView)
    PullToRefreshGridView toRefreshGridView;
    /**
     * member_id is only used by the charm-detail request.
     */
    private String title, member_id;
    private TaCharmAdapter adapter = null;
    /**
     * Same list instance the adapter holds, so it is changed in place.
     */
    private List<ModelCharmValue> listData = null;
    /**
     * Chooses the mode; -1 when the intent carries no type.
     */
    private int type = -1;
    /**
     * One-based page of the gift list.
     */
    private int page = 1;
    /**
     * True when the last request was a first load or pull-down, false for pull-up.
     */
    private boolean isRefresh = true;

    @Override
    public int getContentViewId() {
        return R.layout.activity_encounter_ta_charm;
    }

    @Override
    protected void initView() {
        try {
            title = getIntent().getStringExtra("title");
            member_id = getIntent().getStringExtra("id");
            type = getIntent().getIntExtra("type", -1);
            setLeftBtnClick(true, title);

            listData = new ArrayList<>();
            // The adapter also receives type.
            adapter = new TaCharmAdapter(mContext, listData, type);
            toRefreshGridView.setAdapter(adapter);
            toRefreshGridView.getRefreshableView().setNumColumns(3);
            toRefreshGridView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<GridView>() {
                @Override
                public void onPullDownToRefresh(PullToRefreshBase<GridView> refreshView) {
                    requestData(true);
                }

                @Override
                public void onPullUpToRefresh(PullToRefreshBase<GridView> refreshView) {
                    requestData(false);
                }
            });
        } catch (Exception ex) {
            ex.getMessage();
        }
    }

    @Override
    protected void initData() {
        // Any type other than 0 takes the one-shot charm-detail branch.
        if (type != 0) {
            api.requestCharmDeail(member_id);
            toRefreshGridView.setMode(PullToRefreshBase.Mode.DISABLED);
        } else {
            toRefreshGridView.setMode(PullToRefreshBase.Mode.BOTH);
            // Item clicks and the header button exist only in gift-list mode.
            toRefreshGridView.setOnItemClickListener(this);
            setRightBtnClick(0, "送出的", R.color.app_color_0, this);
            // First load uses page 1 with isRefresh still true.
            api.getMyGifts(page);
        }
    }

    @Override
    protected void oNext(String response, String url) {
        // Both responses are parsed as a list of ModelCharmValue.
        BaseResult<List<ModelCharmValue>> result = JSONObject.
                parseObject(response, new TypeReference<BaseResult<List<ModelCharmValue>>>() {
                });
        switch (url) {
            case "/meet/home/charm-detail":
                // Cleared before checking status, so a failed detail request leaves the grid
                // empty.
                listData.clear();
                if (result.isStatus()) {
                    listData.addAll(result.getResult());
                } else {
                    Toaster.show(result.getMsg());
                }
                adapter.updateListView(listData);
                break;
            case "/member/gift/index":
                if (result.isStatus()) {
                    // Pull-down replaces the list; pull-up appends the new page.
                    if (isRefresh)
                        listData.clear();
                    listData.addAll(result.getResult());
                    adapter.updateListView(listData);
                } else {
                    // Rolls back a failed next page: if page 3 fails, page returns to 2 and the
                    // next pull-up asks for 3 again.
                    if (!isRefresh)
                        page--;
                    Toaster.show(result.getMsg());
                }
                // Stops the spinner on either outcome.
                onRefreshComplete();
                break;
        }
    }

    @Override
    protected void oError() {
        // Same rollback on a network error; a refresh keeps page 1.
        if (!isRefresh)
            page--;
        onRefreshComplete();
    }

    private void requestData(boolean is) {
        isRefresh = is;
        // true resets to page 1, false advances one page.
        if (isRefresh) {
            page = 1;
        } else {
            page++;
        }
        api.getMyGifts(page);
    }

    private void onRefreshComplete() {
        // Only ends the refresh animation if one is running.
        if (toRefreshGridView.isRefreshing())
            toRefreshGridView.onRefreshComplete();
    }

    @Override
    public void onClick(View v) {//我的送出礼物魅力值
        // Opens the sent gifts list with type -1.
        startActivity(new Intent(mContext, SendedGiftsActivity.class)
                .putExtra("type", -1)
                .putExtra("title", getResources().getString(R.string.send_gifts)));
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        ModelCharmValue valve = listData.get(position);
        if (!RxDataTool.isEmpty(valve)) {
            // Passes the tapped entry's id as the "type" extra.
            startActivity(new Intent(mContext, SendedGiftsActivity.class)
                    .putExtra("type", valve.getId())
                    .putExtra("title", getResources().getString(R.string.my_gift_details)));
        }
    }
}
