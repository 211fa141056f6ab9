/*
 * Connects the activity's annotated fields and click handler to views in its layout. The
 * one-argument constructor searches the window's decor view. The two-argument constructor looks up
 * each view by id, fails when a required view is missing or has the wrong type, and routes clicks
 * on both header icons to onViewClicked. unbind nulls those fields, removes the listeners, and may
 * run only once.
 */
package com.my.organizat.xiangyuproject.ui.activity.homefind.classify;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.my.organizat.xiangyuproject.R;

public class ClassifiedInfoActivity_ViewBinding implements Unbinder {
  private ClassifiedInfoActivity target;

  /**
   * The raw header views are kept so that unbind can remove their listeners after the activity's
   * fields have been nulled.
   */
  private View headRightIvOneView;

  private View headRightIvTwoView;

  @UiThread
  public ClassifiedInfoActivity_ViewBinding(ClassifiedInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ClassifiedInfoActivity_ViewBinding(final ClassifiedInfoActivity target, View source) {
    this.target = target;

    View view;
    target.mStl = Utils.findRequiredViewAsType(source, R.id.activity_classified_info_stl, "field 'mStl'", SlidingTabLayout.class);
    target.mVp = Utils.findRequiredViewAsType(source, R.id.activity_classified_info_vp, "field 'mVp'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.head_right_iv_one, "field 'mRightIvOne' and method 'onViewClicked'");
    target.mRightIvOne = Utils.castView(view, R.id.head_right_iv_one, "field 'mRightIvOne'", ImageView.class);
    headRightIvOneView = view;
    // The debouncing listener filters out rapid repeat clicks. It passes the clicked view on so
    // that onViewClicked can tell the two icons apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.head_right_iv_two, "field 'mRightIvTwo' and method 'onViewClicked'");
    target.mRightIvTwo = Utils.castView(view, R.id.head_right_iv_two, "field 'mRightIvTwo'", ImageView.class);
    headRightIvTwoView = view;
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
    ClassifiedInfoActivity target = this.target;
    // target is nulled on the first call, so a second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mStl = null;
    target.mVp = null;
    target.mRightIvOne = null;
    target.mRightIvTwo = null;

    headRightIvOneView.setOnClickListener(null);
    headRightIvOneView = null;
    headRightIvTwoView.setOnClickListener(null);
    headRightIvTwoView = null;
  }
}
