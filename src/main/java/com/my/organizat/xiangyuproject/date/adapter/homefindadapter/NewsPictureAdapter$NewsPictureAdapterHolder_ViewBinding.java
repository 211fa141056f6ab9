/*
 * Connects a NewsPictureAdapter holder to its cover ImageView. ButterKnife.bind in the holder
 * constructor locates this binding by class name; the constructor fills mCover and unbind clears
 * it, once only.
 */
package com.my.organizat.xiangyuproject.date.adapter.homefindadapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.my.organizat.xiangyuproject.R;

public class NewsPictureAdapter$NewsPictureAdapterHolder_ViewBinding implements Unbinder {
  private NewsPictureAdapter.NewsPictureAdapterHolder target;

  @UiThread
  public NewsPictureAdapter$NewsPictureAdapterHolder_ViewBinding(
      NewsPictureAdapter.NewsPictureAdapterHolder target, View source) {
    this.target = target;

    // Throws if adapter_news_picture lacks this id or the view is not an ImageView.
    target.mCover = Utils.findRequiredViewAsType(source, R.id.adapter_news_picture_iv_cover, "field 'mCover'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewsPictureAdapter.NewsPictureAdapterHolder target = this.target;
    // Once unbind has run, target is null and a repeat call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCover = null;
  }
}
