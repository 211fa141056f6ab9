/*
 * Wires MyOrderDetailActivity's annotated fields to views and its click handler to the header
 * title. The one-argument constructor binds against the window's decor view, so the activity's
 * layout must already be set. The two-argument one looks up each id in source, casts it to the
 * field's type and stores it on the target. unbind reverses this: it clears every bound field and
 * the click listener so the views can be released, and it may run only once per binding.
 */
package com.my.organizat.xiangyuproject.ui.activity.homeuser.order;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.my.organizat.xiangyuproject.R;
import com.my.organizat.xiangyuproject.widget.NonScrollListView;

public class MyOrderDetailActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind; a null value marks the binding as already cleared.
   */
  private MyOrderDetailActivity target;

  /**
   * Kept separately because unbind must remove the listener after the target's own field has been
   * nulled.
   */
  private View headRightTitleView;

  @UiThread
  public MyOrderDetailActivity_ViewBinding(MyOrderDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyOrderDetailActivity_ViewBinding(final MyOrderDetailActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup fails with an error built from this description string when the id is
    // absent from source, rather than leaving the field null.
    view = Utils.findRequiredView(source, R.id.head_right_title, "field 'mRightTitle' and method 'onViewClicked'");
    target.mRightTitle = Utils.castView(view, R.id.head_right_title, "field 'mRightTitle'", TextView.class);
    headRightTitleView = view;
    // The debouncing listener ignores a rapid repeat click that follows one just handled before
    // passing the click to the activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    // The remaining views are bound without listeners; every one of these ids, including the
    // adapter_ ones, must exist inside source.
    target.mTvOrderNumber = Utils.findRequiredViewAsType(source, R.id.activity_my_order_Detail_tv_order_number, "field 'mTvOrderNumber'", TextView.class);
    target.mLlOrderNumber = Utils.findRequiredViewAsType(source, R.id.activity_my_order_Detail_ll_order_number, "field 'mLlOrderNumber'", LinearLayout.class);
    target.mTvConsignee = Utils.findRequiredViewAsType(source, R.id.activity_my_order_Detail_tv_consignee, "field 'mTvConsignee'", TextView.class);
    target.mLlConsignee = Utils.findRequiredViewAsType(source, R.id.activity_my_order_Detail_ll_consignee, "field 'mLlConsignee'", LinearLayout.class);
    target.mTvBusinessTel = Utils.findRequiredViewAsType(source, R.id.activity_my_order_Detail_tv_business_tel, "field 'mTvBusinessTel'", TextView.class);
    target.mLlBusinessTel = Utils.findRequiredViewAsType(source, R.id.activity_my_order_Detail_ll_business_tel, "field 'mLlBusinessTel'", LinearLayout.class);
    target.mTvAddress = Utils.findRequiredViewAsType(source, R.id.activity_my_order_Detail_tv_address, "field 'mTvAddress'", TextView.class);
    target.mLlAddress = Utils.findRequiredViewAsType(source, R.id.activity_my_order_Detail_ll_address, "field 'mLlAddress'", LinearLayout.class);
    target.mTvLogistics = Utils.findRequiredViewAsType(source, R.id.activity_my_order_Detail_tv_logistics, "field 'mTvLogistics'", TextView.class);
    target.mLlLogistics = Utils.findRequiredViewAsType(source, R.id.activity_my_order_Detail_ll_logistics, "field 'mLlLogistics'", LinearLayout.class);
    target.mTvDeliverTime = Utils.findRequiredViewAsType(source, R.id.activity_my_order_Detail_tv_deliver_time, "field 'mTvDeliverTime'", TextView.class);
    target.mLlDeliverTime = Utils.findRequiredViewAsType(source, R.id.activity_my_order_Detail_ll_deliver_time, "field 'mLlDeliverTime'", LinearLayout.class);
    target.mListView = Utils.findRequiredViewAsType(source, R.id.activity_my_order_Detail_ll_since_name, "field 'mListView'", NonScrollListView.class);
    target.mCover = Utils.findRequiredViewAsType(source, R.id.adapter_my_order_iv_cover, "field 'mCover'", ImageView.class);
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.adapter_my_order_tv_title, "field 'mTitle'", TextView.class);
    target.mSpec = Utils.findRequiredViewAsType(source, R.id.adapter_my_order_tv_spec, "field 'mSpec'", TextView.class);
    target.mTime = Utils.findRequiredViewAsType(source, R.id.adapter_my_order_tv_time, "field 'mTime'", TextView.class);
    target.mState = Utils.findRequiredViewAsType(source, R.id.adapter_my_order_tv_state, "field 'mState'", TextView.class);
    target.mPrice = Utils.findRequiredViewAsType(source, R.id.adapter_my_order_tv_price, "field 'mPrice'", TextView.class);
    target.mTotal = Utils.findRequiredViewAsType(source, R.id.adapter_my_order_tv_total, "field 'mTotal'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The null check rejects a second call, and the field is cleared before the target's views so
    // the binding no longer references the activity.
    MyOrderDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRightTitle = null;
    target.mTvOrderNumber = null;
    target.mLlOrderNumber = null;
    target.mTvConsignee = null;
    target.mLlConsignee = null;
    target.mTvBusinessTel = null;
    target.mLlBusinessTel = null;
    target.mTvAddress = null;
    target.mLlAddress = null;
    target.mTvLogistics = null;
    target.mLlLogistics = null;
    target.mTvDeliverTime = null;
    target.mLlDeliverTime = null;
    target.mListView = null;
    target.mCover = null;
    target.mTitle = null;
    target.mSpec = null;
    target.mTime = null;
    target.mState = null;
    target.mPrice = null;
    target.mTotal = null;

    // Removing the listener drops the anonymous class that captures target, so the view stops
    // referencing the activity.
    headRightTitleView.setOnClickListener(null);
    headRightTitleView = null;
  }
}
