/*
 * Shows one shop goods item. initView reads the goods id from the launching Intent and prepares
 * the share icon, the image list and the purchase dialog. initData requests the details, and oNext
 * parses the "/shop/goods/details" response into a Goods before filling the banner and the text
 * views. Tapping buy clears the goods' chosen spec and opens GoodsPurchaseDialog. The dialog's
 * callback stores the picked Specification on the goods and starts OrderConfirmActivity with it as
 * the "model" extra. The banner pages automatically between onResume and onPause, and activity
 * results are forwarded to the UMeng share API.
 */
package com.my.organizat.xiangyuproject.ui.activity.homefind.shop;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.acmenxd.toaster.Toaster;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.TypeReference;
import com.bigkoo.convenientbanner.ConvenientBanner;
import com.bigkoo.convenientbanner.holder.CBViewHolderCreator;
import com.bigkoo.convenientbanner.listener.OnItemClickListener;
import com.my.organizat.xiangyuproject.R;
import com.my.organizat.xiangyuproject.base.BaseActivity;
import com.my.organizat.xiangyuproject.base.BaseResult;
import com.my.organizat.xiangyuproject.date.api.model.Goods;
import com.my.organizat.xiangyuproject.date.api.model.Specification;
import com.my.organizat.xiangyuproject.interfaces.CallbackImp;
import com.my.organizat.xiangyuproject.ui.activity.homefind.view.GoodsPurchaseDialog;
import com.my.organizat.xiangyuproject.uitls.image.NetworkImageHolderView;
import com.my.organizat.xiangyuproject.widget.CommonWebView;
import com.umeng.socialize.UMShareAPI;

import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

import web.miaoxiang.com.umeng_sdk_645.share.shareUtils;

/**
 * 描述：商品详情
 */
public class GoodsDetailActivity extends BaseActivity {

    @BindView(R.id.head_right_iv_one)
    ImageView mIvOne;
    @BindView(R.id.activity_goods_detail_banner)
    ConvenientBanner mBanner;
    @BindView(R.id.activity_goods_detail_buy)
    TextView mBuy;
    @BindView(R.id.activity_goods_detail_sold_out)
    TextView mSoldOut;
    @BindView(R.id.activity_goods_detail_title)
    TextView mTitle;
    @BindView(R.id.activity_goods_detail_price)
    TextView mPrice;
    @BindView(R.id.activity_goods_detail_stock)
    TextView mStock;
    @BindView(R.id.activity_goods_detail_sold)
    TextView mSold;
    @BindView(R.id.activity_goods_detail_tv_contact)
    TextView mContact;
    @BindView(R.id.activity_goods_detail_wv_content)
    CommonWebView mWebView;

    /**
     * Null until a successful details response arrives. The share click checks it, and setView
     * does nothing while it is null.
     */
    private Goods goods;
    /**
     * Comes from the "id" Intent extra and is 0 when the extra is absent. The same value goes to
     * the details request and the share path.
     */
    private int id = 0;
    /**
     * The page list handed to the banner, filled from the goods image list in oNext.
     */
    private List<String> networkImages;
    private GoodsPurchaseDialog goodsPurchaseDialog;

    @Override
    public int getContentViewId() {
        return R.layout.activity_goods_detail;
    }

