/*
 * Binds one comment row holder to its views: the constructor looks up each required child of the
 * row view by id, casts it, and stores it in the matching holder field, failing if a view is
 * absent or of another type. unbind() clears those same fields and the stored holder, so it works
 * once per binding and a second call throws.
 */
package com.my.organizat.xiangyuproject.date.adapter.news;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.my.organizat.xiangyuproject.R;

public class NewsCommentAdapter$NewsCommentAdapterHolder_ViewBinding implements Unbinder {
  private NewsCommentAdapter.NewsCommentAdapterHolder target;

  /**
   * Runs on the UI thread; the source view must contain every id listed here, so a layout missing
   * one fails at bind time rather than at first use.
   */
  @UiThread
  public NewsCommentAdapter$NewsCommentAdapterHolder_ViewBinding(NewsCommentAdapter.NewsCommentAdapterHolder target,
      View source) {
    this.target = target;

    target.mHead = Utils.findRequiredViewAsType(source, R.id.adapter_comment_head, "field 'mHead'", ImageView.class);
    target.mName = Utils.findRequiredViewAsType(source, R.id.adapter_comment_name, "field 'mName'", TextView.class);
    target.mIvThumb = Utils.findRequiredViewAsType(source, R.id.adapter_comment_iv_thumb, "field 'mIvThumb'", ImageView.class);
    target.mTvThumb = Utils.findRequiredViewAsType(source, R.id.adapter_comment_tv_thumb, "field 'mTvThumb'", TextView.class);
    target.mContent = Utils.findRequiredViewAsType(source, R.id.adapter_comment_comment_content, "field 'mContent'", TextView.class);
    target.mTime = Utils.findRequiredViewAsType(source, R.id.adapter_comment_time, "field 'mTime'", TextView.class);
    target.mReply = Utils.findRequiredViewAsType(source, R.id.adapter_comment_reply, "field 'mReply'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The holder is copied to a local and the field is nulled before the views are cleared, so a
    // repeat call reaches the exception instead of clearing twice.
    NewsCommentAdapter.NewsCommentAdapterHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mHead = null;
    target.mName = null;
    target.mIvThumb = null;
    target.mTvThumb = null;
    target.mContent = null;
    target.mTime = null;
    target.mReply = null;
  }
}
