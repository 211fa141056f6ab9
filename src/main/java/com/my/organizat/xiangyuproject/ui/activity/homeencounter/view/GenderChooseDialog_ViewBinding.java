/*
 * Routes taps on the dialog's two choice views to GenderChooseDialog's onViewClicked(View), which
 * receives the tapped view, and lets unbind() remove both listeners once.
 */
package com.my.organizat.xiangyuproject.ui.activity.homeencounter.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.my.organizat.xiangyuproject.R;

/** Hand-written ButterKnife 8.8.1 binding for GenderChooseDialog. */
public class GenderChooseDialog_ViewBinding implements Unbinder {
  /**
   * Null after unbind; a second unbind throws IllegalStateException.
   */
  private GenderChooseDialog target;

  /**
   * Held only for unbind; the dialog gets no field for either view.
   */
  private View dialogGenderChooseGirlView;
  private View dialogGenderChooseBoyView;

  @UiThread
  public GenderChooseDialog_ViewBinding(final GenderChooseDialog target, View source) {
    this.target = target;

    View view;
    // Throws IllegalStateException if source lacks this id, so source must be the dialog's
    // inflated content.
    view = Utils.findRequiredView(source, R.id.dialog_gender_choose_girl, "method 'onViewClicked'");
    dialogGenderChooseGirlView = view;
    // The debouncing listener collapses taps that fall within one main-thread pass, so a fast
    // double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.dialog_gender_choose_boy, "method 'onViewClicked'");
    dialogGenderChooseBoyView = view;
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
    GenderChooseDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    dialogGenderChooseGirlView.setOnClickListener(null);
    dialogGenderChooseGirlView = null;
    dialogGenderChooseBoyView.setOnClickListener(null);
    dialogGenderChooseBoyView = null;
  }
}
