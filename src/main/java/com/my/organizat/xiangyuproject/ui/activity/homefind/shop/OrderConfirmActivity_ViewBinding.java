/*
 * Finds the seven order-confirmation views by id, stores them in the activity's fields, and
 * attaches click listeners to the cash and payment views that forward to onViewClicked. The two
 * clickable views are kept in fields so that unbind can detach their listeners. unbind clears the
 * view fields and throws if it is called a second time.
 */
package com.my.organizat.xiangyuproject.ui.activity.homefind.shop;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.my.organizat.xiangyuproject.R;

public class OrderConfirmActivity_ViewBinding implements Unbinder {
  private OrderConfirmActivity target;

  private View view2131755799;

  private View view2131755800;

  @UiThread
  public OrderConfirmActivity_ViewBinding(OrderConfirmActivity target) {
    // With only the activity given, the window's decor view is used as the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrderConfirmActivity_ViewBinding(final OrderConfirmActivity target, View source) {
    this.target = target;

    View view;
    target.mRbExpress = Utils.findRequiredViewAsType(source, R.id.activity_order_confirm_rb_express, "field 'mRbExpress'", RadioButton.class);
    target.mRbSince = Utils.findRequiredViewAsType(source, R.id.activity_order_confirm_rb_since, "field 'mRbSince'", RadioButton.class);
    target.mLlGoods = Utils.findRequiredViewAsType(source, R.id.activity_order_confirm_ll_goods, "field 'mLlGoods'", LinearLayout.class);
    target.mGroup = Utils.findRequiredViewAsType(source, R.id.activity_order_confirm_group, "field 'mGroup'", RadioGroup.class);
    target.mContainer = Utils.findRequiredViewAsType(source, R.id.activity_order_confirm_container, "field 'mContainer'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.activity_order_confirm_cash, "field 'mCash' and method 'onViewClicked'");
    target.mCash = Utils.castView(view, R.id.activity_order_confirm_cash, "field 'mCash'", TextView.class);
    view2131755799 = view;
    // DebouncingOnClickListener drops rapid repeat clicks, so one burst of taps reaches
    // onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_order_confirm_payment, "field 'mPayment' and method 'onViewClicked'");
    target.mPayment = Utils.castView(view, R.id.activity_order_confirm_payment, "field 'mPayment'", TextView.class);
    view2131755800 = view;
    // The payment view gets the same debounced forwarding, which keeps a double tap from placing
    // the order twice.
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
    OrderConfirmActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRbExpress = null;
    target.mRbSince = null;
    target.mLlGoods = null;
    target.mGroup = null;
    target.mContainer = null;
    target.mCash = null;
    target.mPayment = null;

    // Detaching the listeners stops the kept views from calling into the activity after unbinding.
    view2131755799.setOnClickListener(null);
    view2131755799 = null;
    view2131755800.setOnClickListener(null);
    view2131755800 = null;
  }
}
