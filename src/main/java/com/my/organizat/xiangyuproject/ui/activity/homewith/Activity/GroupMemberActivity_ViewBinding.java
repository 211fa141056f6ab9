/*
 * Looks up a pull-to-refresh grid and a search EditText and stores them in GroupMemberActivity's
 * fields; unbind clears both and works once.
 */
package com.my.organizat.xiangyuproject.ui.activity.homewith.Activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.my.organizat.xiangyuproject.R;

import com.handmark.pulltorefresh.library.PullToRefreshGridView;

/** Hand-written ButterKnife 8.8.1 binding for GroupMemberActivity. */
public class GroupMemberActivity_ViewBinding implements Unbinder {
  private GroupMemberActivity target;

  @UiThread
  public GroupMemberActivity_ViewBinding(GroupMemberActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GroupMemberActivity_ViewBinding(GroupMemberActivity target, View source) {
    this.target = target;

    // Here the id group_avatar must be a PullToRefreshGridView, while GroupDetailsActivity's
    // binding requires a NonScrollGridView under the same id; castView throws on a mismatch.
    target.pullToRefreshGridView = Utils.findRequiredViewAsType(source, R.id.group_avatar, "field 'pullToRefreshGridView'", PullToRefreshGridView.class);
    // The search field shares the id friend_et_search with AddFriendActivity.
    target.ed_Search = Utils.findRequiredViewAsType(source, R.id.friend_et_search, "field 'ed_Search'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GroupMemberActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pullToRefreshGridView = null;
    target.ed_Search = null;
  }
}
