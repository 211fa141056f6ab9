/*
 * Shows the goods being ordered above a delivery form for consignee, phone, region and street
 * address, with an optional remark. initView fills the goods summary from the Goods passed in;
 * initData requests the previously used address and oNext prefills the form with it. The region
 * comes from an AddressPicker that writes the visible province-city-county names into the address
 * TextView and the matching id string into its tag. The public getOrderInfo reads and checks the
 * form, returning null after a toast when a required field is empty.
 */
package com.my.organizat.xiangyuproject.ui.activity.homefind.fragment;

import android.support.v4.content.ContextCompat;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.acmenxd.toaster.Toaster;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.TypeReference;
import com.zenbeno.utils.StringUtils;
import com.my.organizat.xiangyuproject.R;
import com.my.organizat.xiangyuproject.base.BaseFragment;
import com.my.organizat.xiangyuproject.base.BaseResult;
import com.my.organizat.xiangyuproject.date.api.model.Goods;
import com.my.organizat.xiangyuproject.date.api.model.OldAddress;
import com.my.organizat.xiangyuproject.uitls.image.ImageManager;
import com.my.organizat.xiangyuproject.widget.ClearEditText;
import com.my.organizat.xiangyuproject.widget.wheelpicker.entity.City;
import com.my.organizat.xiangyuproject.widget.wheelpicker.entity.County;
import com.my.organizat.xiangyuproject.widget.wheelpicker.entity.Province;
import com.my.organizat.xiangyuproject.widget.wheelpicker.picker.AddressPicker;

import java.util.HashMap;
import java.util.Map;

import view.RxImageTool;

/**
 * 商品订单 --> 快递收货信息
 */

public class OrderExpressFragment extends BaseFragment {

    @BindView(R.id.layout_shop_order_goods_iv_cover)
    ImageView mIvCover;
    @BindView(R.id.layout_shop_order_goods_tv_title)
    TextView mTvTitle;
    @BindView(R.id.layout_shop_order_goods_tv_spec)
    TextView mTvSpec;
    @BindView(R.id.layout_shop_order_goods_tv_integral)
    TextView mTvIntegral;
    @BindView(R.id.layout_shop_order_goods_tv_total)
    TextView mTotal;
    @BindView(R.id.fragment_order_express_cet_consignee)
    ClearEditText mCetConsignee;
    @BindView(R.id.fragment_order_express_cet_contact)
    ClearEditText mCetContact;
    @BindView(R.id.fragment_order_express_tv_address)
    TextView mTvAddress;
    @BindView(R.id.fragment_order_express_et_address)
    EditText mEtAddress;
    @BindView(R.id.fragment_order_express_tv_remark)
    EditText mEtRemark;
    @BindView(R.id.fragment_order_express_tv_remark_tip)
    TextView mTvRemarkTip;
    @BindView(R.id.fragment_order_express_tv_address_tip)
    TextView mtvAddressTip;

    /**
     * Rebuilt each time the region field is tapped.
     */
    private AddressPicker addressPicker;
    /**
     * Saved address from the server; null until a successful reply arrives.
     */
    private OldAddress oldAddress;
    private ImageManager imageManager;
    /**
     * Goods to order; stays null with the empty constructor, and then the summary is left blank.
     */
    private Goods goods;

    public OrderExpressFragment() {
    }

    /**
     * @param goods 商品详情
     */
    public OrderExpressFragment(Goods goods) {
        this.goods = goods;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_order_express;
    }

    @Override
    protected void initView() {
        imageManager = new ImageManager(getContext());
        if (goods != null) {

            // Cover is loaded at 68 dp.
            imageManager.loadUrlImage(goods.getGoods_img(), mIvCover, RxImageTool.dp2px(68));
            mTvTitle.setText(goods.getGoods_title());
            // Type 1 is priced in money and type 2 in points, and each total multiplies by the
            // purchase count: price "12.5" with count 2 gives "合计：￥25.0", and 100 points with
            // count 3 give a total of 300 points. Any other type leaves both views unchanged.
            switch (goods.getGoods_type()) {
                case 1:
                    mTvIntegral.setText("￥" + goods.getGoods_price() + "\t\tx" + goods.getPurchaseSpec().getPurchaseCount());
                    mTotal.setText("合计：￥" + Double.parseDouble(goods.getGoods_price()) * goods.getPurchaseSpec().getPurchaseCount());
                    break;
                case 2:
                    mTvIntegral.setText(goods.getGoods_integral() + "积分\t\tx" + goods.getPurchaseSpec().getPurchaseCount());
                    mTotal.setText("合计：" + goods.getGoods_integral() * goods.getPurchaseSpec().getPurchaseCount() + "积分");
                    break;
            }
            // Spec state 1 means no spec and clears the text; state 2 shows the chosen spec name.
            switch (goods.getGoods_spec_state()) {
                case 1:
                    mTvSpec.setText("");
                    break;
                case 2:
                    mTvSpec.setText(goods.getPurchaseSpec().getGoods_spec_name());
                    break;
            }
        }
    }

