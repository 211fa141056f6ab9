/*
 * Binds the sign-in dialog's count label for ButterKnife: the constructor finds the required
 * tv_sign_num view under a root and stores it in the dialog's tvSignNum field. unbind clears that
 * field so the view is released.
 */
package com.my.organizat.xiangyuproject.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.my.organizat.xiangyuproject.R;

public class HomeUserInfoFragment$CenterDialog_ViewBinding implements Unbinder {
  private HomeUserInfoFragment.CenterDialog target;

  @UiThread
  public HomeUserInfoFragment$CenterDialog_ViewBinding(HomeUserInfoFragment.CenterDialog target) {
    // With no root given, the lookup searches the whole dialog window, starting from its decor
    // view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HomeUserInfoFragment$CenterDialog_ViewBinding(HomeUserInfoFragment.CenterDialog target,
      View source) {
    this.target = target;

    target.tvSignNum = Utils.findRequiredViewAsType(source, R.id.tv_sign_num, "field 'tvSignNum'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeUserInfoFragment.CenterDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSignNum = null;
  }
}
