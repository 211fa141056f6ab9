/*
 * Connects a GoodsSinceAdapter holder to the three text views of a pickup-point row.
 * ButterKnife.bind in the holder's one-argument constructor locates this binding by class name,
 * and the constructor fills mTitle, mAddress and mContact. unbind clears them and can run only
 * once.
 */
package com.my.organizat.xiangyuproject.date.adapter.homefindadapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.my.organizat.xiangyuproject.R;

public class GoodsSinceAdapter$GoodsSinceAdapterHolder_ViewBinding implements Unbinder {
  private GoodsSinceAdapter.GoodsSinceAdapterHolder target;

  @UiThread
  public GoodsSinceAdapter$GoodsSinceAdapterHolder_ViewBinding(
      GoodsSinceAdapter.GoodsSinceAdapterHolder target, View source) {
    this.target = target;

    // Each lookup throws if its id is missing from the inflated layout or the view is not a
    // TextView, so the layout must contain all three ids.
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.adapter_goods_since_tv_title, "field 'mTitle'", TextView.class);
    target.mAddress = Utils.findRequiredViewAsType(source, R.id.adapter_goods_since_tv_address, "field 'mAddress'", TextView.class);
    target.mContact = Utils.findRequiredViewAsType(source, R.id.adapter_goods_since_tv_contact, "field 'mContact'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GoodsSinceAdapter.GoodsSinceAdapterHolder target = this.target;
    // The first unbind nulls target, which makes a repeated call throw here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitle = null;
    target.mAddress = null;
    target.mContact = null;
  }
}
