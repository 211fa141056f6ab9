/*
 * Shows a paged, pull-to-refresh list of entries of one of two kinds, chosen by the "type" intent
 * extra. Type 0 uses the shield endpoints and type 1 uses the black-list endpoints. initData
 * relies on initView having already read type and built the adapter. Responses arrive in oNext
 * keyed by request path: list pages either replace or extend the shared listSheilding depending on
 * isRefresh, and cancel responses remove the row recorded in clickposition. The adapter's button
 * callback either opens a profile screen or sends the cancel request for its row.
 */
package com.my.organizat.xiangyuproject.ui.activity.homeuser.shielding;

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
import com.my.organizat.xiangyuproject.R;
import com.my.organizat.xiangyuproject.base.BaseActivity;
import com.my.organizat.xiangyuproject.base.BaseResult;
import com.my.organizat.xiangyuproject.date.adapter.homeuser.MyShieldingAdapter;
import com.my.organizat.xiangyuproject.date.model.homeusermodel.Shielding;
import com.my.organizat.xiangyuproject.interfaces.CallbackImp;
import com.my.organizat.xiangyuproject.ui.activity.homeencounter.EncounterTAActivity;
import com.my.organizat.xiangyuproject.ui.activity.homefind.activity.ActivityDetailActivity;

import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

public class ShieldingActivity extends BaseActivity {

    @BindView(R.id.pfl_shielding_list_view)
    PullToRefreshListView pflShieldingListView;
    /**
     * 1-based page number last requested; pull-down resets it to 1, pull-up increments it, and a
     * rejected or failed pull-up steps it back so the same page is retried next time.
     */
    int page = 1;
    /**
     * True when the latest request came from pull-down; decides whether rows are cleared or
     * appended and whether page is rolled back.
     */
    private boolean isRefresh = false;
    private String title;
    private int type;
    private MyShieldingAdapter myShieldingAdapter;
    List<Shielding> listSheilding;
    /**
     * Index of the row whose cancel button was last tapped; a second tap before the first response
     * arrives overwrites it, and that response then removes the newer index.
     */
    private int clickposition = 0;

    @Override
    public int getContentViewId() {
        return R.layout.activity_homeuser_shielding;
    }

