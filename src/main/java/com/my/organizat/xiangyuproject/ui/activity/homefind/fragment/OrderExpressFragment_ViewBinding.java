/*
 * Wires an OrderExpressFragment to its inflated layout with ButterKnife. The constructor looks up
 * each required view by id, casts it and stores it in the fragment's fields, then attaches a
 * debounced click listener to the address text that calls the fragment's onViewClicked. unbind
 * reverses this once by nulling every field and removing that listener, and a second call throws.
 * Several of the bound ids carry the layout_shop_order_goods prefix, and the other order fragment
 * binds those same ids.
 */
package com.my.organizat.xiangyuproject.ui.activity.homefind.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.my.organizat.xiangyuproject.R;
import com.my.organizat.xiangyuproject.widget.ClearEditText;

public class OrderExpressFragment_ViewBinding implements Unbinder {
  /**
   * Held only so unbind can clear the fragment's fields. It is null after unbind, which is how a
   * repeated unbind is detected.
   */
  private OrderExpressFragment target;

  /**
   * Kept so unbind can detach the click listener set on the address view.
   */
  private View addressView;

  @UiThread
  public OrderExpressFragment_ViewBinding(final OrderExpressFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if source has no view with this id or the view is not of the
    // given class; the quoted text names the field in that error.
    target.mCetConsignee = Utils.findRequiredViewAsType(source, R.id.fragment_order_express_cet_consignee, "field 'mCetConsignee'", ClearEditText.class);
    target.mCetContact = Utils.findRequiredViewAsType(source, R.id.fragment_order_express_cet_contact, "field 'mCetContact'", ClearEditText.class);
    // One lookup serves both the mTvAddress field and the click binding, so the field and the
    // listener always refer to the same view.
    View view = Utils.findRequiredView(source, R.id.fragment_order_express_tv_address, "field 'mTvAddress' and method 'onViewClicked'");
    target.mTvAddress = Utils.castView(view, R.id.fragment_order_express_tv_address, "field 'mTvAddress'", TextView.class);
    addressView = view;
    // ButterKnife's debouncing listener drops taps that arrive before the previous click has been
    // handled, so rapid taps reach onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.mEtAddress = Utils.findRequiredViewAsType(source, R.id.fragment_order_express_et_address, "field 'mEtAddress'", EditText.class);
    target.mtvAddressTip = Utils.findRequiredViewAsType(source, R.id.fragment_order_express_tv_address_tip, "field 'mtvAddressTip'", TextView.class);
    target.mEtRemark = Utils.findRequiredViewAsType(source, R.id.fragment_order_express_tv_remark, "field 'mEtRemark'", EditText.class);
    target.mTvRemarkTip = Utils.findRequiredViewAsType(source, R.id.fragment_order_express_tv_remark_tip, "field 'mTvRemarkTip'", TextView.class);
    target.mIvCover = Utils.findRequiredViewAsType(source, R.id.layout_shop_order_goods_iv_cover, "field 'mIvCover'", ImageView.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.layout_shop_order_goods_tv_title, "field 'mTvTitle'", TextView.class);
    target.mTvSpec = Utils.findRequiredViewAsType(source, R.id.layout_shop_order_goods_tv_spec, "field 'mTvSpec'", TextView.class);
    target.mTvIntegral = Utils.findRequiredViewAsType(source, R.id.layout_shop_order_goods_tv_integral, "field 'mTvIntegral'", TextView.class);
    target.mTotal = Utils.findRequiredViewAsType(source, R.id.layout_shop_order_goods_tv_total, "field 'mTotal'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Reading into a local and clearing the field first means a second unbind sees null and throws
    // rather than silently running again.
    OrderExpressFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCetConsignee = null;
    target.mCetContact = null;
    target.mTvAddress = null;
    target.mEtAddress = null;
    target.mtvAddressTip = null;
    target.mEtRemark = null;
    target.mTvRemarkTip = null;
    target.mIvCover = null;
    target.mTvTitle = null;
    target.mTvSpec = null;
    target.mTvIntegral = null;
    target.mTotal = null;

    // Removing the listener drops the view's reference to the anonymous class, which holds the
    // fragment.
    addressView.setOnClickListener(null);
    addressView = null;
  }
}
