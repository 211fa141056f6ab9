/*
 * Shows one paged list of goods orders for a fixed deliver type and order status, with pull down
 * to reload and pull up to append. getData sets the page and the isRefresh flag before calling the
 * api, and oNext and oError read that same flag to decide whether to replace the list, append to
 * it or step the page back. A footer shows a supervise hotline when the response carries one, and
 * tapping a row opens MyOrderDetailActivity with that order's id. The adapter, footer and list
 * made in initView are used by oNext, so initView has to run before any response arrives.
 */
package com.my.organizat.xiangyuproject.ui.activity.homeuser.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;

import com.acmenxd.toaster.Toaster;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.TypeReference;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.zenbeno.utils.StringUtils;
import com.my.organizat.xiangyuproject.R;
import com.my.organizat.xiangyuproject.base.BaseFragment;
import com.my.organizat.xiangyuproject.base.BaseResult;
import com.my.organizat.xiangyuproject.date.adapter.homeuser.MyOrderAdapter;
import com.my.organizat.xiangyuproject.date.api.model.GoodsOrder;
import com.my.organizat.xiangyuproject.date.api.model.GoodsOrderModel;
import com.my.organizat.xiangyuproject.ui.activity.homeuser.order.MyOrderDetailActivity;

import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

/**
 * <br>我的商品订单----各个子Fragment
 */

public class MyOrderFragment extends BaseFragment {
    @BindView(R.id.fragment_my_order_list_view)
    PullToRefreshListView mListView;
    /**
     * Footer text view, hidden until a response carries a non-empty supervise phone number.
     */
    private TextView mSuperviseTv;

    /**
     * These filters are sent with every request. The two-argument constructor sets them, and a
     * saved state brings them back; otherwise they stay status 0 and deliver type 1.
     */
    private int order_status = 0;
    private int order_deliver_type = 1;

    /**
     * Page last asked for; it starts at 1, goes up by one on each pull up and comes back down by
     * one when that request fails.
     */
    private int page = 1;
    /**
     * Set by getData and read by oNext and oError to tell a reload from a next-page load.
     */
    private boolean isRefresh = true;
    private MyOrderAdapter adapter;
    /**
     * The same list object is handed to the adapter at creation and on each update; it is cleared
     * and refilled in place rather than replaced.
     */
    private List<GoodsOrder> goodsOrderList;

    /**
     * Android recreates fragments through this no-argument constructor, which is why the filters
     * are also written in onSaveInstanceState.
     */
    public MyOrderFragment() {
    }

    public MyOrderFragment(int order_deliver_type, int order_status) {
        this.order_deliver_type = order_deliver_type;
        this.order_status = order_status;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The second argument of getInt keeps the current value when a key is missing from the
        // saved state.
        if (savedInstanceState != null) {
            order_deliver_type = savedInstanceState.getInt("order_deliver_type", order_deliver_type);
            order_status = savedInstanceState.getInt("order_status", order_status);
        }
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt("order_deliver_type", order_deliver_type);
        outState.putInt("order_status", order_status);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_my_order;
    }

    @Override
    protected void initView() {
        // Inflated without a parent because it is added as a list footer below.
        View footerView = getLayoutInflater().inflate(R.layout.layout_supervise_hotline, null);
        mSuperviseTv = footerView.findViewById(R.id.layout_supervise_hot_line_tv);
        mSuperviseTv.setVisibility(View.GONE);
        mSuperviseTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });

        goodsOrderList = new ArrayList<>();
        adapter = new MyOrderAdapter(getContext(), goodsOrderList,order_deliver_type);

        // The footer is added before setAdapter; on older ListView versions adding a footer after
        // the adapter is set throws.
        mListView.getRefreshableView().addFooterView(footerView);
        mListView.setAdapter(adapter);
        // BOTH enables pull down and pull up, which map to getData(true) and getData(false).
        mListView.setMode(PullToRefreshBase.Mode.BOTH);
        mListView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                getData(true);
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                getData(false);
            }
        });
        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                // Click positions count header rows, so the header count is subtracted: with one
                // header, position 1 is order index 0.
                int headNum = mListView.getRefreshableView().getHeaderViewsCount();
                if (!goodsOrderList.isEmpty()){
                    startActivity(new Intent(getContext(), MyOrderDetailActivity.class).putExtra("id",goodsOrderList.get(position-headNum).getOrder_id()));
                }
            }
        });

    }

    @Override
    protected void initData() {
        // The first load is a reload, so it starts at page 1.
        getData(true);
    }

    @Override
    protected void oNext(String model, String method) {
        // The response text is parsed as a BaseResult wrapping a GoodsOrderModel; both the hotline
        // and the order list come from its result.
        BaseResult<GoodsOrderModel> result = JSONObject.parseObject(model, new TypeReference<BaseResult<GoodsOrderModel>>() {
        });
        // If the status is false, the server message is shown, the list is left unchanged and a
        // failed next page is asked for again on the next pull up.
        if (result.isStatus()) {
            // Only a reload clears the list; a next-page response is appended to what is already
            // shown.
            if (isRefresh) {
                goodsOrderList.clear();
            }
            Timber.e("======GoodsOrderModel====="+result.getResult().getGood_supervise_tel());
            // Each successful response decides the footer again, so an empty number hides a
            // hotline shown earlier.
            if (!StringUtils.isEmpty(result.getResult().getGood_supervise_tel())){
                mSuperviseTv.setText("监督热线："+result.getResult().getGood_supervise_tel());
                mSuperviseTv.setVisibility(View.VISIBLE);
            }else {
                mSuperviseTv.setVisibility(View.GONE);
            }
            goodsOrderList.addAll(result.getResult().getGoodOrder());
            adapter.updateListView(goodsOrderList);
        } else {
            if (!isRefresh) {
                page -= 1;
            }
            Toaster.show(result.getMsg());
        }
        // Runs on both branches so the pull indicator stops whether or not the status was true.
        onRefreshComplete();
    }

    @Override
    protected void oError() {
        // After a failed next-page load the counter steps back, e.g. from 3 to 2, so the next pull
        // up asks for 3 again; a failed reload leaves page at 1.
        if (!isRefresh) {
            page -= 1;
        }
        onRefreshComplete();
    }

    /**
     * 获取商品订单列表，isR 为 true 时从第一页重新加载，否则加载下一页
     *
     * @param isR
     */
    private void getData(boolean isR) {
        this.isRefresh = isR;
        // A reload resets to page 1; otherwise page goes up by one, e.g. from 2 to 3, before it is
        // sent.
        if (isRefresh) {
            page = 1;
        } else {
            page += 1;
        }
        // isRefresh is set before this call so the response handling can tell which kind of load
        // it answers.
        api.getMyShopGoodsOrder(order_deliver_type, order_status, page);
    }


    private void onRefreshComplete() {
        // The indicator is only completed while the list is refreshing, so the response to the
        // first load from initData, which starts without a pull, leaves it alone.
        if (mListView.isRefreshing()) {
            mListView.onRefreshComplete();
        }
    }
}
