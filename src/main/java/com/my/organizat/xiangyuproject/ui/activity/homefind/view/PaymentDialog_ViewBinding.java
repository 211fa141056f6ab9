/*
 * Binds the payment dialog's WeChat, Alipay and cancel views to mWechat, mAlipay and mCancel, and
 * sends a tap on any of them to onViewClicked with the tapped view. Each view is found once, cast
 * into its field and then given a debouncing listener, so the field and the click source are the
 * same object. unbind nulls the three fields and strips the listeners, and it may run only once.
 */
package com.my.organizat.xiangyuproject.ui.activity.homefind.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.my.organizat.xiangyuproject.R;
import com.my.organizat.xiangyuproject.widget.DrawableCenterTextView;

/** Binds the views and clicks of PaymentDialog; unbind releases them. */
public class PaymentDialog_ViewBinding implements Unbinder {
  private PaymentDialog target;

  private View view2131756196;

  private View view2131756197;

  private View view2131756198;

  @UiThread
  public PaymentDialog_ViewBinding(PaymentDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PaymentDialog_ViewBinding(final PaymentDialog target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.dialog_payment_dctv_wechat, "field 'mWechat' and method 'onViewClicked'");
    // castView checks that the found view is a DrawableCenterTextView, so a layout that puts a
    // plain TextView here fails at bind time rather than later.
    target.mWechat = Utils.castView(view, R.id.dialog_payment_dctv_wechat, "field 'mWechat'", DrawableCenterTextView.class);
    view2131756196 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.dialog_payment_dctv_alipay, "field 'mAlipay' and method 'onViewClicked'");
    target.mAlipay = Utils.castView(view, R.id.dialog_payment_dctv_alipay, "field 'mAlipay'", DrawableCenterTextView.class);
    view2131756197 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.dialog_payment_dctv_cancel, "field 'mCancel' and method 'onViewClicked'");
    // The cancel view only needs to be a TextView, so it is checked against that wider type.
    target.mCancel = Utils.castView(view, R.id.dialog_payment_dctv_cancel, "field 'mCancel'", TextView.class);
    view2131756198 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // The local copy keeps the dialog reachable for nulling its fields after this.target is
    // cleared.
    PaymentDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mWechat = null;
    target.mAlipay = null;
    target.mCancel = null;

    view2131756196.setOnClickListener(null);
    view2131756196 = null;
    view2131756197.setOnClickListener(null);
    view2131756197 = null;
    view2131756198.setOnClickListener(null);
    view2131756198 = null;
  }
}
