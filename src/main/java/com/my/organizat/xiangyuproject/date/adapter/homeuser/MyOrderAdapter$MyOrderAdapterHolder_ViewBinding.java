/*
 * Connects a MyOrderAdapter row holder to the cover ImageView and the six TextViews of the order
 * row, and later disconnects them. Each view is looked up by id with Utils.findRequiredViewAsType,
 * which throws when the layout lacks an id or holds another view type there. unbind reads target
 * into a local and throws if it is already null. It then clears target before nulling the seven
 * fields, so the holder can be unbound only once.
 */
package com.my.organizat.xiangyuproject.date.adapter.homeuser;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.my.organizat.xiangyuproject.R;

public class MyOrderAdapter$MyOrderAdapterHolder_ViewBinding implements Unbinder {
  private MyOrderAdapter.MyOrderAdapterHolder target;

  @UiThread
  public MyOrderAdapter$MyOrderAdapterHolder_ViewBinding(MyOrderAdapter.MyOrderAdapterHolder target,
      View source) {
    this.target = target;

    // The quoted field name appears only in the error message of a failed lookup.
    target.mCover = Utils.findRequiredViewAsType(source, R.id.adapter_my_order_iv_cover, "field 'mCover'", ImageView.class);
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.adapter_my_order_tv_title, "field 'mTitle'", TextView.class);
    target.mSpec = Utils.findRequiredViewAsType(source, R.id.adapter_my_order_tv_spec, "field 'mSpec'", TextView.class);
    target.mTime = Utils.findRequiredViewAsType(source, R.id.adapter_my_order_tv_time, "field 'mTime'", TextView.class);
    target.mState = Utils.findRequiredViewAsType(source, R.id.adapter_my_order_tv_state, "field 'mState'", TextView.class);
    target.mPrice = Utils.findRequiredViewAsType(source, R.id.adapter_my_order_tv_price, "field 'mPrice'", TextView.class);
    target.mTotal = Utils.findRequiredViewAsType(source, R.id.adapter_my_order_tv_total, "field 'mTotal'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyOrderAdapter.MyOrderAdapterHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCover = null;
    target.mTitle = null;
    target.mSpec = null;
    target.mTime = null;
    target.mState = null;
    target.mPrice = null;
    target.mTotal = null;
  }
}
