/*
 * Binds chatFriendsFragment's two annotated fields, the pull-to-refresh list and the side bar, to
 * views in the inflated layout. findRequiredViewAsType fails at once if either id is missing or
 * has the wrong type. unbind nulls both fields and forgets the target.
 */
package com.my.organizat.xiangyuproject.ui.activity.homewith.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.my.organizat.xiangyuproject.R;
import com.my.organizat.xiangyuproject.ui.activity.homewith.SideBar;

public class chatFriendsFragment_ViewBinding implements Unbinder {
  private chatFriendsFragment target;

  @UiThread
  public chatFriendsFragment_ViewBinding(chatFriendsFragment target, View source) {
    this.target = target;

    target.toRefreshListView = Utils.findRequiredViewAsType(source, R.id.ContactList, "field 'toRefreshListView'", PullToRefreshListView.class);
    target.sideBar = Utils.findRequiredViewAsType(source, R.id.sidrbar, "field 'sideBar'", SideBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    chatFriendsFragment target = this.target;
    // A second unbind finds target already null and throws, so unbind can run only once per
    // binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toRefreshListView = null;
    target.sideBar = null;
  }
}
