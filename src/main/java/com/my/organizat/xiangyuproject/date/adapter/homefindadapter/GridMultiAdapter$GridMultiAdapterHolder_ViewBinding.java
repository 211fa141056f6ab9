/*
 * Connects a GridMultiAdapter holder to its single name TextView. ButterKnife.bind in the holder
 * constructor locates this binding by class name; the constructor fills mName and unbind clears it
 * once.
 */
package com.my.organizat.xiangyuproject.date.adapter.homefindadapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.my.organizat.xiangyuproject.R;

public class GridMultiAdapter$GridMultiAdapterHolder_ViewBinding implements Unbinder {
  private GridMultiAdapter.GridMultiAdapterHolder target;

  @UiThread
  public GridMultiAdapter$GridMultiAdapterHolder_ViewBinding(
      GridMultiAdapter.GridMultiAdapterHolder target, View source) {
    this.target = target;

    // Throws if the cell layout lacks this id or the view is not a TextView.
    target.mName = Utils.findRequiredViewAsType(source, R.id.adapter_grid_multi_name, "field 'mName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GridMultiAdapter.GridMultiAdapterHolder target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mName = null;
  }
}
