/*
 * Binds the six views that OrderSinceFragment reads in initView to its fields by id with
 * ButterKnife, and throws if any required view is missing or of the wrong type. unbind nulls them
 * all and throws on a second call. No click listeners are attached, so unbind has only fields to
 * release.
 */
package com.my.organizat.xiangyuproject.ui.activity.homefind.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.my.organizat.xiangyuproject.R;
import com.my.organizat.xiangyuproject.widget.NonScrollListView;

public class OrderSinceFragment_ViewBinding implements Unbinder {
  /**
   * Null after unbind. The check on it turns a repeated unbind into an IllegalStateException.
   */
  private OrderSinceFragment target;

  @UiThread
  public OrderSinceFragment_ViewBinding(OrderSinceFragment target, View source) {
    this.target = target;

    // The view is cast to NonScrollListView, so the layout must declare that widget class at this
    // id.
    target.mListView = Utils.findRequiredViewAsType(source, R.id.fragment_order_since_list_view, "field 'mListView'", NonScrollListView.class);
    target.mIvCover = Utils.findRequiredViewAsType(source, R.id.layout_shop_order_goods_iv_cover, "field 'mIvCover'", ImageView.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.layout_shop_order_goods_tv_title, "field 'mTvTitle'", TextView.class);
    target.mTvSpec = Utils.findRequiredViewAsType(source, R.id.layout_shop_order_goods_tv_spec, "field 'mTvSpec'", TextView.class);
    target.mTvIntegral = Utils.findRequiredViewAsType(source, R.id.layout_shop_order_goods_tv_integral, "field 'mTvIntegral'", TextView.class);
    target.mTvTotal = Utils.findRequiredViewAsType(source, R.id.layout_shop_order_goods_tv_total, "field 'mTvTotal'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderSinceFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mListView = null;
    target.mIvCover = null;
    target.mTvTitle = null;
    target.mTvSpec = null;
    target.mTvIntegral = null;
    target.mTvTotal = null;
  }
}
