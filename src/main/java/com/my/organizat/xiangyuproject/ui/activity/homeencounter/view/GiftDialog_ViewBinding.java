/*
 * Finds the points text view and the gift grid in a GiftDialog layout and stores them in its
 * fields; it fails at once if either id is missing. unbind clears them again. The one-argument
 * constructor searches the dialog window's decor view.
 */
package com.my.organizat.xiangyuproject.ui.activity.homeencounter.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.my.organizat.xiangyuproject.R;
import com.my.organizat.xiangyuproject.widget.NonScrollGridView;

public class GiftDialog_ViewBinding implements Unbinder {
  private GiftDialog target;

  @UiThread
  public GiftDialog_ViewBinding(GiftDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GiftDialog_ViewBinding(GiftDialog target, View source) {
    this.target = target;

    target.tvIntegral = Utils.findRequiredViewAsType(source, R.id.git_tv_integral, "field 'tvIntegral'", TextView.class);
    target.mGridView = Utils.findRequiredViewAsType(source, R.id.gif_list_view, "field 'mGridView'", NonScrollGridView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // target is copied to a local so its fields can still be cleared after this.target is nulled.
    // A second call throws.
    GiftDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvIntegral = null;
    target.mGridView = null;
  }
}
