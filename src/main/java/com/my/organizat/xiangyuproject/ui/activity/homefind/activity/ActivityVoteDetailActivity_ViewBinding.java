/*
 * Connects the activity's layout views to its fields and routes four of them to onViewClicked. The
 * constructor finds each view by id in the given root and casts it to the field's type. For the
 * clickable views it also keeps the view, so that unbind can later remove its listener. unbind
 * nulls every field and listener, and it can run only once.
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

import com.my.organizat.xiangyuproject.R;
import com.my.organizat.xiangyuproject.widget.NonScrollListView;

public class ActivityVoteDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; null here means the bindings are already gone.
   */
  private ActivityVoteDetailActivity target;

  /**
   * These four views are kept only so unbind can detach their click listeners; the activity's
   * fields are nulled separately.
   */
  private View mRightIvOneView;

  private View mVoteView;

  private View mCoverView;

  private View mEditView;

  @UiThread
  public ActivityVoteDetailActivity_ViewBinding(ActivityVoteDetailActivity target) {
    // Uses the window's decor view as the root, so views are looked up across the whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ActivityVoteDetailActivity_ViewBinding(final ActivityVoteDetailActivity target,
      View source) {
    this.target = target;

    View view;
    // The description names the field and method for the error raised when the id is missing from
    // the layout.
    view = Utils.findRequiredView(source, R.id.head_right_iv_one, "field 'mRightIvOne' and method 'onViewClicked'");
    target.mRightIvOne = Utils.castView(view, R.id.head_right_iv_one, "field 'mRightIvOne'", ImageView.class);
    mRightIvOneView = view;
    // DebouncingOnClickListener filters rapid repeated clicks before doClick forwards the view to
    // onViewClicked, where its id picks the action.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mName = Utils.findRequiredViewAsType(source, R.id.activity_ac_vote_detail_tv_name, "field 'mName'", TextView.class);
    target.mNumber = Utils.findRequiredViewAsType(source, R.id.activity_ac_vote_detail_tv_number, "field 'mNumber'", TextView.class);
    target.mCount = Utils.findRequiredViewAsType(source, R.id.activity_ac_vote_detail_tv_count, "field 'mCount'", TextView.class);
    target.mRank = Utils.findRequiredViewAsType(source, R.id.activity_ac_vote_detail_tv_rank, "field 'mRank'", TextView.class);
    target.mIntro = Utils.findRequiredViewAsType(source, R.id.activity_ac_vote_detail_tv_intro, "field 'mIntro'", TextView.class);
    target.mListView = Utils.findRequiredViewAsType(source, R.id.activity_ac_vote_detail_ns_list_view, "field 'mListView'", NonScrollListView.class);
    view = Utils.findRequiredView(source, R.id.activity_ac_vote_detail_tv_vote, "field 'mVote' and method 'onViewClicked'");
    target.mVote = Utils.castView(view, R.id.activity_ac_vote_detail_tv_vote, "field 'mVote'", TextView.class);
    mVoteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_ac_vote_detail_iv_cover, "field 'mCover' and method 'onViewClicked'");
    target.mCover = Utils.castView(view, R.id.activity_ac_vote_detail_iv_cover, "field 'mCover'", ImageView.class);
    mCoverView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mLlVotePeople = Utils.findRequiredViewAsType(source, R.id.activity_ac_vote_detail_ll_vote_people, "field 'mLlVotePeople'", LinearLayout.class);
    // vLine is a plain View, so it needs no cast.
    target.vLine = Utils.findRequiredView(source, R.id.v_line, "field 'vLine'");
    target.vHistoryVote = Utils.findRequiredViewAsType(source, R.id.v_history_vote, "field 'vHistoryVote'", TextView.class);
    view = Utils.findRequiredView(source, R.id.activity_ac_vote_detail_tv_edit, "field 'activityAcVoteDetailTvEdit' and method 'onViewClicked'");
    target.activityAcVoteDetailTvEdit = Utils.castView(view, R.id.activity_ac_vote_detail_tv_edit, "field 'activityAcVoteDetailTvEdit'", TextView.class);
    mEditView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ActivityVoteDetailActivity target = this.target;
    // A second unbind throws here instead of nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRightIvOne = null;
    target.mName = null;
    target.mNumber = null;
    target.mCount = null;
    target.mRank = null;
    target.mIntro = null;
    target.mListView = null;
    target.mVote = null;
    target.mCover = null;
    target.mLlVotePeople = null;
    target.vLine = null;
    target.vHistoryVote = null;
    target.activityAcVoteDetailTvEdit = null;

    // Removing the listeners stops the kept views from calling into the activity after unbinding.
    mRightIvOneView.setOnClickListener(null);
    mRightIvOneView = null;
    mVoteView.setOnClickListener(null);
    mVoteView = null;
    mCoverView.setOnClickListener(null);
    mCoverView = null;
    mEditView.setOnClickListener(null);
    mEditView = null;
  }
}
