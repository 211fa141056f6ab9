/*
 * Connects an OnlineShopAdapter holder to the six views of a goods row. ButterKnife.bind in the
 * holder's one-argument constructor locates this binding by class name; the constructor assigns
 * cover, sold count, sold-out badge, title, price and buy views, and unbind clears them all once.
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

public class OnlineShopAdapter$OnlineShopAdapterHolder_ViewBinding implements Unbinder {
  private OnlineShopAdapter.OnlineShopAdapterHolder target;

  @UiThread
  public OnlineShopAdapter$OnlineShopAdapterHolder_ViewBinding(
      OnlineShopAdapter.OnlineShopAdapterHolder target, View source) {
    this.target = target;

    // Every lookup is required: if adapter_online_shop lacks any of these ids, or a view has a
    // different class than requested, binding throws before the holder is usable.
    target.mCover = Utils.findRequiredViewAsType(source, R.id.adapter_online_shop_iv_cover, "field 'mCover'", ImageView.class);
    target.mSold = Utils.findRequiredViewAsType(source, R.id.adapter_online_shop_tv_sold, "field 'mSold'", TextView.class);
    target.mSoldOut = Utils.findRequiredViewAsType(source, R.id.adapter_online_shop_iv_sold_out, "field 'mSoldOut'", ImageView.class);
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.adapter_online_shop_tv_title, "field 'mTitle'", TextView.class);
    target.mPrice = Utils.findRequiredViewAsType(source, R.id.adapter_online_shop_tv_price, "field 'mPrice'", TextView.class);
    target.mBuy = Utils.findRequiredViewAsType(source, R.id.adapter_online_shop_tv_buy, "field 'mBuy'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OnlineShopAdapter.OnlineShopAdapterHolder target = this.target;
    // The first unbind nulls target, so calling it again throws here rather than clearing fields
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCover = null;
    target.mSold = null;
    target.mSoldOut = null;
    target.mTitle = null;
    target.mPrice = null;
    target.mBuy = null;
  }
}
