/*
 * Connects a DiscoverAdapter row holder to its views through ButterKnife. When
 * DiscoverAdapterHolder's constructor calls ButterKnife.bind, the library finds this binding by
 * the holder's class name, and the constructor fills mCover and mTitle from the row view. unbind
 * clears both fields and can succeed only once per binding.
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

public class DiscoverAdapter$DiscoverAdapterHolder_ViewBinding implements Unbinder {
  private DiscoverAdapter.DiscoverAdapterHolder target;

  @UiThread
  public DiscoverAdapter$DiscoverAdapterHolder_ViewBinding(
      DiscoverAdapter.DiscoverAdapterHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent from the row layout or the view has
    // another class; the quoted field name is used in that error message.
    target.mCover = Utils.findRequiredViewAsType(source, R.id.adapter_discover_iv_cover, "field 'mCover'", ImageView.class);
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.adapter_discover_tv_title, "field 'mTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DiscoverAdapter.DiscoverAdapterHolder target = this.target;
    // target is nulled on the first call, so any later unbind fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCover = null;
    target.mTitle = null;
  }
}
