/*
 * Routes clicks on the dialog's delete and exit views to its onClick, which must tell them apart
 * by the view passed in. No dialog fields are set; the two views are held only so unbind can take
 * their listeners off.
 */
package com.my.organizat.xiangyuproject.ui.activity.homeuser.mypublish.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.my.organizat.xiangyuproject.R;

/** Binds the views and clicks of DialogDelete; unbind releases them. */
public class DialogDelete_ViewBinding implements Unbinder {
  private DialogDelete target;

  private View view2131755694;

  private View view2131755695;

  @UiThread
  public DialogDelete_ViewBinding(DialogDelete target) {
    // Finds both views under the dialog window's decor view, so the dialog's content must be set
    // first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DialogDelete_ViewBinding(final DialogDelete target, View source) {
    this.target = target;

    View view;
    // Throws an error naming onClick if the layout lacks this id.
    view = Utils.findRequiredView(source, R.id.dialog_delete, "method 'onClick'");
    view2131755694 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.delete_exit, "method 'onClick'");
    view2131755695 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target here makes a second unbind throw at the check above.
    target = null;

    view2131755694.setOnClickListener(null);
    view2131755694 = null;
    view2131755695.setOnClickListener(null);
    view2131755695 = null;
  }
}
