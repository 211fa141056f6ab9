/*
 * Connects a TaCharmAdapter ViewHolder to its gift row: the constructor finds the gift image and
 * the two count texts by id and stores them in the holder, failing on a missing view or a wrong
 * type, and unbind nulls them. noDataRootLayout stays outside this binding and is filled by hand
 * in getView.
 */
package com.my.organizat.xiangyuproject.date.adapter.meetadapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.my.organizat.xiangyuproject.R;

public class TaCharmAdapter$ViewHolder_ViewBinding implements Unbinder {
  private TaCharmAdapter.ViewHolder target;

  @UiThread
  public TaCharmAdapter$ViewHolder_ViewBinding(TaCharmAdapter.ViewHolder target, View source) {
    this.target = target;

    target.img_gift = Utils.findRequiredViewAsType(source, R.id.charm_img_gift, "field 'img_gift'", ImageView.class);
    target.tv_giftNumber = Utils.findRequiredViewAsType(source, R.id.charm_tv_gift_number, "field 'tv_giftNumber'", TextView.class);
    target.tv_charmNumber = Utils.findRequiredViewAsType(source, R.id.charm_tv_number, "field 'tv_charmNumber'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TaCharmAdapter.ViewHolder target = this.target;
    // Throws if called again after the first unbind cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img_gift = null;
    target.tv_giftNumber = null;
    target.tv_charmNumber = null;
  }
}
