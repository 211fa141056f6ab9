/*
 * Connects a CircleCommentAdapterHolder to the six views of an inflated comment row and later
 * releases them. The constructor looks up each view by id and casts it, failing on a missing or
 * mistyped view. unbind nulls the same fields and throws if called a second time.
 */
package com.my.organizat.xiangyuproject.date.adapter.homefindadapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.my.organizat.xiangyuproject.R;

public class AdvertisementCommentAdapter$CircleCommentAdapterHolder_ViewBinding implements Unbinder {
  private AdvertisementCommentAdapter.CircleCommentAdapterHolder target;

  @UiThread
  public AdvertisementCommentAdapter$CircleCommentAdapterHolder_ViewBinding(AdvertisementCommentAdapter.CircleCommentAdapterHolder target,
      View source) {
    this.target = target;

    target.mHead = Utils.findRequiredViewAsType(source, R.id.adapter_circle_comment_head, "field 'mHead'", ImageView.class);
    target.mName = Utils.findRequiredViewAsType(source, R.id.adapter_circle_comment_name, "field 'mName'", TextView.class);
    // mIvDel is looked up as a TextView, so the row shows a text label for deletion rather than an
    // image.
    target.mIvDel = Utils.findRequiredViewAsType(source, R.id.adapter_circle_del, "field 'mIvDel'", TextView.class);
    target.mContent = Utils.findRequiredViewAsType(source, R.id.adapter_circle_comment_comment_content, "field 'mContent'", TextView.class);
    target.mTime = Utils.findRequiredViewAsType(source, R.id.adapter_circle_comment_time, "field 'mTime'", TextView.class);
    // noDataRootLayout and tv_text_no_data are not bound here; the adapter fills them with
    // findViewById for the empty-state layout.
    target.iv_comment_icon = Utils.findRequiredViewAsType(source, R.id.iv_comment_icon, "field 'iv_comment_icon'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AdvertisementCommentAdapter.CircleCommentAdapterHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first marks the binding as released before the fields are nulled.
    this.target = null;

    target.mHead = null;
    target.mName = null;
    target.mIvDel = null;
    target.mContent = null;
    target.mTime = null;
    target.iv_comment_icon = null;
  }
}
