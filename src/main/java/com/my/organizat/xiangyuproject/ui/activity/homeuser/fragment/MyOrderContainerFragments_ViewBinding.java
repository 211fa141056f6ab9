/*
 * Binds MyOrderContainerFragments' tab strip and pager fields from the inflated view and clears
 * them again. Each id is looked up in source and cast, and ButterKnife's required lookup throws if
 * an id is missing or of another type.
 */
package com.my.organizat.xiangyuproject.ui.activity.homeuser.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.my.organizat.xiangyuproject.R;

public class MyOrderContainerFragments_ViewBinding implements Unbinder {
  private MyOrderContainerFragments target;

  @UiThread
  public MyOrderContainerFragments_ViewBinding(MyOrderContainerFragments target, View source) {
    this.target = target;

    target.mStl = Utils.findRequiredViewAsType(source, R.id.fragment_my_order_containers_stl, "field 'mStl'", SlidingTabLayout.class);
    target.mVp = Utils.findRequiredViewAsType(source, R.id.fragment_my_order_containers_vp, "field 'mVp'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyOrderContainerFragments target = this.target;
    // Each binding may be unbound once: a second call finds target null and throws rather than
    // doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mStl = null;
    target.mVp = null;
  }
}
