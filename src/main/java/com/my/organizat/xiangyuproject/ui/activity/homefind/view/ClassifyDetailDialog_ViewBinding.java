/*
 * Attaches debounced click listeners to the dialog's ragree and delete views. Both call
 * onViewClicked with the tapped view, so the dialog tells them apart by that view. No view is
 * stored on the dialog itself; the binding keeps the two views only so that unbind can detach
 * their listeners.
 */
package com.my.organizat.xiangyuproject.ui.activity.homefind.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.my.organizat.xiangyuproject.R;

/** Binds the views and clicks of ClassifyDetailDialog; unbind releases them. */
public class ClassifyDetailDialog_ViewBinding implements Unbinder {
  private ClassifyDetailDialog target;

  private View view2131756169;

  private View view2131756168;

  @UiThread
  public ClassifyDetailDialog_ViewBinding(ClassifyDetailDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ClassifyDetailDialog_ViewBinding(final ClassifyDetailDialog target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from the dialog's window, and the error message
    // names the method.
    view = Utils.findRequiredView(source, R.id.dialog_classify_detail_ragree, "method 'onViewClicked'");
    view2131756169 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.dialog_classify_detail_delete, "method 'onViewClicked'");
    view2131756168 = view;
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
    // A second unbind throws here, since target was cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    view2131756169.setOnClickListener(null);
    view2131756169 = null;
    view2131756168.setOnClickListener(null);
    view2131756168 = null;
  }
}
