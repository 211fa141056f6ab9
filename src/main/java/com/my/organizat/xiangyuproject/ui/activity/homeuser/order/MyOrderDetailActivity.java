/*
 * Shows a single goods order fetched by id. initView reads the "id" extra and prepares the header
 * and image loader, initData requests the order details, and the reply reaches oNext, which parses
 * it, stores the order and its address list, and calls setView. setView branches on the delivery
 * type: type 1 shows consignee and address, plus logistics rows for statuses 2 and 3; type 2 fills
 * a list through an adapter and shows the hotline. Rows from the other branch keep whatever
 * visibility the layout gives them.
 */
package com.my.organizat.xiangyuproject.ui.activity.homeuser.order;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.TypeReference;
import com.my.organizat.xiangyuproject.R;
import com.my.organizat.xiangyuproject.base.BaseActivity;
import com.my.organizat.xiangyuproject.base.BaseResult;
import com.my.organizat.xiangyuproject.date.adapter.homefindadapter.GoodsSinceAdapter;
import com.my.organizat.xiangyuproject.date.api.model.GoodsOrder;
import com.my.organizat.xiangyuproject.date.api.model.GoodsOrderModel;
import com.my.organizat.xiangyuproject.date.api.model.GoodsSince;
import com.my.organizat.xiangyuproject.ui.activity.homefind.shop.OnlineShopActivity;
import com.my.organizat.xiangyuproject.uitls.image.ImageManager;
import com.my.organizat.xiangyuproject.widget.NonScrollListView;

import java.util.List;

import view.RxImageTool;

public class MyOrderDetailActivity extends BaseActivity {

    @BindView(R.id.head_right_title)
    TextView mRightTitle;
    @BindView(R.id.activity_my_order_Detail_tv_order_number)
    TextView mTvOrderNumber;
    @BindView(R.id.activity_my_order_Detail_ll_order_number)
    LinearLayout mLlOrderNumber;
    @BindView(R.id.activity_my_order_Detail_tv_consignee)
    TextView mTvConsignee;
    @BindView(R.id.activity_my_order_Detail_ll_consignee)
    LinearLayout mLlConsignee;
    @BindView(R.id.activity_my_order_Detail_tv_business_tel)
    TextView mTvBusinessTel;
    @BindView(R.id.activity_my_order_Detail_ll_business_tel)
    LinearLayout mLlBusinessTel;
    @BindView(R.id.activity_my_order_Detail_tv_address)
    TextView mTvAddress;
    @BindView(R.id.activity_my_order_Detail_ll_address)
    LinearLayout mLlAddress;
    @BindView(R.id.activity_my_order_Detail_tv_logistics)
    TextView mTvLogistics;
    @BindView(R.id.activity_my_order_Detail_ll_logistics)
    LinearLayout mLlLogistics;
    @BindView(R.id.activity_my_order_Detail_tv_deliver_time)
    TextView mTvDeliverTime;
    @BindView(R.id.activity_my_order_Detail_ll_deliver_time)
    LinearLayout mLlDeliverTime;
    @BindView(R.id.activity_my_order_Detail_ll_since_name)
    NonScrollListView mListView;
    @BindView(R.id.adapter_my_order_iv_cover)
    ImageView mCover;
    @BindView(R.id.adapter_my_order_tv_title)
    TextView mTitle;
    @BindView(R.id.adapter_my_order_tv_spec)
    TextView mSpec;
    @BindView(R.id.adapter_my_order_tv_time)
    TextView mTime;
    @BindView(R.id.adapter_my_order_tv_state)
    TextView mState;
    @BindView(R.id.adapter_my_order_tv_price)
    TextView mPrice;
    @BindView(R.id.adapter_my_order_tv_total)
    TextView mTotal;

    /**
     * Both stay null until a successful details response arrives; setView reads them, and
     * setViewSec assumes goodsOrder is already set.
     */
    private GoodsOrder goodsOrder;
    private List<GoodsSince> goodsSinceList;
    private int id;
    private ImageManager imageManager;

    @Override
    public int getContentViewId() {
        return R.layout.activity_my_order_detail;
    }

