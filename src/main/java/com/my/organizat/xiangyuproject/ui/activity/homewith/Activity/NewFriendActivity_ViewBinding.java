/*
 * Finds the friend list, a SwipeListView from the project's recyclerview widgets, and stores it in
 * NewFriendActivity's listView field; unbind clears it and can be called only once.
 */
package com.my.organizat.xiangyuproject.ui.activity.homewith.Activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.my.organizat.xiangyuproject.R;
import com.my.organizat.xiangyuproject.widget.recyclerview.SwipeListView;

/** Hand-written ButterKnife 8.8.1 binding for NewFriendActivity. */
public class NewFriendActivity_ViewBinding implements Unbinder {
  private NewFriendActivity target;

  @UiThread
  public NewFriendActivity_ViewBinding(NewFriendActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewFriendActivity_ViewBinding(NewFriendActivity target, View source) {
    this.target = target;

    // Reuses the id friend_list that AddFriendActivity binds as a plain ListView, so each
    // activity's layout decides the type; castView throws if this one is not a SwipeListView.
    target.listView = Utils.findRequiredViewAsType(source, R.id.friend_list, "field 'listView'", SwipeListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewFriendActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listView = null;
  }
}
