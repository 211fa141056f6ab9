/*
 * Routes taps on the pay-complete dialog's back_to_shop and to_order views to onViewClicked with
 * the tapped view, each through a debouncing listener. The binding keeps both views, and the
 * dialog gets no fields. unbind removes their listeners once; a repeat call throws.
 */
package com.my.organizat.xiangyuproject.ui.activity.homefind.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.my.organizat.xiangyuproject.R;

/** Binds the views and clicks of PayCompleteDialog; unbind releases them. */
public class PayCompleteDialog_ViewBinding implements Unbinder {
  private PayCompleteDialog target;

  private View view2131756194;

  private View view2131756195;

  @UiThread
  public PayCompleteDialog_ViewBinding(PayCompleteDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PayCompleteDialog_ViewBinding(final PayCompleteDialog target, View source) {
    this.target = target;

    View view;
    // Both listeners share onViewClicked(View), so the dialog must distinguish back_to_shop from
    // to_order by the view's id.
    view = Utils.findRequiredView(source, R.id.dialog_pay_complete_back_to_shop, "method 'onViewClicked'");
    view2131756194 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.dialog_pay_complete_to_order, "method 'onViewClicked'");
    view2131756195 = view;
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
    // Nulling target before detaching the listeners means the guard above catches any second
    // unbind rather than a null view reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    view2131756194.setOnClickListener(null);
    view2131756194 = null;
    view2131756195.setOnClickListener(null);
    view2131756195 = null;
  }
}
