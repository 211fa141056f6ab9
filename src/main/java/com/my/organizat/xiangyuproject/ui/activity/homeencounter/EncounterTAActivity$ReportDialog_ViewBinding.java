/*
 * Wires a report dialog with seven text views: six report choices and a quit button. Each one is
 * found by id, stored in its dialog field and also kept in a private view field. Every click goes
 * to the one onViewClicked, which receives the tapped view and must branch on it. unbind clears
 * the dialog's fields first, then detaches each listener, and it may run only once.
 */
package com.my.organizat.xiangyuproject.ui.activity.homeencounter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.my.organizat.xiangyuproject.R;

/** Hand-written ButterKnife 8.8.1 binding for EncounterTAActivity.ReportDialog. */
public class EncounterTAActivity$ReportDialog_ViewBinding implements Unbinder {
  private EncounterTAActivity.ReportDialog target;

  /**
   * Each view is kept apart from the dialog's field because unbind nulls those fields before
   * detaching listeners, and it still needs the views to do that.
   */
  private View dialogTaEncReportFalseInformationView;
  private View dialogTaEncReportHarassmentAdvertisingView;
  private View dialogTaEncShieldingBlacklistDefraudView;
  private View dialogTaEncReportErotomaniaView;
  private View dialogTaEncReportHarassmentView;
  private View dialogTaEncReportOtherView;
  private View dialogRightChooseQuitView;

  @UiThread
  public EncounterTAActivity$ReportDialog_ViewBinding(EncounterTAActivity.ReportDialog target) {
    // Uses the dialog window's decor view as the search root, so the content must be set before
    // binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EncounterTAActivity$ReportDialog_ViewBinding(final EncounterTAActivity.ReportDialog target, View source) {
    this.target = target;

    // One local is reused for all seven lookups. Each block reads the view once, casts it to
    // TextView for the field and attaches the listener to that same view.
    View view;
    // findRequiredView throws when the id is missing, and its message names both the field and the
    // method.
    view = Utils.findRequiredView(source, R.id.dialog_ta_enc_report_false_information, "field 'dialogTaEncReportFalseInformation' and method 'onViewClicked'");
    target.dialogTaEncReportFalseInformation = Utils.castView(view, R.id.dialog_ta_enc_report_false_information, "field 'dialogTaEncReportFalseInformation'", TextView.class);
    dialogTaEncReportFalseInformationView = view;
    // All seven listeners are debouncing, so a fast second tap on any choice is ignored rather
    // than handled twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.dialog_ta_enc_report_harassment_advertising, "field 'dialogTaEncReportHarassmentAdvertising' and method 'onViewClicked'");
    target.dialogTaEncReportHarassmentAdvertising = Utils.castView(view, R.id.dialog_ta_enc_report_harassment_advertising, "field 'dialogTaEncReportHarassmentAdvertising'", TextView.class);
    dialogTaEncReportHarassmentAdvertisingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Its click reaches the same handler as the other report rows, and onViewClicked tells them
    // apart only by the view it receives.
    view = Utils.findRequiredView(source, R.id.dialog_ta_enc_shielding_blacklist_defraud, "field 'dialogTaEncShieldingBlacklistDefraud' and method 'onViewClicked'");
    target.dialogTaEncShieldingBlacklistDefraud = Utils.castView(view, R.id.dialog_ta_enc_shielding_blacklist_defraud, "field 'dialogTaEncShieldingBlacklistDefraud'", TextView.class);
    dialogTaEncShieldingBlacklistDefraudView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // castView would throw here if the layout gave this id a view that is not a TextView.
    view = Utils.findRequiredView(source, R.id.dialog_ta_enc_report_erotomania, "field 'dialogTaEncReportErotomania' and method 'onViewClicked'");
    target.dialogTaEncReportErotomania = Utils.castView(view, R.id.dialog_ta_enc_report_erotomania, "field 'dialogTaEncReportErotomania'", TextView.class);
    dialogTaEncReportErotomaniaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.dialog_ta_enc_report_harassment, "field 'dialogTaEncReportHarassment' and method 'onViewClicked'");
    target.dialogTaEncReportHarassment = Utils.castView(view, R.id.dialog_ta_enc_report_harassment, "field 'dialogTaEncReportHarassment'", TextView.class);
    dialogTaEncReportHarassmentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The other option is bound like the rows above it; any extra input it needs is left to
    // onViewClicked.
    view = Utils.findRequiredView(source, R.id.dialog_ta_enc_report_other, "field 'dialogTaEncReportOther' and method 'onViewClicked'");
    target.dialogTaEncReportOther = Utils.castView(view, R.id.dialog_ta_enc_report_other, "field 'dialogTaEncReportOther'", TextView.class);
    dialogTaEncReportOtherView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The quit button shares the handler too, so closing the dialog is also decided inside
    // onViewClicked.
    view = Utils.findRequiredView(source, R.id.dialog_right_choose_quit, "field 'dialogRightChooseQuit' and method 'onViewClicked'");
    target.dialogRightChooseQuit = Utils.castView(view, R.id.dialog_right_choose_quit, "field 'dialogRightChooseQuit'", TextView.class);
    dialogRightChooseQuitView = view;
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
    EncounterTAActivity.ReportDialog target = this.target;
    // A second unbind throws, because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing these fields drops the dialog's references to its views.
    target.dialogTaEncReportFalseInformation = null;
    target.dialogTaEncReportHarassmentAdvertising = null;
    target.dialogTaEncShieldingBlacklistDefraud = null;
    target.dialogTaEncReportErotomania = null;
    target.dialogTaEncReportHarassment = null;
    target.dialogTaEncReportOther = null;
    target.dialogRightChooseQuit = null;

    // Each listener is removed before its view field is dropped, because once the field is null
    // the listener could no longer be reached to detach it.
    dialogTaEncReportFalseInformationView.setOnClickListener(null);
    dialogTaEncReportFalseInformationView = null;
    dialogTaEncReportHarassmentAdvertisingView.setOnClickListener(null);
    dialogTaEncReportHarassmentAdvertisingView = null;
    dialogTaEncShieldingBlacklistDefraudView.setOnClickListener(null);
    dialogTaEncShieldingBlacklistDefraudView = null;
    dialogTaEncReportErotomaniaView.setOnClickListener(null);
    dialogTaEncReportErotomaniaView = null;
    dialogTaEncReportHarassmentView.setOnClickListener(null);
    dialogTaEncReportHarassmentView = null;
    dialogTaEncReportOtherView.setOnClickListener(null);
    dialogTaEncReportOtherView = null;
    dialogRightChooseQuitView.setOnClickListener(null);
    dialogRightChooseQuitView = null;
  }
}
