/*
 * Looks up the shop activity's right-hand header title and its pull-to-refresh scroll view, and
 * stores both in the activity's fields. A tap on the title goes to onViewClicked through
 * ButterKnife's debouncing listener. The binding holds the activity and the title view until
 * unbind runs; unbind may run only once.
 */
package com.my.organizat.xiangyuproject.ui.activity.homefind.shop;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.handmark.pulltorefresh.library.PullToRefreshScrollView;
import com.my.organizat.xiangyuproject.R;

/** Binds the views and clicks of OnlineShopActivity; unbind releases them. */
public class OnlineShopActivity_ViewBinding implements Unbinder {
  private OnlineShopActivity target;

  private View view2131755244;

  @UiThread
  public OnlineShopActivity_ViewBinding(OnlineShopActivity target) {
    // The window's decor view is the search root, so the content view must already be set, or the
    // required lookups below throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OnlineShopActivity_ViewBinding(final OnlineShopActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.head_right_title, "field 'mRightTitle' and method 'onViewClicked'");
    target.mRightTitle = Utils.castView(view, R.id.head_right_title, "field 'mRightTitle'", TextView.class);
    view2131755244 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.mScrollView = Utils.findRequiredViewAsType(source, R.id.activity_online_shop_scroll_view, "field 'mScrollView'", PullToRefreshScrollView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OnlineShopActivity target = this.target;
    // Because target is cleared on the first call, a second unbind fails here instead of touching
    // fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRightTitle = null;
    target.mScrollView = null;

    view2131755244.setOnClickListener(null);
    view2131755244 = null;
  }
}
