/*
 * Bottom sheet for choosing a quantity, and optionally a specification, before buying.
 * setView(total) uses a plain stock count (spec_state 1). setViewSec(list) shows each
 * Specification name as a tag and uses the stock of the selected tag (spec_state 2). initView
 * shows the stock and resets the quantity, and the minus and plus views step purCount. The buy
 * view sends a Specification with the quantity, and in mode 2 the chosen spec's fields, through
 * OnClickParameter. pos is the selected tag index and goes back to 0 on dismiss.
 */
package com.my.organizat.xiangyuproject.ui.activity.homefind.view;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.my.organizat.xiangyuproject.R;
import com.my.organizat.xiangyuproject.date.api.model.Specification;
import com.my.organizat.xiangyuproject.interfaces.CallbackImp;

import flyco.dialog.widget.base.BottomBaseDialog;

import java.util.ArrayList;
import java.util.List;

import me.next.tagview.TagCloudView;

import timber.log.Timber;

/**
 * 商品信息 单独信息传递
 */
public class GoodsPurchaseDialog extends BottomBaseDialog<GoodsPurchaseDialog> {
    @BindView(R.id.dialog_goods_purchase_tcv_label)
    TagCloudView mLabel;

    private int pos = 0;

    @BindView(R.id.dialog_goods_purchase_iv_minus)
    ImageView mIvMinus;
    @BindView(R.id.dialog_goods_purchase_tv_num)
    TextView mTvNum;
    @BindView(R.id.dialog_goods_purchase_iv_plus)
    ImageView mIvPlus;
    @BindView(R.id.dialog_goods_purchase_tv_stock)
    TextView mTvStock;

    private List<Specification> specificationList;
    /**
     * Quantity shown in mTvNum. It is 0 when stock is 0, otherwise it stays between 1 and
     * totalCount.
     */
    private int purCount = 0;
    private int spec_state = 1;
    private int totalCount = 0;

    public void setSpec_state(int spec_state) {
        this.spec_state = spec_state;
    }

    private CallbackImp callbackImp;

    public GoodsPurchaseDialog(Context context, CallbackImp callbackImp) {
        super(context);
        this.callbackImp = callbackImp;
    }

    @Override
    public View onCreateView() {
        View view = View.inflate(mContext, R.layout.dialog_goods_purchase, null);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void setUiBeforShow() {

    }

    public void setView(int total) {
        spec_state = 1;
        totalCount = total;
        initView();
    }

    public void setViewSec(List<Specification> list) {
        spec_state = 2;
        specificationList = list;

        List<String> stringList = new ArrayList<>();
        if (specificationList != null && !specificationList.isEmpty()) {
            for (Specification speci : specificationList) {
                stringList.add(speci.getGoods_spec_name());
            }
            mLabel.setTags(stringList);
            // Selects the tag at pos (0 after construction or a dismiss) and reads that spec's
            // stock before initView resets the quantity.
            mLabel.getChildAt(pos).setSelected(true);
            totalCount = specificationList.get(pos).getGoods_spec_count();
            initView();
            mLabel.setOnTagClickListener(new TagCloudView.OnTagClickListener() {
                @Override
                public void onTagClick(int pos1) {
                    Timber.e("=======1232321===============" + pos1);

                    // Tapping the tag that is already selected does nothing, so the chosen
                    // quantity is kept. Otherwise the old tag is cleared, the new one is selected,
                    // and the quantity restarts at 1, or at 0 for a spec with no stock.
                    if (pos != pos1) {
                        mLabel.getChildAt(pos).setSelected(false);
                        pos = pos1;
                        mLabel.getChildAt(pos).setSelected(true);
                        totalCount = specificationList.get(pos).getGoods_spec_count();
                        initView();
                    }

                }
            });
        }
    }

    private void initView() {
        mTvStock.setText("库存" + totalCount + "件");
        // Stock 5 gives a starting quantity of 1; stock 0 gives 0.
        if (totalCount > 0)
            purCount = 1;
        else
            purCount = 0;
        mTvNum.setText(purCount + "");
    }


    /**
     * pType 1 raises the quantity and 2 lowers it. With totalCount 3, plus at 3 stays 3 and minus
     * at 1 stays 1. With totalCount 0, plus gives 0 through the else branch and minus gives
     * Math.min(1, 0) = 0.
     */
    private void setCount(int pType) {
        switch (pType) {
            case 1://增加
                if (purCount < totalCount)
                    ++purCount;
                else
                    purCount = totalCount;
                break;
            case 2://减少
                if (purCount > 1)
                    --purCount;
                else
                    purCount = Math.min(1, totalCount);
                break;
        }
        mTvNum.setText(purCount + "");
    }

    @OnClick({R.id.dialog_goods_purchase_iv_minus, R.id.dialog_goods_purchase_iv_plus, R.id.dialog_goods_purchase_tv_cancel, R.id.dialog_goods_purchase_tv_buy})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.dialog_goods_purchase_iv_minus:
                setCount(2);
                break;
            case R.id.dialog_goods_purchase_iv_plus:
                setCount(1);
                break;
            case R.id.dialog_goods_purchase_tv_cancel:
                dismiss();
                break;
            case R.id.dialog_goods_purchase_tv_buy:
                // Nothing is sent when the quantity is 0, but the sheet closes either way.
                if (purCount > 0)
                    getPurchaseInfo();
                dismiss();
                break;
        }
    }

    private void getPurchaseInfo() {
        Specification purchase = new Specification();
        purchase.setPurchaseCount(purCount);
        // The size check keeps pos inside the list. In mode 1 only the purchase count is filled
        // in.
        if (spec_state == 2 && specificationList != null && pos < specificationList.size()) {
            purchase.setGoods_spec_id(specificationList.get(pos).getGoods_spec_id());
            purchase.setGoods_spec_name(specificationList.get(pos).getGoods_spec_name());
            purchase.setGoods_spec_count(specificationList.get(pos).getGoods_spec_count());
        }
        if (callbackImp != null)
            callbackImp.OnClickParameter(purchase);
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // Resetting pos means the next setViewSec selects the first tag again.
        pos = 0;
    }
}
