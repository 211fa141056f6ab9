/*
 * Wires an input dialog by storing a title, an edit field and two buttons on the dialog. Both
 * button clicks go to the dialog's single onViewClicked, which receives the tapped view and must
 * tell the buttons apart by it. unbind clears the fields and detaches both listeners, and it may
 * run only once.
 */
package com.my.organizat.xiangyuproject.ui.activity.homeencounter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.my.organizat.xiangyuproject.R;

/** Hand-written ButterKnife 8.8.1 binding for EncounterTAActivity.CenterDialog. */
public class EncounterTAActivity$CenterDialog_ViewBinding implements Unbinder {
  private EncounterTAActivity.CenterDialog target;

  private View tvDialogCenterCancelView;
  private View tvDialogCenterSureView;

  @UiThread
  public EncounterTAActivity$CenterDialog_ViewBinding(EncounterTAActivity.CenterDialog target) {
    // Searches the dialog window's decor view, so the dialog's layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EncounterTAActivity$CenterDialog_ViewBinding(final EncounterTAActivity.CenterDialog target, View source) {
    this.target = target;

    // One local is reused for each clickable view, so the field and its listener come from the
    // same lookup.
    View view;
    target.tvDialogCenterTitle = Utils.findRequiredViewAsType(source, R.id.tv_dialog_center_title, "field 'tvDialogCenterTitle'", TextView.class);
    target.etDialogCenterInput = Utils.findRequiredViewAsType(source, R.id.et_dialog_center_input, "field 'etDialogCenterInput'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_dialog_center_cancel, "field 'tvDialogCenterCancel' and method 'onViewClicked'");
    // castView checks the type of the view already found, so a single lookup serves both the field
    // and the listener.
    target.tvDialogCenterCancel = Utils.castView(view, R.id.tv_dialog_center_cancel, "field 'tvDialogCenterCancel'", TextView.class);
    // Kept so that unbind can still detach the listener after the dialog's field has been cleared.
    tvDialogCenterCancelView = view;
    // The debouncing listener drops a click that arrives right after another, so a double tap on
    // cancel acts once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_dialog_center_sure, "field 'tvDialogCenterSure' and method 'onViewClicked'");
    target.tvDialogCenterSure = Utils.castView(view, R.id.tv_dialog_center_sure, "field 'tvDialogCenterSure'", TextView.class);
    tvDialogCenterSureView = view;
    // The sure button gets its own debouncing listener but the same handler, so onViewClicked
    // decides between cancel and sure.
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
    EncounterTAActivity.CenterDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDialogCenterTitle = null;
    target.etDialogCenterInput = null;
    target.tvDialogCenterCancel = null;
    target.tvDialogCenterSure = null;

    // Removing the listeners cuts the views' references to the dialog, which each listener
    // captured through the final target.
    tvDialogCenterCancelView.setOnClickListener(null);
    tvDialogCenterCancelView = null;
    tvDialogCenterSureView.setOnClickListener(null);
    tvDialogCenterSureView = null;
  }
}
