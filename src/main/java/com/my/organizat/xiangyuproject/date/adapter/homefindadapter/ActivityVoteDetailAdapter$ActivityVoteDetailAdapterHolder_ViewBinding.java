/*
 * Connects an ActivityVoteDetailAdapterHolder to the views of one inflated row and later
 * disconnects it. The constructor fills the holder's six view fields by id; unbind nulls them
 * again and may run only once per binding.
 */
package com.my.organizat.xiangyuproject.date.adapter.homefindadapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.my.organizat.xiangyuproject.R;
import com.my.organizat.xiangyuproject.widget.NonScrollGridView;

public class ActivityVoteDetailAdapter$ActivityVoteDetailAdapterHolder_ViewBinding implements Unbinder {
  private ActivityVoteDetailAdapter.ActivityVoteDetailAdapterHolder target;

  /**
   * Each lookup searches source for the id and casts the view to the given class. With
   * ButterKnife's required lookup, a missing id or a wrong type throws instead of leaving a null
   * field, and the quoted field name goes into that error.
   */
  @UiThread
  public ActivityVoteDetailAdapter$ActivityVoteDetailAdapterHolder_ViewBinding(ActivityVoteDetailAdapter.ActivityVoteDetailAdapterHolder target,
      View source) {
    this.target = target;

    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.adapter_activity_vote_detail_tv_title, "field 'mTvTitle'", TextView.class);
    target.mTvText = Utils.findRequiredViewAsType(source, R.id.adapter_activity_vote_detail_tv_text, "field 'mTvText'", TextView.class);
    target.mLlText = Utils.findRequiredViewAsType(source, R.id.adapter_activity_vote_detail_ll_text, "field 'mLlText'", LinearLayout.class);
    target.mTvChoice = Utils.findRequiredViewAsType(source, R.id.adapter_activity_vote_detail_tv_choice, "field 'mTvChoice'", TextView.class);
    target.mGdChoice = Utils.findRequiredViewAsType(source, R.id.adapter_activity_sign_gd_choice, "field 'mGdChoice'", NonScrollGridView.class);
    target.mLlChoice = Utils.findRequiredViewAsType(source, R.id.adapter_activity_vote_detail_ll_choice, "field 'mLlChoice'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ActivityVoteDetailAdapter.ActivityVoteDetailAdapterHolder target = this.target;
    // The target reference doubles as the bound flag: it is cleared before the fields, so a second
    // unbind fails here rather than passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mTvText = null;
    target.mLlText = null;
    target.mTvChoice = null;
    target.mGdChoice = null;
    target.mLlChoice = null;
  }
}
