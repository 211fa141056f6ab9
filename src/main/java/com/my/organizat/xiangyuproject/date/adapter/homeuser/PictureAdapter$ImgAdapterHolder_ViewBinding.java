/*
 * Connects an ImgAdapterHolder to its inflated row: the constructor finds the thumbnail and delete
 * views by id and stores them in the holder, failing if either is missing or is not an ImageView,
 * and unbind later clears both fields.
 */
package com.my.organizat.xiangyuproject.date.adapter.homeuser;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.my.organizat.xiangyuproject.R;

public class PictureAdapter$ImgAdapterHolder_ViewBinding implements Unbinder {
  private PictureAdapter.ImgAdapterHolder target;

  @UiThread
  public PictureAdapter$ImgAdapterHolder_ViewBinding(PictureAdapter.ImgAdapterHolder target,
      View source) {
    this.target = target;

    target.mImg = Utils.findRequiredViewAsType(source, R.id.adapter_iv_img, "field 'mImg'", ImageView.class);
    target.mDelete = Utils.findRequiredViewAsType(source, R.id.adapter_img_delete, "field 'mDelete'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PictureAdapter.ImgAdapterHolder target = this.target;
    // A second unbind finds the target already null and throws, so the bindings can be cleared
    // only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImg = null;
    target.mDelete = null;
  }
}
