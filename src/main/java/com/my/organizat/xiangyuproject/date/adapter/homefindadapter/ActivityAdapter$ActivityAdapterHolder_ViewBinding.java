/*
 * Looks up the ten views of an activity row by id and stores each in the holder's fields: cover,
 * status tip, title, time, the two blind progress bars with their container, the sign-up count,
 * and the limit bar with its container. Every lookup is required, so a layout missing any of these
 * ids fails when binding instead of leaving a null field. unbind drops the holder reference and
 * nulls every field.
 */
package com.my.organizat.xiangyuproject.date.adapter.homefindadapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.my.organizat.xiangyuproject.R;
import com.my.organizat.xiangyuproject.widget.LinearProgress;

public class ActivityAdapter$ActivityAdapterHolder_ViewBinding implements Unbinder {
  private ActivityAdapter.ActivityAdapterHolder target;

  @UiThread
  public ActivityAdapter$ActivityAdapterHolder_ViewBinding(ActivityAdapter.ActivityAdapterHolder target,
      View source) {
    this.target = target;

    target.mCover = Utils.findRequiredViewAsType(source, R.id.adapter_activity_cover, "field 'mCover'", ImageView.class);
    target.mTip = Utils.findRequiredViewAsType(source, R.id.adapter_activity_iv_tip, "field 'mTip'", ImageView.class);
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.adapter_activity_title, "field 'mTitle'", TextView.class);
    target.mTime = Utils.findRequiredViewAsType(source, R.id.adapter_activity_time, "field 'mTime'", TextView.class);
    target.mBlindMale = Utils.findRequiredViewAsType(source, R.id.adapter_activity_tv_blind_male, "field 'mBlindMale'", LinearProgress.class);
    target.mBlindFemale = Utils.findRequiredViewAsType(source, R.id.adapter_activity_tv_blind_female, "field 'mBlindFemale'", LinearProgress.class);
    target.mLlBlind = Utils.findRequiredViewAsType(source, R.id.adapter_activity_ll_blind, "field 'mLlBlind'", LinearLayout.class);
    target.mSignNum = Utils.findRequiredViewAsType(source, R.id.adapter_activity_tv_sign_num, "field 'mSignNum'", TextView.class);
    // The limit bar and the plain sign-up count sit in the same sign-limit container; the adapter
    // shows one or the other.
    target.mLimitNum = Utils.findRequiredViewAsType(source, R.id.adapter_activity_lp_limit_num, "field 'mLimitNum'", LinearProgress.class);
    target.mLlSignLimit = Utils.findRequiredViewAsType(source, R.id.adapter_activity_ll_sign_limit, "field 'mLlSignLimit'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ActivityAdapter.ActivityAdapterHolder target = this.target;
    // A second unbind throws, because the first one has already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field removes the holder's references to the row views.
    target.mCover = null;
    target.mTip = null;
    target.mTitle = null;
    target.mTime = null;
    target.mBlindMale = null;
    target.mBlindFemale = null;
    target.mLlBlind = null;
    target.mSignNum = null;
    target.mLimitNum = null;
    target.mLlSignLimit = null;
  }
}
