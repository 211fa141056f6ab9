/*
 * Binds the six view fields of FriendsAdapter.ViewHolder to views found by id in an inflated item
 * view, and nulls them again on unbind. Binding and unbinding must happen in that order, once
 * each.
 */
package com.my.organizat.xiangyuproject.date.adapter.homefriends;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.my.organizat.xiangyuproject.R;

public class FriendsAdapter$ViewHolder_ViewBinding implements Unbinder {
  private FriendsAdapter.ViewHolder target;

  @UiThread
  public FriendsAdapter$ViewHolder_ViewBinding(FriendsAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent from source or the view has another type; the quoted
    // field name goes into that error message.
    target.ll_dating_container = Utils.findRequiredViewAsType(source, R.id.ll_dating_container, "field 'll_dating_container'", LinearLayout.class);
    target.ivImage = Utils.findRequiredViewAsType(source, R.id.image, "field 'ivImage'", ImageView.class);
    target.tvFlag = Utils.findRequiredViewAsType(source, R.id.flag, "field 'tvFlag'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'tvTitle'", TextView.class);
    target.tvViewCount = Utils.findRequiredViewAsType(source, R.id.view_count, "field 'tvViewCount'", TextView.class);
    target.tvReplyCount = Utils.findRequiredViewAsType(source, R.id.reply_count, "field 'tvReplyCount'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FriendsAdapter.ViewHolder target = this.target;
    // Unbinding is one-shot: target is cleared before the fields, so a second unbind() ends here
    // with IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ll_dating_container = null;
    target.ivImage = null;
    target.tvFlag = null;
    target.tvTitle = null;
    target.tvViewCount = null;
    target.tvReplyCount = null;
  }
}
