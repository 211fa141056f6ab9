/*
 * Connects SystemSettingActivity's annotated fields to views in its layout and sends clicks on
 * four of them to onViewClicked. Each view lookup fails with an error naming the field when its id
 * is missing or its type does not match. unbind undoes everything in one pass: it clears the
 * fields, removes the listeners and drops the reference to the activity. It can run only once.
 */
package com.my.organizat.xiangyuproject.ui.activity.homeuser.systemsetting;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.my.organizat.xiangyuproject.R;

public class SystemSettingActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which also marks the bindings as cleared.
   */
  private SystemSettingActivity target;

  /**
   * These views are kept so unbind can remove the click listeners set on them.
   */
  private View ivPrivacyCloseOpenView;
  private View ivMsgCloseOpenView;
  private View rlCacheView;
  private View rlFeedBackView;

  @UiThread
  public SystemSettingActivity_ViewBinding(SystemSettingActivity target) {
    // Searches from the window's decor view, so the ids are looked up across the activity's whole
    // view tree.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SystemSettingActivity_ViewBinding(final SystemSettingActivity target, View source) {
    this.target = target;

    View view;
    // The description string is used only in the error message if the view is missing.
    view = Utils.findRequiredView(source, R.id.iv_privacy_close_open, "field 'ivPrivacyCloseOpen' and method 'onViewClicked'");
    target.ivPrivacyCloseOpen = Utils.castView(view, R.id.iv_privacy_close_open, "field 'ivPrivacyCloseOpen'", ImageView.class);
    ivPrivacyCloseOpenView = view;
    // The debouncing listener ignores a click that arrives before the previous click's re-enable
    // has run, so a quick double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The about-us layout is bound as a field only. No click listener is attached here, so
    // onViewClicked never receives it.
    target.dLayoutAboutUs = Utils.findRequiredViewAsType(source, R.id.d_layout_about_us, "field 'dLayoutAboutUs'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_msg_close_open, "field 'ivMsgCloseOpen' and method 'onViewClicked'");
    target.ivMsgCloseOpen = Utils.castView(view, R.id.iv_msg_close_open, "field 'ivMsgCloseOpen'", ImageView.class);
    ivMsgCloseOpenView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tvCche is bound to the tv_clear id, which is what showCacheSize writes to.
    target.tvCche = Utils.findRequiredViewAsType(source, R.id.tv_clear, "field 'tvCche'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_cache, "field 'rlCache' and method 'onViewClicked'");
    target.rlCache = Utils.castView(view, R.id.rl_cache, "field 'rlCache'", RelativeLayout.class);
    rlCacheView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvVersion = Utils.findRequiredViewAsType(source, R.id.tv_version, "field 'tvVersion'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_feed_back, "field 'rlFeedBack' and method 'onViewClicked'");
    target.rlFeedBack = Utils.castView(view, R.id.rl_feed_back, "field 'rlFeedBack'", RelativeLayout.class);
    rlFeedBackView = view;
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
    SystemSettingActivity target = this.target;
    // A second unbind fails here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the activity from holding the views after unbinding.
    target.ivPrivacyCloseOpen = null;
    target.dLayoutAboutUs = null;
    target.ivMsgCloseOpen = null;
    target.tvCche = null;
    target.rlCache = null;
    target.tvVersion = null;
    target.rlFeedBack = null;

    // The listeners are anonymous classes that capture target. Removing them keeps the views from
    // keeping the activity reachable.
    ivPrivacyCloseOpenView.setOnClickListener(null);
    ivPrivacyCloseOpenView = null;
    ivMsgCloseOpenView.setOnClickListener(null);
    ivMsgCloseOpenView = null;
    rlCacheView.setOnClickListener(null);
    rlCacheView = null;
    rlFeedBackView.setOnClickListener(null);
    rlFeedBackView = null;
  }
}
