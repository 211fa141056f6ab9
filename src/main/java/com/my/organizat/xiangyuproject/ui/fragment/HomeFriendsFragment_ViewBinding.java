/*
 * Connects HomeFriendsFragment's four view fields to views looked up by id in the inflated layout.
 * It also routes clicks on the avatar and the right title to onViewClicked. The constructor must
 * run before the fragment touches those fields. unbind reverses everything by clearing the fields
 * and listeners, and may be called only once.
 */
package com.my.organizat.xiangyuproject.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.my.organizat.xiangyuproject.R;
import com.my.organizat.xiangyuproject.widget.NoScrollViewPager;

public class HomeFriendsFragment_ViewBinding implements Unbinder {
  private HomeFriendsFragment target;

  /**
   * Keeps the avatar view so unbind can detach its click listener.
   */
  private View view2131755241;

  /**
   * Keeps the right-title view for the same reason.
   */
  private View view2131755244;

  @UiThread
  public HomeFriendsFragment_ViewBinding(final HomeFriendsFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from the layout; the description string names
    // the field and method in that error.
    view = Utils.findRequiredView(source, R.id.head_img, "field 'mHeadImg' and method 'onViewClicked'");
    target.mHeadImg = Utils.castView(view, R.id.head_img, "field 'mHeadImg'", ImageView.class);
    view2131755241 = view;
    // The debouncing listener drops rapid repeat clicks, so a double tap triggers one menu close
    // rather than two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mCenterTitle = Utils.findRequiredViewAsType(source, R.id.head_center_title, "field 'mCenterTitle'", SlidingTabLayout.class);
    view = Utils.findRequiredView(source, R.id.head_right_title, "field 'mRightTitle' and method 'onViewClicked'");
    target.mRightTitle = Utils.castView(view, R.id.head_right_title, "field 'mRightTitle'", TextView.class);
    view2131755244 = view;
    // Same debouncing here keeps a double tap from sending two posting requests or opening two
    // dialogs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mVp = Utils.findRequiredViewAsType(source, R.id.main_friends_vp, "field 'mVp'", NoScrollViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeFriendsFragment target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mHeadImg = null;
    target.mCenterTitle = null;
    target.mRightTitle = null;
    target.mVp = null;

    view2131755241.setOnClickListener(null);
    view2131755241 = null;
    view2131755244.setOnClickListener(null);
    view2131755244 = null;
  }
}
