/*
 * Finds the grid and banner views inside the inflated shop layout by id and stores them in the
 * holder's fields. unbind later clears both fields and the stored target, so a second call to
 * unbind throws an IllegalStateException instead of clearing again.
 */
package com.my.organizat.xiangyuproject.ui.activity.homefind.shop;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.my.organizat.xiangyuproject.R;
import com.my.organizat.xiangyuproject.widget.NonScrollGridView;

public class OnlineShopActivity$Holder_ViewBinding implements Unbinder {
  private OnlineShopActivity.Holder target;

  @UiThread
  public OnlineShopActivity$Holder_ViewBinding(OnlineShopActivity.Holder target, View source) {
    this.target = target;

    // findRequiredViewAsType fails when the id is missing or the view has another type, so the
    // holder is never left with only some of its views bound.
    target.mGridView = Utils.findRequiredViewAsType(source, R.id.layout_online_shop_grid_view, "field 'mGridView'", NonScrollGridView.class);
    target.mBanner = Utils.findRequiredViewAsType(source, R.id.layout_online_shop_banner, "field 'mBanner'", ConvenientBanner.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OnlineShopActivity.Holder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mGridView = null;
    target.mBanner = null;
  }
}