    @Override
    protected void initView() {
        // Defaults to 0 when the extra is absent, and that 0 is still sent as the request id.
        id = getIntent().getIntExtra("id", 0);
        setLeftBtnClick(true, "订单详情");
        mRightTitle.setText("线上商城");
        mRightTitle.setVisibility(View.VISIBLE);

        imageManager = new ImageManager(this);
    }

    @Override
    protected void initData() {
        api.getMyGoodsOrderDetails(id);
    }

    private void setView() {
        if (goodsOrder != null) {
            imageManager.loadUrlImage(goodsOrder.getGoods_img(), mCover, RxImageTool.dp2px(68));
            mTvOrderNumber.setText(goodsOrder.getOrder_number());
            mTitle.setText(goodsOrder.getGoods_title());
            mSpec.setText(goodsOrder.getGoods_attribute_name());
            mTime.setText(goodsOrder.getOrder_add_time());
            // Delivery types other than 1 and 2 fill only the common fields set above and below
            // this switch.
            switch (goodsOrder.getOrder_deliver_type()) {
                case 1:
                    mTvConsignee.setText(goodsOrder.getOrder_consignee());
                    mTvAddress.setText(goodsOrder.getOrder_address());
                    mLlConsignee.setVisibility(View.VISIBLE);
                    mLlAddress.setVisibility(View.VISIBLE);
                    mState.setText(goodsOrder.getOrder_status_str());
                    mState.setTextColor(getResources().getColor(R.color.app_color_16));
                    // Only statuses 2 and 3 reveal the logistics number and receipt time; other
                    // statuses leave those rows as the layout defines them.
                    switch (goodsOrder.getOrder_status()) {
                        case 2:
                            setViewSec();
                            break;
                        case 3:
                            setViewSec();
                            break;
                    }
                    break;
                case 2:
                    // The adapter receives the address list that oNext stored from the same
                    // response as this order.
                    GoodsSinceAdapter adapter = new GoodsSinceAdapter(this, goodsSinceList, 1);
                    mListView.setAdapter(adapter);

                    mTvBusinessTel.setText(goodsOrder.getSupervision_hotline());
                    mLlBusinessTel.setVisibility(View.VISIBLE);
                    mState.setText(goodsOrder.getOrder_user_state_str());
                    mState.setTextColor(getResources().getColor(R.color.app_color_16));

                    break;
            }
            // Price and count are joined by two tabs, so a price of 9.9 and a count of 2 give
            // "9.9", two tabs, then "x2".
            mPrice.setText(goodsOrder.getGoods_price() + "\t\tx" + goodsOrder.getOrder_goods_count());
            mTotal.setText("合计：" + goodsOrder.getOrder_price());
        }
    }

    private void setViewSec() {
        // Shows the tracking number, a tab, then the company in parentheses, e.g. "123", a tab,
        // "(Name)".
        mTvLogistics.setText(goodsOrder.getOrder_logistics_number() + "\t(" + goodsOrder.getOrder_logistics_company() + ")");
        mTvDeliverTime.setText(goodsOrder.getOrder_receipt_time());
        mLlLogistics.setVisibility(View.VISIBLE);
        mLlDeliverTime.setVisibility(View.VISIBLE);
    }

    @Override
    protected void oNext(String json, String method) {
        // Only the details endpoint is handled; replies for other methods are ignored, and a
        // result whose status is false leaves the screen unchanged.
        switch (method) {
            case "/member/order/details":
                // The anonymous TypeReference subclass keeps the full generic type
                // BaseResult<GoodsOrderModel>, so fastjson can build the nested model.
                BaseResult<GoodsOrderModel> result = JSONObject.parseObject(json, new TypeReference<BaseResult<GoodsOrderModel>>() {
                });
                if (result.isStatus()) {
                    goodsOrder = result.getResult().getOrder_info();
                    goodsSinceList = result.getResult().getAddress_list();
                    setView();
                }
                break;
        }
    }

    @Override
    protected void oError() {

    }

    @OnClick(R.id.head_right_title)
    public void onViewClicked() {
        startActivity(new Intent(this, OnlineShopActivity.class));
    }
}
