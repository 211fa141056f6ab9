/*
 * Wires DialogQuite's three text views and routes clicks on the cancel and confirm views to
 * onViewClicked. Each clickable view is also kept in a field so unbind can take its listener off
 * again. DebouncingOnClickListener suppresses quick repeated clicks, so a double tap does not run
 * the callback and dismiss twice.
 */
package com.my.organizat.xiangyuproject.ui.activity.homeuser.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.my.organizat.xiangyuproject.R;

public class DialogQuite_ViewBinding implements Unbinder {
  private DialogQuite target;

  private View cancelView;
  private View sureView;

  @UiThread
  public DialogQuite_ViewBinding(DialogQuite target) {
    // Uses the dialog window's decor view as the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DialogQuite_ViewBinding(final DialogQuite target, View source) {
    this.target = target;

    View view;
    target.tvDialogQuite = Utils.findRequiredViewAsType(source, R.id.tv_dialog_text, "field 'tvDialogQuite'", TextView.class);
    // findRequiredView fails with the given description if the id is absent; castView then checks
    // that the view is a TextView.
    view = Utils.findRequiredView(source, R.id.tv_dialog_setting_quite_cancel, "field 'tvDialogSettingQuiteCancel' and method 'onViewClicked'");
    target.tvDialogSettingQuiteCancel = Utils.castView(view, R.id.tv_dialog_setting_quite_cancel, "field 'tvDialogSettingQuiteCancel'", TextView.class);
    cancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_dialog_setting_quite_sure, "field 'tvDialogSettingQuiteSure' and method 'onViewClicked'");
    target.tvDialogSettingQuiteSure = Utils.castView(view, R.id.tv_dialog_setting_quite_sure, "field 'tvDialogSettingQuiteSure'", TextView.class);
    sureView = view;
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
    DialogQuite target = this.target;
    // Calling unbind a second time throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDialogQuite = null;
    target.tvDialogSettingQuiteCancel = null;
    target.tvDialogSettingQuiteSure = null;

    // Listeners are removed before the references are dropped so the views no longer call into the
    // released dialog.
    cancelView.setOnClickListener(null);
    cancelView = null;
    sureView.setOnClickListener(null);
    sureView = null;
  }
}
