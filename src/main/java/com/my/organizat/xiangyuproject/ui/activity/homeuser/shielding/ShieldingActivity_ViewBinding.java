/*
 * Binds ShieldingActivity's list view field to R.id.pfl_shielding_list_view, searching the
 * window's decor view when no source view is given. unbind clears that field and may run only
 * once.
 */
package com.my.organizat.xiangyuproject.ui.activity.homeuser.shielding;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.my.organizat.xiangyuproject.R;

public class ShieldingActivity_ViewBinding implements Unbinder {
  private ShieldingActivity target;

  @UiThread
  public ShieldingActivity_ViewBinding(ShieldingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShieldingActivity_ViewBinding(ShieldingActivity target, View source) {
    this.target = target;

    // Throws if the layout lacks the id or the found view is not a PullToRefreshListView.
    target.pflShieldingListView = Utils.findRequiredViewAsType(source, R.id.pfl_shielding_list_view, "field 'pflShieldingListView'", PullToRefreshListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShieldingActivity target = this.target;
    // target is nulled on the first call, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pflShieldingListView = null;
  }
}
