/*
 * Assigns the fragment's EasyRecyclerView, found by R.id.easy_recyclerview, and clears it in
 * unbind; a second unbind throws IllegalStateException because the first call nulls target.
 */
package com.my.organizat.xiangyuproject.ui.activity.homefriends.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jude.easyrecyclerview.EasyRecyclerView;
import com.my.organizat.xiangyuproject.R;

public class HappyWallFragment_ViewBinding implements Unbinder {
  private HappyWallFragment target;

  @UiThread
  public HappyWallFragment_ViewBinding(HappyWallFragment target, View source) {
    this.target = target;

    // Throws if the id is missing or the view is not an EasyRecyclerView.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.easy_recyclerview, "field 'mRecyclerView'", EasyRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HappyWallFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
  }
}
