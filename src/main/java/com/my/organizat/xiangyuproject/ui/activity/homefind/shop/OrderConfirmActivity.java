/*
 * Confirms the purchase of one goods item passed in the intent, letting the buyer choose courier
 * delivery or pickup and a way to pay. initView reads the goods, shows the matching delivery
 * fragment and the total, and the radio group swaps fragments afterwards. The payment button
 * either opens a payment-method dialog for cash goods or places a points order directly. setOrder
 * stores the pay type and sends the order request. oNext then uses that stored type to show the
 * completion dialog or to start Alipay or WeChat Pay, whose result comes back through the
 * PayCallBackView methods.
 */
package com.my.organizat.xiangyuproject.ui.activity.homefind.shop;

import android.content.Intent;
import android.support.annotation.IdRes;
import android.support.annotation.NonNull;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.acmenxd.toaster.Toaster;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.TypeReference;
import com.my.organizat.xiangyuproject.R;
import com.my.organizat.xiangyuproject.base.BaseActivity;
import com.my.organizat.xiangyuproject.base.BaseResult;
import com.my.organizat.xiangyuproject.date.api.model.Goods;
import com.my.organizat.xiangyuproject.date.api.model.PayModel;
import com.my.organizat.xiangyuproject.interfaces.CallbackImp;
import com.my.organizat.xiangyuproject.ui.activity.homefind.fragment.OrderExpressFragment;
import com.my.organizat.xiangyuproject.ui.activity.homefind.fragment.OrderSinceFragment;
import com.my.organizat.xiangyuproject.ui.activity.homefind.view.PayCompleteDialog;
import com.my.organizat.xiangyuproject.ui.activity.homefind.view.PaymentDialog;
import com.my.organizat.xiangyuproject.ui.activity.homeuser.order.MyOrderDetailActivity;
import com.my.organizat.xiangyuproject.uitls.pay.JPay;
import com.my.organizat.xiangyuproject.uitls.pay.PayCallBackView;
import com.my.organizat.xiangyuproject.uitls.pay.PayInterfaceImp;

import java.util.Map;

import timber.log.Timber;

/**
 * 订单 确认
 */
public class OrderConfirmActivity extends BaseActivity implements PayCallBackView {

    @BindView(R.id.activity_order_confirm_rb_express)
    RadioButton mRbExpress;
    @BindView(R.id.activity_order_confirm_rb_since)
    RadioButton mRbSince;
    @BindView(R.id.activity_order_confirm_ll_goods)
    LinearLayout mLlGoods;
    @BindView(R.id.activity_order_confirm_group)
    RadioGroup mGroup;
    @BindView(R.id.activity_order_confirm_container)
    FrameLayout mContainer;
    @BindView(R.id.activity_order_confirm_cash)
    TextView mCash;
    @BindView(R.id.activity_order_confirm_payment)
    TextView mPayment;
    private FragmentManager manager;
    private OrderExpressFragment expressFragment;
    private OrderSinceFragment sinceFragment;
    /**
     * These codes are the only values setFragmentView acts on.
     */
    private final int EXPRESS_CODE = 1;
    private final int SINCE_CODE = 2;
    private Goods goods;
    private PayModel payModel;
    private PayInterfaceImp payInterfaceImp;

    private PaymentDialog paymentDialog;//支付方式
    private PayCompleteDialog payCompleteDialog;

    @Override
    public int getContentViewId() {
        return R.layout.activity_order_confirm;
    }