    /**
     * Copies the saved address into the form; the region id goes into the tag of the address view,
     * where getOrderInfo reads it back.
     */
    private void setView() {
        if (oldAddress != null) {
            mCetConsignee.setText(oldAddress.getConsignee());
            mCetContact.setText(oldAddress.getPhone());
            mTvAddress.setText(oldAddress.getPca_name());
            mTvAddress.setTag(oldAddress.getPca_id());
            mEtAddress.setText(oldAddress.getAddress());
        }
    }

    /**
     * Checks consignee, phone, region and street address in that order; the first empty one is
     * toasted and null is returned, so callers must handle null. Values are trimmed, so
     * whitespace-only input counts as empty. The remark is optional and may be an empty string.
     */
    public Map<String, Object> getOrderInfo() {
        Map<String, Object> map = new HashMap<>();
        String consignee = mCetConsignee.getText().toString().trim();
        String phone = mCetContact.getText().toString().trim();
        String pca_name = mTvAddress.getText().toString().trim();
        String address = mEtAddress.getText().toString().trim();
        if (StringUtils.isEmpty(consignee)) {
            Toaster.show("请填写收货人");
            map = null;
        } else if (StringUtils.isEmpty(phone)) {
            Toaster.show("请填写联系电话");
            map = null;
        } else if (StringUtils.isEmpty(pca_name)) {
            Toaster.show("请填写省市区");
            map = null;
        } else if (StringUtils.isEmpty(address)) {
            Toaster.show("请填写详细地址");
            map = null;
        } else {
            map.put("consignee", consignee);
            map.put("phone", phone);
            // The region id comes from the tag, set either by the picker as
            // provinceId-cityId-countyId or from the saved address.
            map.put("pca_id", mTvAddress.getTag());
            map.put("pca_name", pca_name);
            map.put("address", address);
            map.put("remarks", mEtRemark.getText().toString().trim());
        }
        return map;
    }

    /**
     * 设置地址
     *
     * @param pcaText 省-市-区 文本
     */
    private void address(String pcaText) {
        // Any exception while building or showing the picker is caught and shown as a load-failure
        // toast.
        try {
            addressPicker = new AddressPicker(getActivity(), appContext.provinceArrayList);
            addressPicker.setCanceledOnTouchOutside(true);
            addressPicker.setSubmitTextSize(16);
            addressPicker.setCancelTextSize(16);
            addressPicker.setTopLineVisible(false);
            addressPicker.setTopHeight(50);
            addressPicker.setDividerColor(ContextCompat.getColor(getContext(), R.color.app_color_15));
            addressPicker.setCancelTextColor(ContextCompat.getColor(getContext(), R.color.app_color_16));
            addressPicker.setSubmitTextColor(ContextCompat.getColor(getContext(), R.color.app_color_33));
            addressPicker.setTextColor(ContextCompat.getColor(getContext(), R.color.app_color_5), ContextCompat.getColor(getContext(), R.color.app_color_15));
            // Preselects the earlier choice only when the text splits on "-" into exactly three
            // non-empty parts, as the picker itself writes it, e.g. "A-B-C"; any other text leaves
            // the selection unset here.
            if (!StringUtils.isEmpty(pcaText)) {
                String[] strArr = pcaText.split("-");
                if (strArr.length == 3) {
                    if (!TextUtils.isEmpty(strArr[0]) && !TextUtils.isEmpty(strArr[1])
                            && !TextUtils.isEmpty(strArr[2])) {
                        addressPicker.setSelectedItem(strArr[0], strArr[1], strArr[2]);
                    }
                }
            }

            addressPicker.setOnAddressPickListener(new AddressPicker.OnAddressPickListener() {

                @Override
                public void onAddressPicked(Province province, City city, County county) {
                    // The visible text joins names and the tag joins ids, both with "-", so text
                    // and tag describe the same pick.
                    mTvAddress.setText(province.getName() + "-" + city.getAreaName() + "-" + county.getAreaName());
                    String tag = province.getAreaId() + "-" + city.getAreaId() + "-" + county.getAreaId();
                    mTvAddress.setTag(tag);
                }
            });
            addressPicker.show();
        } catch (Exception e) {
            Toaster.show("省市区加载失败，请稍后再试");
        }

    }

    @Override
    protected void initData() {
        // Asks for the saved address; the reply fills the form in oNext.
        api.getActivityShopAdressOld();
        //监听地址
        mEtAddress.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Shows the trimmed length against 20, e.g. "  abc " gives "3/20"; the counter
                // does not itself stop longer input.
                mtvAddressTip.setText(s.toString().trim().length() + "/20");
            }
        });

        //监听备注
        mEtRemark.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Same counter for the remark, out of 100.
                mTvRemarkTip.setText(s.toString().trim().length() + "/100");
            }
        });
    }

    @Override
    protected void oNext( String json, String method) {
        // Every reply here is parsed as an address; a false status leaves the form as it is.
        BaseResult<OldAddress> result = JSONObject.parseObject(json, new TypeReference<BaseResult<OldAddress>>() {
        });
        if (result.isStatus()) {
            oldAddress = result.getResult();
            setView();
        }
    }

    /**
     * A failed fetch leaves the form empty for the user to fill in.
     */
    @Override
    protected void oError() {

    }

    /**
     * Passes the current region text so the picker opens on the region already chosen.
     */
    @OnClick(R.id.fragment_order_express_tv_address)
    public void onViewClicked() {
        address(mTvAddress.getText().toString().trim());
    }
}
