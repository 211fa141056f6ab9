/*
 * Binds one comment row's views by resource id onto the holder's fields. Clicks on the like and
 * reply views go through debouncing listeners to the holder's onViewClicked. unbind may run only
 * once: it clears the fields and detaches both listeners, and a second call throws.
 */
package com.my.organizat.xiangyuproject.ui.activity.homefriends.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.my.organizat.xiangyuproject.R;

public class PostAndNewsAdvertiseMentActivity$CommentViewHolder_ViewBinding implements Unbinder {
  /**
   * Holds the row until unbind; null marks the bindings as cleared, which unbind checks before
   * doing anything.
   */
  private PostAndNewsAdvertiseMentActivity.CommentViewHolder target;

  /**
   * Keeps the like view so that unbind can remove the click listener set on it.
   */
  private View view2131755561;

  /**
   * Keeps the reply view for the same reason.
   */
  private View view2131756201;

  @UiThread
  public PostAndNewsAdvertiseMentActivity$CommentViewHolder_ViewBinding(final PostAndNewsAdvertiseMentActivity.CommentViewHolder target,
      View source) {
    this.target = target;

    View view;
    target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.avatar, "field 'ivAvatar'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.name, "field 'tvName'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.content, "field 'tvContent'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.time, "field 'tvTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.like, "field 'tvPraise' and method 'onViewClicked'");
    target.tvPraise = Utils.castView(view, R.id.like, "field 'tvPraise'", TextView.class);
    view2131755561 = view;
    // A debouncing listener drops rapid repeat clicks, so one tap sends at most one like or reply
    // action.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_reply, "field 'btnReply' and method 'onViewClicked'");
    target.btnReply = view;
    view2131756201 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Only the field is bound here; the holder's constructor sets the delete click listener
    // itself.
    target.btnDelete = Utils.findRequiredView(source, R.id.btn_delete, "field 'btnDelete'");
  }

  @Override
  @CallSuper
  public void unbind() {
    PostAndNewsAdvertiseMentActivity.CommentViewHolder target = this.target;
    // A second unbind fails here instead of calling methods on null view fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivAvatar = null;
    target.tvName = null;
    target.tvContent = null;
    target.tvTime = null;
    target.tvPraise = null;
    target.btnReply = null;
    target.btnDelete = null;

    // Removing the listeners drops the anonymous classes that still point at the old target.
    view2131755561.setOnClickListener(null);
    view2131755561 = null;
    view2131756201.setOnClickListener(null);
    view2131756201 = null;
  }
}
