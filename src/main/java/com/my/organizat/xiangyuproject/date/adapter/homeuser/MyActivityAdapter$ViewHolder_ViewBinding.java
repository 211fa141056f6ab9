/*
 * Connects a MyActivityAdapter row holder to the cover and status ImageViews and the five
 * TextViews of the activity row, then disconnects them. Each lookup uses
 * Utils.findRequiredViewAsType, so the row layout must hold every id with the matching view type
 * or construction throws. The empty-row holder never goes through this class, because its only
 * field is set by hand. unbind nulls target first, so a repeated call throws "Bindings already
 * cleared."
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

public class MyActivityAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MyActivityAdapter.ViewHolder target;

  @UiThread
  public MyActivityAdapter$ViewHolder_ViewBinding(MyActivityAdapter.ViewHolder target, View source) {
    this.target = target;

    target.adapterActivityCover = Utils.findRequiredViewAsType(source, R.id.adapter_activity_cover, "field 'adapterActivityCover'", ImageView.class);
    target.ivActivityStatus = Utils.findRequiredViewAsType(source, R.id.iv_activity_status, "field 'ivActivityStatus'", ImageView.class);
    target.adapterActivityTitle = Utils.findRequiredViewAsType(source, R.id.adapter_activity_title, "field 'adapterActivityTitle'", TextView.class);
    target.adapterActivityTime = Utils.findRequiredViewAsType(source, R.id.adapter_activity_time, "field 'adapterActivityTime'", TextView.class);
    target.tvCostType = Utils.findRequiredViewAsType(source, R.id.tv_cost_type, "field 'tvCostType'", TextView.class);
    target.tvCostSize = Utils.findRequiredViewAsType(source, R.id.tv_cost_size, "field 'tvCostSize'", TextView.class);
    target.tvCostIsOver = Utils.findRequiredViewAsType(source, R.id.tv_cost_is_over, "field 'tvCostIsOver'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copies target to a local before clearing the field, so the views can still be nulled after
    // the guard.
    MyActivityAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.adapterActivityCover = null;
    target.ivActivityStatus = null;
    target.adapterActivityTitle = null;
    target.adapterActivityTime = null;
    target.tvCostType = null;
    target.tvCostSize = null;
    target.tvCostIsOver = null;
  }
}
