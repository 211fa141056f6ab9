/*
 * Connects MyFansAndFocusActivity's list field to the view with id
 * activity_home_user_focus_pull_to_refresh. The one-argument constructor uses the activity
 * window's decor view as the search root. findRequiredViewAsType requires the view to be present
 * and to be a PullToRefreshListView. unbind clears the field and the stored activity so the
 * activity is no longer referenced.
 */
package com.my.organizat.xiangyuproject.ui.activity.homeuser.myfans;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.my.organizat.xiangyuproject.R;

public class MyFansAndFocusActivity_ViewBinding implements Unbinder {
  private MyFansAndFocusActivity target;

  @UiThread
  public MyFansAndFocusActivity_ViewBinding(MyFansAndFocusActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyFansAndFocusActivity_ViewBinding(MyFansAndFocusActivity target, View source) {
    this.target = target;

    target.activityHomeUserFocusPullToRefresh = Utils.findRequiredViewAsType(source, R.id.activity_home_user_focus_pull_to_refresh, "field 'activityHomeUserFocusPullToRefresh'", PullToRefreshListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyFansAndFocusActivity target = this.target;
    // Calling unbind twice throws, since the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.activityHomeUserFocusPullToRefresh = null;
  }
}
