/*
 * Finds the five views of one post grid cell by id inside the given view and stores them in the
 * FriendsPostViewHolder's fields, failing with an exception if any id is missing or points at a
 * view of another type. unbind nulls those same fields and drops the holder, so a second unbind
 * call throws IllegalStateException.
 */
package com.my.organizat.xiangyuproject.ui.activity.homefriends.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.my.organizat.xiangyuproject.R;

public class FriendsPostLastedFragment$FriendsPostViewHolder_ViewBinding implements Unbinder {
  private FriendsPostLastedFragment.FriendsPostViewHolder target;

  @UiThread
  public FriendsPostLastedFragment$FriendsPostViewHolder_ViewBinding(FriendsPostLastedFragment.FriendsPostViewHolder target,
      View source) {
    this.target = target;

    // The quoted field name is used only in the error message when the lookup fails.
    target.ivCover = Utils.findRequiredViewAsType(source, R.id.image, "field 'ivCover'", ImageView.class);
    target.tvFlag = Utils.findRequiredViewAsType(source, R.id.flag, "field 'tvFlag'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'tvTitle'", TextView.class);
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.view_count, "field 'tvCount'", TextView.class);
    target.tvReplyCount = Utils.findRequiredViewAsType(source, R.id.reply_count, "field 'tvReplyCount'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FriendsPostLastedFragment.FriendsPostViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Target is cleared before the fields, so any later unbind fails at the null check instead of
    // touching the holder again.
    this.target = null;

    target.ivCover = null;
    target.tvFlag = null;
    target.tvTitle = null;
    target.tvCount = null;
    target.tvReplyCount = null;
  }
}
