/*
 * Wires HomeNewsFragment's five view fields to views looked up by id in the layout. Clicks on the
 * avatar and the right title go to onViewClicked. unbind clears all of them again and throws if it
 * is called a second time.
 */
package com.my.organizat.xiangyuproject.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.my.organizat.xiangyuproject.R;

public class HomeNewsFragment_ViewBinding implements Unbinder {
  private HomeNewsFragment target;

  /**
   * Keeps the avatar view so unbind can detach its click listener.
   */
  private View view2131755241;

  /**
   * Keeps the right-title view for the same reason.
   */
  private View view2131755244;

  @UiThread
  public HomeNewsFragment_ViewBinding(final HomeNewsFragment target, View source) {
    this.target = target;

    View view;
    // Views without click handlers use findRequiredViewAsType, which finds and casts in one step
    // and fails if the id is absent or the type differs.
    target.mStl = Utils.findRequiredViewAsType(source, R.id.main_news_stl, "field 'mStl'", SlidingTabLayout.class);
    target.mVp = Utils.findRequiredViewAsType(source, R.id.main_news_vp, "field 'mVp'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.head_img, "field 'mHead' and method 'onViewClicked'");
    target.mHead = Utils.castView(view, R.id.head_img, "field 'mHead'", ImageView.class);
    view2131755241 = view;
    // The debouncing listener drops rapid repeat taps, so a double tap closes the menu once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mCenterTitle = Utils.findRequiredViewAsType(source, R.id.head_center_title, "field 'mCenterTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.head_right_title, "field 'mRightTitle' and method 'onViewClicked'");
    target.mRightTitle = Utils.castView(view, R.id.head_right_title, "field 'mRightTitle'", TextView.class);
    view2131755244 = view;
    // Debounced as well, so a double tap runs the permission check only once.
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
    HomeNewsFragment target = this.target;
    // A second unbind fails loudly instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mStl = null;
    target.mVp = null;
    target.mHead = null;
    target.mCenterTitle = null;
    target.mRightTitle = null;

    // Listeners are detached before the references are dropped, so the views no longer call into
    // the fragment.
    view2131755241.setOnClickListener(null);
    view2131755241 = null;
    view2131755244.setOnClickListener(null);
    view2131755244 = null;
  }
}
