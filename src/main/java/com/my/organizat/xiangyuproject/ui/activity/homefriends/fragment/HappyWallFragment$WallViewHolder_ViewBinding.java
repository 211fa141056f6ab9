/*
 * Looks up the image, title, time and info views of one wall row by id and assigns them to
 * WallViewHolder, failing with an exception when one is missing or of the wrong type. unbind nulls
 * the four fields and the stored holder, and calling it a second time throws
 * IllegalStateException.
 */
package com.my.organizat.xiangyuproject.ui.activity.homefriends.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.my.organizat.xiangyuproject.R;

public class HappyWallFragment$WallViewHolder_ViewBinding implements Unbinder {
  private HappyWallFragment.WallViewHolder target;

  @UiThread
  public HappyWallFragment$WallViewHolder_ViewBinding(HappyWallFragment.WallViewHolder target,
      View source) {
    this.target = target;

    // Lookups search only inside the row view passed in as source.
    target.ivImage = Utils.findRequiredViewAsType(source, R.id.image, "field 'ivImage'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'tvTitle'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.time, "field 'tvTime'", TextView.class);
    target.tvInfo = Utils.findRequiredViewAsType(source, R.id.info, "field 'tvInfo'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HappyWallFragment.WallViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before the fields makes any repeat unbind fail at the check above.
    this.target = null;

    target.ivImage = null;
    target.tvTitle = null;
    target.tvTime = null;
    target.tvInfo = null;
  }
}
