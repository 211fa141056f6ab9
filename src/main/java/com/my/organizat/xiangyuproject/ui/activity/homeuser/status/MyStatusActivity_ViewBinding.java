/*
 * Fills MyStatusActivity's annotated fields: the header title view and the pull-to-refresh list
 * are looked up by id in the given root view, and the two strings are read from resources. The
 * single-argument constructor uses the activity's window decor view as that root. unbind clears
 * only the two view fields, and a second call throws IllegalStateException.
 */
package com.my.organizat.xiangyuproject.ui.activity.homeuser.status;

import android.content.Context;
import android.content.res.Resources;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.my.organizat.xiangyuproject.R;

public class MyStatusActivity_ViewBinding implements Unbinder {
  private MyStatusActivity target;

  @UiThread
  public MyStatusActivity_ViewBinding(MyStatusActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyStatusActivity_ViewBinding(MyStatusActivity target, View source) {
    this.target = target;

    target.headRightTitle = Utils.findRequiredViewAsType(source, R.id.head_right_title, "field 'headRightTitle'", TextView.class);
    target.activityHomeUserPullToRefresh = Utils.findRequiredViewAsType(source, R.id.activity_home_user_pull_to_refresh, "field 'activityHomeUserPullToRefresh'", PullToRefreshListView.class);
    Context context = source.getContext();
    Resources res = context.getResources();
    target.righttext = res.getString(R.string.msg_list);
    target.st_friend = res.getString(R.string.my_status);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyStatusActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.headRightTitle = null;
    target.activityHomeUserPullToRefresh = null;
  }
}
