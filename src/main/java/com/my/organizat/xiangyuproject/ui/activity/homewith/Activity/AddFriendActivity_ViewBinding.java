/*
 * Looks up the friend ListView, the search EditText and the header's right-hand title TextView and
 * stores them in AddFriendActivity's fields. No click handlers are set, so unbind only clears the
 * three fields.
 */
package com.my.organizat.xiangyuproject.ui.activity.homewith.Activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.my.organizat.xiangyuproject.R;

/** Hand-written ButterKnife 8.8.1 binding for AddFriendActivity. */
public class AddFriendActivity_ViewBinding implements Unbinder {
  private AddFriendActivity target;

  @UiThread
  public AddFriendActivity_ViewBinding(AddFriendActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddFriendActivity_ViewBinding(AddFriendActivity target, View source) {
    this.target = target;

    target.friend_list = Utils.findRequiredViewAsType(source, R.id.friend_list, "field 'friend_list'", ListView.class);
    target.ed_Search = Utils.findRequiredViewAsType(source, R.id.friend_et_search, "field 'ed_Search'", EditText.class);
    // The right title uses the header id head_right_title, the same id that ChatActivity's binding
    // uses for its own title.
    target.rightTitle = Utils.findRequiredViewAsType(source, R.id.head_right_title, "field 'rightTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddFriendActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // A second unbind throws at the check above because target is already null here.
    this.target = null;

    target.friend_list = null;
    target.ed_Search = null;
    target.rightTitle = null;
  }
}
