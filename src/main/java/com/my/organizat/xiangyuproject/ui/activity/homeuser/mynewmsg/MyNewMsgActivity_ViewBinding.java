/*
 * Wires the activity's two @BindView fields to views found in its window, and nulls them again on
 * unbind.
 */
package com.my.organizat.xiangyuproject.ui.activity.homeuser.mynewmsg;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.my.organizat.xiangyuproject.R;

public class MyNewMsgActivity_ViewBinding implements Unbinder {
  private MyNewMsgActivity target;

  @UiThread
  public MyNewMsgActivity_ViewBinding(MyNewMsgActivity target) {
    // With no explicit root, views are looked up in the window's decor view, which holds the whole
    // activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyNewMsgActivity_ViewBinding(MyNewMsgActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type, and the
    // quoted field name labels that error.
    target.slidingTabLayout = Utils.findRequiredViewAsType(source, R.id.sliding_tab_layout, "field 'slidingTabLayout'", SlidingTabLayout.class);
    target.vpMyNewMsg = Utils.findRequiredViewAsType(source, R.id.vp_my_new_msg, "field 'vpMyNewMsg'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyNewMsgActivity target = this.target;
    // A second unbind throws, because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.slidingTabLayout = null;
    target.vpMyNewMsg = null;
  }
}
