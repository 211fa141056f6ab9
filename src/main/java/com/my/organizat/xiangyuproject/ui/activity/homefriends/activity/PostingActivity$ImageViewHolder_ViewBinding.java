/*
 * Binds one grid tile's image and delete button by id from the tile's view, and unbind drops those
 * references; the holder's own constructor calls this binding and then wires the click listeners.
 */
package com.my.organizat.xiangyuproject.ui.activity.homefriends.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.my.organizat.xiangyuproject.R;

public class PostingActivity$ImageViewHolder_ViewBinding implements Unbinder {
  private PostingActivity.ImageViewHolder target;

  @UiThread
  public PostingActivity$ImageViewHolder_ViewBinding(PostingActivity.ImageViewHolder target,
      View source) {
    this.target = target;

    // Both lookups throw if the item layout lacks the id.
    target.ivImage = Utils.findRequiredViewAsType(source, R.id.image, "field 'ivImage'", ImageView.class);
    target.btnDelete = Utils.findRequiredView(source, R.id.btn_delete, "field 'btnDelete'");
  }

  @Override
  @CallSuper
  public void unbind() {
    PostingActivity.ImageViewHolder target = this.target;
    // The target is nulled before the fields, so a second unbind throws here instead of clearing
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivImage = null;
    target.btnDelete = null;
  }
}
