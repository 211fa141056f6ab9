/*
 * Routes taps on NearbyPopu's two views to the popup's onViewClicked(View) and keeps private
 * references so unbind() can detach both listeners; unbind() may run only once.
 */
package com.my.organizat.xiangyuproject.ui.activity.homeencounter.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.my.organizat.xiangyuproject.R;

/** Hand-written ButterKnife 8.8.1 binding for NearbyPopu. */
public class NearbyPopu_ViewBinding implements Unbinder {
  private NearbyPopu target;

  private View popuNearbyMaleView;
  private View popuNearbyFemaleView;

  /**
   * The caller provides source; both ids must be under it, or the lookup throws
   * IllegalStateException naming onViewClicked.
   */
  @UiThread
  public NearbyPopu_ViewBinding(final NearbyPopu target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.popu_nearby_male, "method 'onViewClicked'");
    popuNearbyMaleView = view;
    // The listener captures target, which keeps the popup reachable from the view until unbind
    // clears it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.popu_nearby_female, "method 'onViewClicked'");
    popuNearbyFemaleView = view;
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
    NearbyPopu target = this.target;
    // Repeat calls throw here, because the first call already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    popuNearbyMaleView.setOnClickListener(null);
    popuNearbyMaleView = null;
    popuNearbyFemaleView.setOnClickListener(null);
    popuNearbyFemaleView = null;
  }
}