    @Override
    protected void initView() {
        try {
            title = getIntent().getStringExtra("title");
            // Defaults to 0 when the extra is absent, which selects the shield endpoints.
            type = getIntent().getIntExtra("type", 0);
            setLeftBtnClick(true, title);
        } catch (Exception e) {
            e.getMessage();
        }

        // BOTH enables pull-down and pull-up, which map to onPullDownToRefresh and
        // onPullUpToRefresh below.
        pflShieldingListView.setMode(PullToRefreshBase.Mode.BOTH);
        listSheilding = new ArrayList<>();
        // The adapter gets the same list instance that oNext mutates, plus the callback that
        // routes row-button taps back here.
        myShieldingAdapter = new MyShieldingAdapter(mContext, listSheilding, callbackImp, type);
        pflShieldingListView.setAdapter(myShieldingAdapter);
        pflShieldingListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                startActivity(new Intent(mContext, ActivityDetailActivity.class));
            }
        });
        pflShieldingListView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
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
        // Any type other than 0 or 1 sends no request.
        switch (type) {
            case 0:
                api.getShielding(page);
                break;
            case 1:
                api.getMyBlackList(page);
                break;
        }
    }


    @Override
    protected void oNext(String o, String tag) {
        Timber.i("=======myactivity========" + o + "=============");
        BaseResult<List<Shielding>> baseResult;
        // Tags are compared ignoring case, and a path matching none of the four branches is
        // ignored.
        if (tag.equalsIgnoreCase("/member/shield/index")) {
            baseResult = JSONObject.parseObject(o, new TypeReference<BaseResult<List<Shielding>>>() {
            });
            if (baseResult.isStatus()) {
                // On pull-down the old rows are dropped before page 1 is added; otherwise the page
                // is appended. The first load has isRefresh false, so it appends to the empty
                // list.
                if (isRefresh) listSheilding.clear();
                listSheilding.addAll(baseResult.getResult());
                myShieldingAdapter.updateListView(listSheilding);
            } else {
                // Undoes the page++ from requestRefresh. For example, if page 3 is requested and
                // rejected, page returns to 2.
                if (!isRefresh) page--;
                Toaster.show(baseResult.getMsg());
            }
            // Stops the pull spinner whatever the outcome.
            onRefreshComplete();
        }
        // Same handling as the shield list, for the black-list endpoint used when type is 1.
        if (tag.equalsIgnoreCase("/member/black-list/index")) {
            Timber.i("=======myactivity========" + o + "=============");
            baseResult = JSONObject.parseObject(o, new TypeReference<BaseResult<List<Shielding>>>() {
            });
            if (baseResult.isStatus()) {
                if (isRefresh) listSheilding.clear();
                listSheilding.addAll(baseResult.getResult());
                myShieldingAdapter.updateListView(listSheilding);
            } else {
                if (!isRefresh) page--;
                Toaster.show(baseResult.getMsg());
            }
            onRefreshComplete();
        }
        BaseResult<Shielding> bResult;
        // A cancel response carries a single item; on success the row at clickposition is removed
        // locally without refetching the list.
        if (tag.equalsIgnoreCase("/member/shield/cancel")) {
            bResult = JSONObject.parseObject(o, new TypeReference<BaseResult<Shielding>>() {
            });
            if (bResult.isStatus()) {
                listSheilding.remove(clickposition);
                myShieldingAdapter.updateListView(listSheilding);
            } else {
                Toaster.show(bResult.getMsg());
            }
        }
        if (tag.equalsIgnoreCase("/member/black-list/cancel")) {
            bResult = JSONObject.parseObject(o, new TypeReference<BaseResult<Shielding>>() {
            });
            if (bResult.isStatus()) {
                listSheilding.remove(clickposition);
                myShieldingAdapter.updateListView(listSheilding);

            } else {
                Toaster.show(bResult.getMsg());
            }
        }
    }

    @Override
    protected void oError() {
        // Network or parse errors roll back a pull-up the same way a rejected response does.
        if (!isRefresh) page--;
        onRefreshComplete();
    }

    /**
     * The parameter shadows the field and is copied into it first, so oNext and oError can tell
     * which gesture started the request.
     */
    private void requestRefresh(boolean isRefresh) {
        this.isRefresh = isRefresh;
        if (isRefresh) {
            page = 1;
        } else {
            page++;
        }
        switch (type) {
            case 0:
                api.getShielding(page);
                break;
            case 1:
                api.getMyBlackList(page);
                break;
        }
    }

    private void onRefreshComplete() {
        // The guard keeps the first load, which starts without a pull gesture, from completing a
        // refresh that is not showing.
        if (pflShieldingListView.isRefreshing()) pflShieldingListView.onRefreshComplete();
    }

    private CallbackImp callbackImp = new CallbackImp() {
        @Override
        public void OnClickButtonOne(@NonNull Object obj, int position) {
            super.OnClickButtonOne(obj, position);
            // obj carries the view id of the tapped control, unboxed to int.
            int i = (int) obj;
            switch (i) {
                case R.id.iv_portrait://点击头像的点击事件
                    switch (type) {
                        case 0:
                            // The forwarded "type" extra is 0 when the entry's member id equals
                            // the signed-in user's id, otherwise 1.
                            startActivity(new Intent(mContext, EncounterTAActivity.class).putExtra("id", listSheilding.get(position).getShield_member_id()).putExtra("type", listSheilding.get(position).getShield_member_id().equals(appContext.getUserInfo().getId()) ? 0 : 1));
                            break;
                        case 1:
                            startActivity(new Intent(mContext, EncounterTAActivity.class).putExtra("id", listSheilding.get(position).getBlacklist_member_id()).putExtra("type", listSheilding.get(position).getBlacklist_member_id().equals(appContext.getUserInfo().getId()) ? 0 : 1));
                            break;
                    }


                    break;
                case R.id.tv_click_shielding://点击屏蔽的点击事件
                    // Stored before the request so the cancel response in oNext knows which row to
                    // remove.
                    clickposition = position;
                    switch (type) {
                        case 0:
                            api.getClickCancelShielding(listSheilding.get(position).getShield_id());
                            break;
                        case 1:
                            api.getRemoveBlackList(listSheilding.get(position).getBlacklist_id());
                            break;
                    }
                    break;

            }
        }


    };
}
