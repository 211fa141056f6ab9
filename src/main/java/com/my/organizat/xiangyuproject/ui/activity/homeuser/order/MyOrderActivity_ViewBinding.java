/*
 * Wires four views of the order screen to MyOrderActivity. The express and since TextViews are
 * stored in activity fields, and those two plus the back and online-shop views all send clicks to
 * the activity's single onViewClicked. The four views are also kept here so unbind can strip their
 * listeners, drop the two fields and end the binding for good.
 */
package com.my.organizat.xiangyuproject.ui.activity.homeuser.order;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.my.organizat.xiangyuproject.R;

/** Binds the views and clicks of MyOrderActivity; unbind releases them. */
public class MyOrderActivity_ViewBinding implements Unbinder {
  private MyOrderActivity target;

  /**
   * Each of these four fields holds one clicked view only so that unbind can remove its listener.
   */
  private View view2131755998;

  private View view2131755999;

  private View view2131755997;

  private View view2131756000;

  @UiThread
  public MyOrderActivity_ViewBinding(MyOrderActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyOrderActivity_ViewBinding(final MyOrderActivity target, View source) {
    this.target = target;

    View view;
    // One lookup serves both the field and the click handler. It throws IllegalStateException if
    // the id is absent, and castView throws if the view is not a TextView.
    view = Utils.findRequiredView(source, R.id.activity_my_order_tv_express, "field 'mExpress' and method 'onViewClicked'");
    target.mExpress = Utils.castView(view, R.id.activity_my_order_tv_express, "field 'mExpress'", TextView.class);
    view2131755998 = view;
    // DebouncingOnClickListener drops a click that arrives before the previous click's reset has
    // run on the main thread, so a double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_my_order_tv_since, "field 'mSince' and method 'onViewClicked'");
    target.mSince = Utils.castView(view, R.id.activity_my_order_tv_since, "field 'mSince'", TextView.class);
    view2131755999 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The back and online-shop views get a click handler but no activity field.
    view = Utils.findRequiredView(source, R.id.activity_my_order_iv_back, "method 'onViewClicked'");
    view2131755997 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_my_order_tv_online_shop, "method 'onViewClicked'");
    view2131756000 = view;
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
    MyOrderActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mExpress = null;
    target.mSince = null;

    view2131755998.setOnClickListener(null);
    view2131755998 = null;
    view2131755999.setOnClickListener(null);
    view2131755999 = null;
    view2131755997.setOnClickListener(null);
    view2131755997 = null;
    view2131756000.setOnClickListener(null);
    view2131756000 = null;
  }
}
