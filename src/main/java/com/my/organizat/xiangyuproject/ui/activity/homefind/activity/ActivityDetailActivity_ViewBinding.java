/*
 * Connects ActivityDetailActivity's view fields to the views in its layout, and sends taps on the
 * sign-up, vote and share views to onViewClicked. The constructor looks up each id under the given
 * root and throws if a required view is missing or has the wrong type. It keeps the three
 * clickable views so unbind can detach their listeners. unbind clears every field and listener,
 * and can run only once per binding.
 */
package com.my.organizat.xiangyuproject.ui.activity.homefind.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.handmark.pulltorefresh.library.PullToRefreshScrollView;
import com.my.organizat.xiangyuproject.R;
import com.my.organizat.xiangyuproject.widget.CommonWebView;
import com.my.organizat.xiangyuproject.widget.LinearProgress;

public class ActivityDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared in unbind; null afterwards marks the bindings as released.
   */
  private ActivityDetailActivity target;

  /**
   * Kept only so unbind can remove the sign-up view's click listener.
   */
  private View view2131755220;

  /**
   * Kept only so unbind can remove the vote view's click listener.
   */
  private View view2131755221;

  /**
   * Kept only so unbind can remove the share icon's click listener.
   */
  private View view2131755245;

  @UiThread
  public ActivityDetailActivity_ViewBinding(ActivityDetailActivity target) {
    // Uses the window's decor view as the lookup root, so the activity's layout must already be
    // set when this runs, or the lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ActivityDetailActivity_ViewBinding(final ActivityDetailActivity target, View source) {
    this.target = target;

    View view;
    // Throws with a message naming this field and method if the id is absent under source; the
    // description string is used only in that message.
    view = Utils.findRequiredView(source, R.id.activity_ac_detail_sign_up, "field 'mSignUp' and method 'onViewClicked'");
    target.mSignUp = Utils.castView(view, R.id.activity_ac_detail_sign_up, "field 'mSignUp'", TextView.class);
    view2131755220 = view;
    // The debouncing listener drops rapid repeated clicks, so a quick double tap on sign-up does
    // not call onViewClicked twice in a row.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_ac_detail_vote, "field 'mVote' and method 'onViewClicked'");
    target.mVote = Utils.castView(view, R.id.activity_ac_detail_vote, "field 'mVote'", TextView.class);
    view2131755221 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The share icon gets a listener here as well; a listener set later on the same view replaces
    // this one.
    view = Utils.findRequiredView(source, R.id.head_right_iv_one, "field 'mRightIvOne' and method 'onViewClicked'");
    target.mRightIvOne = Utils.castView(view, R.id.head_right_iv_one, "field 'mRightIvOne'", ImageView.class);
    view2131755245 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The remaining views need only a typed lookup, with no listener, and throw the same way if
    // absent or of the wrong type.
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.activity_ac_detail_title, "field 'mTitle'", TextView.class);
    target.mTip = Utils.findRequiredViewAsType(source, R.id.activity_ac_detail_tip, "field 'mTip'", ImageView.class);
    target.mLlSign = Utils.findRequiredViewAsType(source, R.id.activity_ac_detail_ll_sign, "field 'mLlSign'", LinearLayout.class);
    target.mLlTime = Utils.findRequiredViewAsType(source, R.id.activity_ac_detail_ll_time, "field 'mLlTime'", LinearLayout.class);
    target.mTvPeople = Utils.findRequiredViewAsType(source, R.id.activity_ac_detail_tv_people, "field 'mTvPeople'", TextView.class);
    target.mLpPeople = Utils.findRequiredViewAsType(source, R.id.activity_ac_detail_lp_people, "field 'mLpPeople'", LinearProgress.class);
    target.mLpMale = Utils.findRequiredViewAsType(source, R.id.activity_ac_detail_lp_male, "field 'mLpMale'", LinearProgress.class);
    target.mLpFemale = Utils.findRequiredViewAsType(source, R.id.activity_ac_detail_lp_female, "field 'mLpFemale'", LinearProgress.class);
    target.mlLlPeople = Utils.findRequiredViewAsType(source, R.id.activity_ac_detail_ll_people, "field 'mlLlPeople'", LinearLayout.class);
    target.mTvTime = Utils.findRequiredViewAsType(source, R.id.activity_ac_detail_tv_time, "field 'mTvTime'", TextView.class);
    target.mTvAddress = Utils.findRequiredViewAsType(source, R.id.activity_ac_detail_tv_address, "field 'mTvAddress'", TextView.class);
    target.mLlAddress = Utils.findRequiredViewAsType(source, R.id.activity_ac_detail_ll_address, "field 'mLlAddress'", LinearLayout.class);
    target.mTvCost = Utils.findRequiredViewAsType(source, R.id.activity_ac_detail_tv_cost, "field 'mTvCost'", TextView.class);
    target.mLlCost = Utils.findRequiredViewAsType(source, R.id.activity_ac_detail_ll_cost, "field 'mLlCost'", LinearLayout.class);
    target.mTvVoteTime = Utils.findRequiredViewAsType(source, R.id.activity_ac_detail_tv_vote_time, "field 'mTvVoteTime'", TextView.class);
    target.mLlVoteTime = Utils.findRequiredViewAsType(source, R.id.activity_ac_detail_ll_vote_time, "field 'mLlVoteTime'", LinearLayout.class);
    target.mTvRefund = Utils.findRequiredViewAsType(source, R.id.activity_ac_detail_tv_refund, "field 'mTvRefund'", TextView.class);
    target.mLlRefund = Utils.findRequiredViewAsType(source, R.id.activity_ac_detail_ll_refund, "field 'mLlRefund'", LinearLayout.class);
    target.mTvContact = Utils.findRequiredViewAsType(source, R.id.activity_ac_detail_tv_contact, "field 'mTvContact'", TextView.class);
    target.mWebView = Utils.findRequiredViewAsType(source, R.id.activity_ac_detail_web_view, "field 'mWebView'", CommonWebView.class);
    target.mScroll = Utils.findRequiredViewAsType(source, R.id.activity_home_find_activity_detail_pull_to_refresh, "field 'mScroll'", PullToRefreshScrollView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ActivityDetailActivity target = this.target;
    // A second call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so even a failure below leaves this binding marked as released.
    this.target = null;

    target.mSignUp = null;
    target.mVote = null;
    target.mRightIvOne = null;
    target.mTitle = null;
    target.mTip = null;
    target.mLlSign = null;
    target.mLlTime = null;
    target.mTvPeople = null;
    target.mLpPeople = null;
    target.mLpMale = null;
    target.mLpFemale = null;
    target.mlLlPeople = null;
    target.mTvTime = null;
    target.mTvAddress = null;
    target.mLlAddress = null;
    target.mTvCost = null;
    target.mLlCost = null;
    target.mTvVoteTime = null;
    target.mLlVoteTime = null;
    target.mTvRefund = null;
    target.mLlRefund = null;
    target.mTvContact = null;
    target.mWebView = null;
    target.mScroll = null;

    // Removing the listeners stops the views from holding the activity through the anonymous
    // listener objects that capture target.
    view2131755220.setOnClickListener(null);
    view2131755220 = null;
    view2131755221.setOnClickListener(null);
    view2131755221 = null;
    view2131755245.setOnClickListener(null);
    view2131755245 = null;
  }
}
