/*
 * Binds the six comment-row view fields of CirCleDetailsCommentAdapter.CircleCommentAdapterHolder
 * to views in an inflated comment layout, and nulls them on unbind. The holder's no-data fields
 * are not touched here; the adapter sets those by hand for its placeholder row.
 */
package com.my.organizat.xiangyuproject.date.adapter.homeuser;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.my.organizat.xiangyuproject.R;

public class CirCleDetailsCommentAdapter$CircleCommentAdapterHolder_ViewBinding implements Unbinder {
  private CirCleDetailsCommentAdapter.CircleCommentAdapterHolder target;

  @UiThread
  public CirCleDetailsCommentAdapter$CircleCommentAdapterHolder_ViewBinding(CirCleDetailsCommentAdapter.CircleCommentAdapterHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from source or the view has another type, naming the
    // field in the message; so source must be the comment layout, not the no-data layout.
    target.mHead = Utils.findRequiredViewAsType(source, R.id.adapter_circle_comment_head, "field 'mHead'", ImageView.class);
    target.mName = Utils.findRequiredViewAsType(source, R.id.adapter_circle_comment_name, "field 'mName'", TextView.class);
    target.mIvDel = Utils.findRequiredViewAsType(source, R.id.adapter_circle_del, "field 'mIvDel'", TextView.class);
    target.mContent = Utils.findRequiredViewAsType(source, R.id.adapter_circle_comment_comment_content, "field 'mContent'", TextView.class);
    target.mTime = Utils.findRequiredViewAsType(source, R.id.adapter_circle_comment_time, "field 'mTime'", TextView.class);
    target.iv_comment_icon = Utils.findRequiredViewAsType(source, R.id.iv_comment_icon, "field 'iv_comment_icon'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CirCleDetailsCommentAdapter.CircleCommentAdapterHolder target = this.target;
    // Unbinding works once: target is nulled first, so a second call throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mHead = null;
    target.mName = null;
    target.mIvDel = null;
    target.mContent = null;
    target.mTime = null;
    target.iv_comment_icon = null;
  }
}
