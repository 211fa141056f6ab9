/*
 * Connects an integral-list row holder to its three TextViews and later disconnects them. The
 * constructor finds each view in the row by id with Utils.findRequiredViewAsType, which throws
 * when a view is absent or is not a TextView. unbind clears target before nulling the fields, so a
 * second call finds target null and throws rather than running twice.
 */
package com.my.organizat.xiangyuproject.date.adapter.homeuser;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.my.organizat.xiangyuproject.R;

public class IntegralListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private IntegralListAdapter.ViewHolder target;

  @UiThread
  public IntegralListAdapter$ViewHolder_ViewBinding(IntegralListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tvIntegralTypeName = Utils.findRequiredViewAsType(source, R.id.tv_integral_type_name, "field 'tvIntegralTypeName'", TextView.class);
    target.tvIntegralsNum = Utils.findRequiredViewAsType(source, R.id.tv_integrals_num, "field 'tvIntegralsNum'", TextView.class);
    target.tvIntegralTime = Utils.findRequiredViewAsType(source, R.id.tv_integral_time, "field 'tvIntegralTime'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    IntegralListAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvIntegralTypeName = null;
    target.tvIntegralsNum = null;
    target.tvIntegralTime = null;
  }
}
