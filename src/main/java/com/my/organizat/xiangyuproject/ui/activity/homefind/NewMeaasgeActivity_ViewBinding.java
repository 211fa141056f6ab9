/*
 * Binds the list view and clear-button fields of NewMeaasgeActivity from a root view and nulls
 * them on unbind. The one-argument constructor uses the activity window's decor view as that root.
 * unbind may run only once per binding.
 */
package com.my.organizat.xiangyuproject.ui.activity.homefind;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.my.organizat.xiangyuproject.R;

public class NewMeaasgeActivity_ViewBinding implements Unbinder {
  private NewMeaasgeActivity target;

  @UiThread
  public NewMeaasgeActivity_ViewBinding(NewMeaasgeActivity target) {
    // The decor view contains the whole activity layout, so both ids can be found under it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewMeaasgeActivity_ViewBinding(NewMeaasgeActivity target, View source) {
    this.target = target;

    // The "required" lookup fails with an exception if the id is missing or the view has a
    // different type, naming the field in the message.
    target.listView = Utils.findRequiredViewAsType(source, R.id.activity_home_user_new_msg_pull_to_refresh, "field 'listView'", PullToRefreshListView.class);
    target.tvRightTitle = Utils.findRequiredViewAsType(source, R.id.head_right_title, "field 'tvRightTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewMeaasgeActivity target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listView = null;
    target.tvRightTitle = null;
  }
}
