/*
 * Connects GoodsDetailActivity's fields to the views in its window with ButterKnife. It routes
 * taps on the share icon, the buy text and the sold-out text through debounced listeners to
 * onViewClicked(View). The one-argument constructor searches from the window's decor view, so it
 * must run after the content view is set, or the required lookups throw. unbind clears the fields
 * and detaches the three listeners, and it throws if called twice.
 */
package com.my.organizat.xiangyuproject.ui.activity.homefind.shop;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.my.organizat.xiangyuproject.R;
import com.my.organizat.xiangyuproject.widget.CommonWebView;

public class GoodsDetailActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind; the check on it makes a second unbind throw.
   */
  private GoodsDetailActivity target;

  /**
   * The three clickable views are kept so unbind can remove their listeners.
   */
  private View shareView;
  private View buyView;
  private View soldOutView;

  @UiThread
  public GoodsDetailActivity_ViewBinding(GoodsDetailActivity target) {
    // Searching from the decor view covers every view attached to the activity's window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GoodsDetailActivity_ViewBinding(final GoodsDetailActivity target, View source) {
    this.target = target;

    // One lookup feeds both the mIvOne field and its click binding.
    View view = Utils.findRequiredView(source, R.id.head_right_iv_one, "field 'mIvOne' and method 'onViewClicked'");
    target.mIvOne = Utils.castView(view, R.id.head_right_iv_one, "field 'mIvOne'", ImageView.class);
    shareView = view;
    // Each listener passes the tapped view, so onViewClicked can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mBanner = Utils.findRequiredViewAsType(source, R.id.activity_goods_detail_banner, "field 'mBanner'", ConvenientBanner.class);
    // The local view variable is reused for each clickable view. The listener is attached right
    // after the cast, so each listener goes to the view just found.
    view = Utils.findRequiredView(source, R.id.activity_goods_detail_buy, "field 'mBuy' and method 'onViewClicked'");
    target.mBuy = Utils.castView(view, R.id.activity_goods_detail_buy, "field 'mBuy'", TextView.class);
    buyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_goods_detail_sold_out, "field 'mSoldOut' and method 'onViewClicked'");
    target.mSoldOut = Utils.castView(view, R.id.activity_goods_detail_sold_out, "field 'mSoldOut'", TextView.class);
    soldOutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.activity_goods_detail_title, "field 'mTitle'", TextView.class);
    target.mPrice = Utils.findRequiredViewAsType(source, R.id.activity_goods_detail_price, "field 'mPrice'", TextView.class);
    target.mStock = Utils.findRequiredViewAsType(source, R.id.activity_goods_detail_stock, "field 'mStock'", TextView.class);
    target.mSold = Utils.findRequiredViewAsType(source, R.id.activity_goods_detail_sold, "field 'mSold'", TextView.class);
    target.mContact = Utils.findRequiredViewAsType(source, R.id.activity_goods_detail_tv_contact, "field 'mContact'", TextView.class);
    target.mWebView = Utils.findRequiredViewAsType(source, R.id.activity_goods_detail_wv_content, "field 'mWebView'", CommonWebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is copied to a local and cleared before the fields are nulled, so a repeated call
    // fails at the check above.
    GoodsDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvOne = null;
    target.mBanner = null;
    target.mBuy = null;
    target.mSoldOut = null;
    target.mTitle = null;
    target.mPrice = null;
    target.mStock = null;
    target.mSold = null;
    target.mContact = null;
    target.mWebView = null;

    // Removing the listeners stops the views from holding anonymous classes that reference the
    // activity.
    shareView.setOnClickListener(null);
    shareView = null;
    buyView.setOnClickListener(null);
    buyView = null;
    soldOutView.setOnClickListener(null);
    soldOutView = null;
  }
}