    @Override
    protected void initView() {
        setLeftBtnClick(true, "确认订单");
        manager=getSupportFragmentManager();
        // The goods must be in the intent under "model"; later steps read it with no null check.
        goods= (Goods) getIntent().getSerializableExtra("model");

        payInterfaceImp = new PayInterfaceImp(this, this);
        payCompleteDialog = new PayCompleteDialog(this, callbackImp);

        // State 1 checks the courier button and shows its fragment, and state 2 hides the goods
        // row and shows the pickup fragment. With state 2 the courier button stays unchecked, so
        // setOrder places a pickup order.
        switch (goods.getGoods_hm_state()) {
            case 1://物流
                mRbExpress.setChecked(true);
                setFragmentView(EXPRESS_CODE);
                break;
            case 2://自提
                mLlGoods.setVisibility(View.GONE);
                setFragmentView(SINCE_CODE);
                break;
        }
        switch (goods.getGoods_type()) {
            case 1://现金
                // The cash total is the price parsed from its string times the count, so "12.5"
                // times 2 prints ￥25.0. The points total is integral times count, so 100 times 3
                // prints 300积分.
                mCash.setText("待结算：￥" + Double.parseDouble(goods.getGoods_price()) * goods.getPurchaseSpec().getPurchaseCount());
                break;
            case 2://积分
                mCash.setText("待结算：" + goods.getGoods_integral() * goods.getPurchaseSpec().getPurchaseCount() + "积分");
                break;
        }

        // Switching buttons only swaps the visible fragment; setOrder reads the checked state
        // again when the order is placed.
        mGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, @IdRes int i) {
                switch (i) {
                    case R.id.activity_order_confirm_rb_express:
                        setFragmentView(EXPRESS_CODE);
                        break;
                    case R.id.activity_order_confirm_rb_since:
                        setFragmentView(SINCE_CODE);
                        break;
                }
            }
        });
    }
    /**
     * Each fragment is added on first use and only shown after that, so it is created once and
     * keeps what the buyer entered across switches. Hiding first ensures only the requested
     * fragment stays visible.
     */
    private void setFragmentView(int type){
        FragmentTransaction transaction=manager.beginTransaction();
        hideFrag(transaction);
        switch (type){
            case EXPRESS_CODE:
                if(expressFragment==null){
                    expressFragment=new OrderExpressFragment(goods);
                    transaction.add(R.id.activity_order_confirm_container,expressFragment);
                }else{
                    transaction.show(expressFragment);
                }
                break;
            case SINCE_CODE:
                if(sinceFragment==null){
                    sinceFragment=new OrderSinceFragment(goods);
                    transaction.add(R.id.activity_order_confirm_container,sinceFragment);
                }else{
                    transaction.show(sinceFragment);
                }
                break;
        }
        transaction.commit();
    }

    private void hideFrag(FragmentTransaction transaction){
        if(expressFragment!=null){
            transaction.hide(expressFragment);
        }
        if(sinceFragment!=null){
            transaction.hide(sinceFragment);
        }
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void oNext(String info, String method) {
        // Every reply is parsed as a BaseResult<PayModel>, and payTypes, set earlier by setOrder,
        // decides the next step. payModel is kept for the order detail link.
        BaseResult<PayModel> result = JSONObject.parseObject(info, new TypeReference<BaseResult<PayModel>>() {
        });
        if (result.isStatus()) {
            payModel=result.getResult();
            switch (payTypes){
                // A points payment is already settled, so the cached user points are updated from
                // the reply and the completion dialog is shown.
                case 1:
                    //订单已支付
                    appContext.getUserInfo().setIntegral(result.getResult().getMember_integral());
                    setDialog();
                    break;
                case 2:
                    //支付宝
                    payInterfaceImp.appPay(JPay.PayMode.ALIPAY, result.getResult().getResponse());
                    break;
                case 3:
                    //微信
                    payInterfaceImp.appPay(JPay.PayMode.WXPAY, JSON.toJSONString(result.getResult()));
                    break;
            }
        } else {
            Toaster.show(result.getMsg());
        }
    }

    private void setDialog(){
        payCompleteDialog.show();
    }

    @Override
    protected void oError() {

    }

    /**
     * oNext reads payTypes, so it has to be set before the order request goes out.
     */
    private int payTypes = 0;//1积分 2支付宝 3微信
    private void setOrder(int payType) {
        payTypes = payType;
        int order_type;
        Map<String, Object> orderInfo = null;
        // A courier order needs the delivery data from the courier fragment. If that returns null,
        // the method returns without sending a request. A pickup order sends order type 2 with
        // null order info.
        if (mRbExpress.isChecked()) {
            order_type = 1;
            orderInfo = expressFragment.getOrderInfo();
            if (orderInfo == null) {
                return;
            }
        } else {
            order_type = 2;
        }
            api.getActivityShopGoodsOrder(goods.getGoods_id(),
                    goods.getPurchaseSpec().getPurchaseCount(),
                    payType, order_type, goods.getPurchaseSpec().getGoods_spec_id(), orderInfo);
    }
    @OnClick({R.id.activity_order_confirm_cash, R.id.activity_order_confirm_payment})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.activity_order_confirm_payment:
                // Cash goods (type 1) let the buyer pick a payment method, and points goods (type
                // 2) order at once with pay type 1.
                switch (goods.getGoods_type()){
                    case 1:
                        choosePayment();
                        break;
                    case 2:
                        setOrder(1);
                        break;
                }
                break;
        }
    }

    private void choosePayment(){
        // The dialog is created on first use and reused after that.
        if(paymentDialog==null){
            paymentDialog=new PaymentDialog(this,callbackImp);
        }
        paymentDialog.show();
    }

    /**
     * Both dialogs share this callback. OnClickButtonOne receives a pay type as an int and places
     * the order. OnClickParameter receives 1 to go back to the shop or 2 to view the order.
     */
    private CallbackImp callbackImp = new CallbackImp() {
        @Override
        public void OnClickButtonOne( @NonNull Object object) {
            super.OnClickButtonOne(object);
            setOrder((int) object);
        }

        @Override
        public void OnClickParameter( @NonNull Object object) {
            super.OnClickParameter(object);
            switch ((int) object) {
                case 1:
                    //返回商城
                    startActivity(new Intent(OrderConfirmActivity.this, OnlineShopActivity.class).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP));
                    break;
                case 2://查看订单
                    if(payModel!=null) {
                        startActivity(new Intent(OrderConfirmActivity.this, MyOrderDetailActivity.class)
                                .putExtra("id", payModel.getOrder_id()));
                    }
                    break;
            }

            // The screen closes after any choice, including one that starts nothing.
            finish();
        }
    };
    @Override
    public void onPaySuccess() {
        Timber.e("==========onPaySuccess============");
        setDialog();
    }

    @Override
    public void onPayError(int error_code, String message) {
        Toaster.show("支付失败");
        Timber.e(error_code + "============onPayError=======================" + message);
    }

    @Override
    public void onPayCancel() {
        Timber.e( "============onPayCancel=======================");
        Toaster.show("支付取消");
    }
}
