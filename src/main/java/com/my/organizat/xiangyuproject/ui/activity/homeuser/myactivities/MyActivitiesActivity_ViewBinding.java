/*
 * Connects MyActivitiesActivity's pflMyActivitiesListView field to the view with id
 * pfl_my_activities_list_view. The single-argument constructor searches from the activity window's
 * decor view, and the two-argument one searches the given root. findRequiredViewAsType requires
 * the view to exist and to be a PullToRefreshListView. unbind nulls the field and drops the
 * reference to the activity.
 */
package com.my.organizat.xiangyuproject.ui.activity.homeuser.myactivities;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.my.organizat.xiangyuproject.R;

public class MyActivitiesActivity_ViewBinding implements Unbinder {
  private MyActivitiesActivity target;

  @UiThread
  public MyActivitiesActivity_ViewBinding(MyActivitiesActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyActivitiesActivity_ViewBinding(MyActivitiesActivity target, View source) {
    this.target = target;

    target.pflMyActivitiesListView = Utils.findRequiredViewAsType(source, R.id.pfl_my_activities_list_view, "field 'pflMyActivitiesListView'", PullToRefreshListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyActivitiesActivity target = this.target;
    // A second unbind throws because target was already set to null by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pflMyActivitiesListView = null;
  }
}
