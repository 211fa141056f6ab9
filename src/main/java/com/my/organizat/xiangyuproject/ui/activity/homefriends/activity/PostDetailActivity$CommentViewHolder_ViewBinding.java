/*
 * Binds the views of one comment row to the fields of PostDetailActivity.CommentViewHolder by
 * resource id, and sends clicks on the like view and the reply button to the holder's
 * onViewClicked. The constructor fills every field and installs both listeners, and unbind clears
 * them again. The two click views are kept in fields so unbind can detach their listeners. unbind
 * may run only once, because it nulls target and a second call throws.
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

public class PostDetailActivity$CommentViewHolder_ViewBinding implements Unbinder {
  private PostDetailActivity.CommentViewHolder target;

  /**
   * Holds the like view, the one that also fills tvPraise, so unbind can remove the click listener
   * installed on it.
   */
  private View view2131755561;

  /**
   * Holds the reply button view for the same reason, so its listener can be removed in unbind.
   */
  private View view2131756201;

  @UiThread
  public PostDetailActivity$CommentViewHolder_ViewBinding(
      final PostDetailActivity.CommentViewHolder target, View source) {
    this.target = target;

    View view;
    target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.avatar, "field 'ivAvatar'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.name, "field 'tvName'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.content, "field 'tvContent'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.time, "field 'tvTime'", TextView.class);
    // The like view is looked up once and serves both as the tvPraise field and as a click source.
    // DebouncingOnClickListener filters out rapid repeated clicks before they reach onViewClicked.
    view = Utils.findRequiredView(source, R.id.like, "field 'tvPraise' and method 'onViewClicked'");
    target.tvPraise = Utils.castView(view, R.id.like, "field 'tvPraise'", TextView.class);
    view2131755561 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_reply, "field 'btnReply' and method 'onViewClicked'");
    target.btnReply = Utils.castView(view, R.id.btn_reply, "field 'btnReply'", TextView.class);
    view2131756201 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // btnDelete gets no listener here; the holder's own constructor attaches its delete listener
    // after binding.
    target.btnDelete = Utils.findRequiredView(source, R.id.btn_delete, "field 'btnDelete'");
  }

  @Override
  @CallSuper
  public void unbind() {
    PostDetailActivity.CommentViewHolder target = this.target;
    // Taking target into a local first means a second unbind sees null and throws instead of
    // clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivAvatar = null;
    target.tvName = null;
    target.tvContent = null;
    target.tvTime = null;
    target.tvPraise = null;
    target.btnReply = null;
    target.btnDelete = null;

    // Detaching the listeners drops the views' references to the holder held by the anonymous
    // click classes.
    view2131755561.setOnClickListener(null);
    view2131755561 = null;
    view2131756201.setOnClickListener(null);
    view2131756201 = null;
  }
}
