/*
 * Connects a GoodsPurchaseDialog to its views. The constructor looks up the tag cloud, minus,
 * count, plus and stock views by id and stores them in the dialog's fields. It also attaches
 * debouncing click listeners to the minus, plus, cancel and buy views, and each listener forwards
 * to onViewClicked. unbind undoes this once by clearing the dialog's fields and removing the
 * listeners. The four viewX fields keep the clickable views so their listeners can be removed,
 * including cancel and buy, which have no field on the dialog.
 */
package com.my.organizat.xiangyuproject.ui.activity.homefind.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.my.organizat.xiangyuproject.R;

import me.next.tagview.TagCloudView;

public class GoodsPurchaseDialog_ViewBinding implements Unbinder {
  private GoodsPurchaseDialog target;

  private View viewMinus;
  private View viewPlus;
  private View viewCancel;
  private View viewBuy;

  @UiThread
  public GoodsPurchaseDialog_ViewBinding(GoodsPurchaseDialog target) {
    // This form searches the decor view of the dialog's window, so the window must already contain
    // these ids.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GoodsPurchaseDialog_ViewBinding(final GoodsPurchaseDialog target, View source) {
    this.target = target;

    View view;
    // The findRequired and castView helpers fail when an id is missing or has the wrong type. The
    // quoted text names the field or method involved in the failure.
    target.mLabel = Utils.findRequiredViewAsType(source, R.id.dialog_goods_purchase_tcv_label, "field 'mLabel'", TagCloudView.class);
    view = Utils.findRequiredView(source, R.id.dialog_goods_purchase_iv_minus, "field 'mIvMinus' and method 'onViewClicked'");
    target.mIvMinus = Utils.castView(view, R.id.dialog_goods_purchase_iv_minus, "field 'mIvMinus'", ImageView.class);
    viewMinus = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.mTvNum = Utils.findRequiredViewAsType(source, R.id.dialog_goods_purchase_tv_num, "field 'mTvNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.dialog_goods_purchase_iv_plus, "field 'mIvPlus' and method 'onViewClicked'");
    target.mIvPlus = Utils.castView(view, R.id.dialog_goods_purchase_iv_plus, "field 'mIvPlus'", ImageView.class);
    viewPlus = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.mTvStock = Utils.findRequiredViewAsType(source, R.id.dialog_goods_purchase_tv_stock, "field 'mTvStock'", TextView.class);
    view = Utils.findRequiredView(source, R.id.dialog_goods_purchase_tv_cancel, "method 'onViewClicked'");
    viewCancel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.dialog_goods_purchase_tv_buy, "method 'onViewClicked'");
    viewBuy = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    GoodsPurchaseDialog target = this.target;
    // A second call throws. target is cleared before the other fields, so this instance counts as
    // used from that point on.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLabel = null;
    target.mIvMinus = null;
    target.mTvNum = null;
    target.mIvPlus = null;
    target.mTvStock = null;

    viewMinus.setOnClickListener(null);
    viewMinus = null;
    viewPlus.setOnClickListener(null);
    viewPlus = null;
    viewCancel.setOnClickListener(null);
    viewCancel = null;
    viewBuy.setOnClickListener(null);
    viewBuy = null;
  }
}
