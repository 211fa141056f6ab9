/*
 * Fills DialogRight's five option TextView fields and sends taps on those five views, plus one
 * quit view, to the dialog's single onClick(View), which receives the tapped view. The
 * one-argument constructor searches the dialog window's decor view; the two-argument one accepts
 * any root. unbind() reverses the constructor: it nulls the target's fields, detaches all six
 * listeners and may run only once per binding.
 */
package com.my.organizat.xiangyuproject.ui.activity.homeencounter.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.my.organizat.xiangyuproject.R;

/** Hand-written ButterKnife 8.8.1 binding for DialogRight. */
public class DialogRight_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null here is how a repeated unbind is detected.
   */
  private DialogRight target;

  /**
   * These six fields keep each clicked view so unbind can remove its listener; only the first five
   * views also appear as fields on the target.
   */
  private View view2131755308;
  private View view2131755309;
  private View view2131755310;
  private View view2131755311;
  private View view2131755312;
  private View view2131755313;

  @UiThread
  public DialogRight_ViewBinding(DialogRight target) {
    // The decor view roots the whole dialog hierarchy, so this finds the views only once the
    // dialog's content view has been set; otherwise the first lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DialogRight_ViewBinding(final DialogRight target, View source) {
    this.target = target;

    View view;
    // A missing id or a view of another type throws IllegalStateException quoting this
    // description, so a layout change fails here at bind time rather than later as a null field.
    target.dialogTaEncSetRemark = Utils.findRequiredViewAsType(source, R.id.dialog_ta_enc_set_remark, "field 'dialogTaEncSetRemark'", TextView.class);
    target.dialogTaEncDelete = Utils.findRequiredViewAsType(source, R.id.dialog_ta_enc_delete, "field 'dialogTaEncDelete'", TextView.class);
    target.dialogTaEncShieldingOrNot = Utils.findRequiredViewAsType(source, R.id.dialog_ta_enc_shielding_or_not, "field 'dialogTaEncShieldingOrNot'", TextView.class);
    target.dialogTaEncShieldingBlacklist = Utils.findRequiredViewAsType(source, R.id.dialog_ta_enc_shielding_blacklist, "field 'dialogTaEncShieldingBlacklist'", TextView.class);
    target.dialogTaEncReport = Utils.findRequiredViewAsType(source, R.id.dialog_ta_enc_report, "field 'dialogTaEncReport'", TextView.class);
    view = Utils.findRequiredView(source, R.id.dialog_ta_enc_set_remark, "method 'onClick'");
    view2131755308 = view;
    // The debouncing listener shares one enabled flag across its instances and re-enables it on
    // the next main-thread pass, so a second tap that lands before then is dropped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.dialog_ta_enc_delete, "method 'onClick'");
    view2131755309 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.dialog_ta_enc_shielding_or_not, "method 'onClick'");
    view2131755310 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.dialog_ta_enc_shielding_blacklist, "method 'onClick'");
    view2131755311 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.dialog_ta_enc_report, "method 'onClick'");
    view2131755312 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The quit view gets a listener but no target field, so it is reachable only through the View
    // passed to onClick.
    view = Utils.findRequiredView(source, R.id.dialog_right_choose_quit, "method 'onClick'");
    view2131755313 = view;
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
    DialogRight target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dialogTaEncSetRemark = null;
    target.dialogTaEncDelete = null;
    target.dialogTaEncShieldingOrNot = null;
    target.dialogTaEncShieldingBlacklist = null;
    target.dialogTaEncReport = null;

    // Each listener captures target, so detaching them stops the views from keeping the dialog
    // reachable after unbind.
    view2131755308.setOnClickListener(null);
    view2131755308 = null;
    view2131755309.setOnClickListener(null);
    view2131755309 = null;
    view2131755310.setOnClickListener(null);
    view2131755310 = null;
    view2131755311.setOnClickListener(null);
    view2131755311 = null;
    view2131755312.setOnClickListener(null);
    view2131755312 = null;
    view2131755313.setOnClickListener(null);
    view2131755313 = null;
  }
}
