/*
 * Looks up seven child views of an inflated row by resource id, casts each to its field's type and
 * stores it on a MyPublishAdapter.ViewHolder, then clears those fields again on unbind. The
 * constructor does all lookups at once, and unbind may run only once per binding, because it
 * empties the stored target first.
 */
package com.my.organizat.xiangyuproject.date.adapter.homeuser;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.my.organizat.xiangyuproject.R;

public class MyPublishAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MyPublishAdapter.ViewHolder target;

  @UiThread
  public MyPublishAdapter$ViewHolder_ViewBinding(MyPublishAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent from source or the view has a different class; the
    // quoted text names the field in that error message.
    target.ll_adapter_post = Utils.findRequiredViewAsType(source, R.id.ll_adapter_post, "field 'll_adapter_post'", LinearLayout.class);
    target.ivImage = Utils.findRequiredViewAsType(source, R.id.image, "field 'ivImage'", ImageView.class);
    target.ivCheckPost = Utils.findRequiredViewAsType(source, R.id.iv_my_publish_check, "field 'ivCheckPost'", ImageView.class);
    target.tvFlag = Utils.findRequiredViewAsType(source, R.id.tv_flag, "field 'tvFlag'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_dating_title, "field 'tvTitle'", TextView.class);
    target.tvViewCount = Utils.findRequiredViewAsType(source, R.id.view_count, "field 'tvViewCount'", TextView.class);
    target.tvReplyCount = Utils.findRequiredViewAsType(source, R.id.reply_count, "field 'tvReplyCount'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyPublishAdapter.ViewHolder target = this.target;
    // A second unbind finds target already null and fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the reference before nulling the fields is what makes any repeat call hit the guard
    // above.
    this.target = null;

    target.ll_adapter_post = null;
    target.ivImage = null;
    target.ivCheckPost = null;
    target.tvFlag = null;
    target.tvTitle = null;
    target.tvViewCount = null;
    target.tvReplyCount = null;
  }
}
