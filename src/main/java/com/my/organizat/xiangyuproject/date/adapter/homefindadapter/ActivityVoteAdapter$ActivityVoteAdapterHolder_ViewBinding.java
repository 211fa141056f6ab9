/*
 * Binds the five views of a vote row into an ActivityVoteAdapterHolder by resource id and clears
 * them again in unbind. The holder's noDataRootLayout is not touched here; the adapter sets it
 * itself for the empty-state row.
 */
package com.my.organizat.xiangyuproject.date.adapter.homefindadapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.my.organizat.xiangyuproject.R;

public class ActivityVoteAdapter$ActivityVoteAdapterHolder_ViewBinding implements Unbinder {
  private ActivityVoteAdapter.ActivityVoteAdapterHolder target;

  @UiThread
  public ActivityVoteAdapter$ActivityVoteAdapterHolder_ViewBinding(ActivityVoteAdapter.ActivityVoteAdapterHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has a different type, and the quoted
    // string names the field in the message.
    target.mCover = Utils.findRequiredViewAsType(source, R.id.adapter_activity_vote_iv_cover, "field 'mCover'", ImageView.class);
    target.mName = Utils.findRequiredViewAsType(source, R.id.adapter_activity_vote_tv_name, "field 'mName'", TextView.class);
    target.mCount = Utils.findRequiredViewAsType(source, R.id.adapter_activity_vote_tv_count, "field 'mCount'", TextView.class);
    target.mVote = Utils.findRequiredViewAsType(source, R.id.adapter_activity_vote_tv_vote, "field 'mVote'", TextView.class);
    target.mTip = Utils.findRequiredViewAsType(source, R.id.adapter_activity_vote_iv_tip, "field 'mTip'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ActivityVoteAdapter.ActivityVoteAdapterHolder target = this.target;
    // A second unbind fails because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCover = null;
    target.mName = null;
    target.mCount = null;
    target.mVote = null;
    target.mTip = null;
  }
}