    @Override
    protected void initView() {
        id = getIntent().getIntExtra("id", 0);

        setLeftBtnClick(true, "商品详情");

        mIvOne.setImageResource(R.mipmap.icon_x_share);
        mIvOne.setVisibility(View.VISIBLE);
        // setOnClickListener replaces any listener set earlier on this view, so share taps are
        // handled here. Sharing waits for loaded details because it needs the title. The path
        // comes from the id, so id 42 gives "goods?id=42".
        mIvOne.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (goods != null) {
                    new shareUtils(mContext, false, "goods?id=" + id, goods.getGoods_title(), "厢遇线上商城，积分免费兑换商品");
                }
            }
        });


        networkImages = new ArrayList<>();
        // callbackImp is a field initializer, so it is already assigned when initView runs.
        goodsPurchaseDialog = new GoodsPurchaseDialog(this, callbackImp);
    }

    @Override
    protected void initData() {
        // The response comes back through oNext, keyed by the request path.
        api.getActivityShopGoodsDetail(id);
    }

    @Override
    protected void oNext(String result, String url) {
        // Only the details path is handled; other urls fall through.
        switch (url) {
            case "/shop/goods/details":
                BaseResult<Goods> baseResult = JSONObject.parseObject(result, new TypeReference<BaseResult<Goods>>() {
                });
                // When the status is false, the server message is shown and the views keep their
                // layout state.
                if (baseResult.isStatus()) {
                    goods = baseResult.getResult();

                    // addAll and isEmpty are called on the image list, so the response must
                    // include a non-null list.
                    networkImages.addAll(goods.getGoods_img_list());

                    if (!goods.getGoods_img_list().isEmpty()) {
                        Timber.e("======商品详情========" + goods.getGoods_img_list().get(0));
                    }
                    // The banner is set up before the text views, and both read the goods and
                    // images just stored.
                    setBanner();
                    setView();
                } else {
                    Toaster.show(baseResult.getMsg());
                }
                break;
        }
    }


    private void setBanner() {
        // With no images the banner is hidden instead of being given an empty page list.
        if (networkImages.isEmpty()) {
            mBanner.setVisibility(View.GONE);
        } else {
            mBanner.setPages(new CBViewHolderCreator<NetworkImageHolderView>() {
                @Override
                public NetworkImageHolderView createHolder() {
                    return new NetworkImageHolderView();
                }
            }, networkImages)
                    //设置两个点图片作为翻页指示器
                    .setPageIndicator(new int[]{R.drawable.solid_color5_oval_r_2, R.drawable.solid_color0_oval_r_2})
                    //设置指示器的方向
                    .setPageIndicatorAlign(ConvenientBanner.PageIndicatorAlign.CENTER_HORIZONTAL)
                    //监听点击事件
                    .setOnItemClickListener(new OnItemClickListener() {
                        @Override
                        public void onItemClick(int position) {
                            if (networkImages.isEmpty()) return;

                        }
                    });
            mBanner.setVisibility(View.VISIBLE);
        }
    }

    private void setView() {
        if (goods != null) {
            mTitle.setText(goods.getGoods_title());

            // goods_type 1 shows a cash price and 2 a points amount; any other type leaves the
            // price text as laid out.
            switch (goods.getGoods_type()) {
                case 1:
                    mPrice.setText("￥" + goods.getGoods_price());
                    break;
                case 2:
                    mPrice.setText(goods.getGoods_integral() + "积分");
                    break;
            }

            mStock.setText("库存：" + goods.getGoods_count() + "件");
            mSold.setText("已售：" + goods.getGoods_sold_count() + "件");
            mContact.setText("客服热线：" + goods.getGoods_business_tel());

            // Stock decides which of buy and sold out is visible. A stock of 0 or less shows sold
            // out, so buy can be tapped only while stock is positive.
            if (goods.getGoods_count() > 0) {
                mBuy.setVisibility(View.VISIBLE);
                mSoldOut.setVisibility(View.GONE);
            } else {
                mBuy.setVisibility(View.GONE);
                mSoldOut.setVisibility(View.VISIBLE);
            }

            // The details are an HTML string. A null base URL leaves relative links in it with
            // nothing to resolve against.
            mWebView.loadDataWithBaseURL(null, goods.getGoods_details(), "text/html", "UTF-8", null);
        }
    }

    @Override
    protected void oError() {

    }

    /**
     * The sold-out and share ids are listed here but have no case, so tapping them does nothing in
     * this method.
     */
    @OnClick({R.id.activity_goods_detail_buy, R.id.activity_goods_detail_sold_out, R.id.head_right_iv_one})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.activity_goods_detail_buy:
                // Clearing the earlier choice makes the dialog callback the only place that
                // supplies the spec for this order.
                goods.setPurchaseSpec(null);
                goodsPurchaseDialog.show();
                // Spec state 1 passes the stock count to the dialog and 2 passes the spec list;
                // other states show the dialog with neither.
                switch (goods.getGoods_spec_state()) {
                    case 1:
                        goodsPurchaseDialog.setView(goods.getGoods_count());
                        break;
                    case 2:
                        goodsPurchaseDialog.setViewSec(goods.getSpec_list());
                        break;
                }

                break;
        }
    }


    /**
     * Runs when the dialog reports a choice. The value must be a Specification, or the cast throws
     * ClassCastException. The goods travels to the next screen as an Intent extra.
     */
    private CallbackImp callbackImp = new CallbackImp() {

        @Override
        public void OnClickParameter(@NonNull Object value) {
            super.OnClickParameter(value);

            Specification specif = (Specification) value;
            goods.setPurchaseSpec(specif);

            startActivity(new Intent(GoodsDetailActivity.this, OrderConfirmActivity.class).putExtra("model", goods));
        }
    };

    //友盟的回调
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwarding the result lets the UMeng SDK complete a share started from the share icon.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    /**
     * While the activity is in the foreground, the banner turns a page every 3000 ms; onPause
     * stops it.
     */
    @Override
    protected void onResume() {
        super.onResume();
        //开始自动翻页
        mBanner.startTurning(3000);
    }

    @Override
    protected void onPause() {
        super.onPause();
        //停止翻页
        mBanner.stopTurning();
    }


}
