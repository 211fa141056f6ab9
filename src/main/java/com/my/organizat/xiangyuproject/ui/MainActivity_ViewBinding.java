/*
 * Looks up four views of MainActivity by id, stores them in its fields, and clears them again on
 * unbind. The one-argument constructor searches the window's decor view, so it must run after the
 * activity's content view is set.
 */
package com.my.organizat.xiangyuproject.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.DrawerLayout;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.my.organizat.xiangyuproject.R;

import com.flyco.tablayout.CommonTabLayout;

/** Hand-written ButterKnife 8.8.1 binding for MainActivity. */
public class MainActivity_ViewBinding implements Unbinder {
  private MainActivity target;

  @UiThread
  public MainActivity_ViewBinding(MainActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainActivity_ViewBinding(MainActivity target, View source) {
    this.target = target;

    // A view that is missing or of another type makes this lookup throw, and the quoted field name
    // appears in the message.
    target.dlContainer = Utils.findRequiredViewAsType(source, R.id.dl_container, "field 'dlContainer'", DrawerLayout.class);
    target.homeTabFrame = Utils.findRequiredViewAsType(source, R.id.home_tab_frame, "field 'homeTabFrame'", FrameLayout.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.common_tab_layout, "field 'tabLayout'", CommonTabLayout.class);
    target.flMenu = Utils.findRequiredViewAsType(source, R.id.fl_menu, "field 'flMenu'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainActivity target = this.target;
    // Unbinding twice throws, because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the views be freed even while the activity object lives on.
    target.dlContainer = null;
    target.homeTabFrame = null;
    target.tabLayout = null;
    target.flMenu = null;
  }
}
