/*
 * Connects a SupportUserAdapter holder to its portrait ImageView. ButterKnife.bind in the holder's
 * one-argument constructor locates this binding by class name; the constructor fills ivPortrait
 * and unbind clears it, once only.
 */
package com.my.organizat.xiangyuproject.date.adapter.homefindadapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.my.organizat.xiangyuproject.R;

public class SupportUserAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SupportUserAdapter.ViewHolder target;

  @UiThread
  public SupportUserAdapter$ViewHolder_ViewBinding(SupportUserAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Throws if the inflated layout has no iv_circle_support or it is not an ImageView.
    target.ivPortrait = Utils.findRequiredViewAsType(source, R.id.iv_circle_support, "field 'ivPortrait'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SupportUserAdapter.ViewHolder target = this.target;
    // A repeated unbind finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivPortrait = null;
  }
}
