/*
 * Attaches one click listener to each of ten views inside the EncounterMeetPopu layout, and each
 * listener calls the popup's onViewClicked(View) with the tapped view. No views are stored on the
 * popup itself; the binding keeps its own reference to each view only so unbind() can detach the
 * listener later. The caller must supply the root view, since no constructor looks one up, and
 * must call unbind() at most once.
 */
package com.my.organizat.xiangyuproject.ui.activity.homeencounter.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.my.organizat.xiangyuproject.R;

/** Hand-written ButterKnife 8.8.1 binding for EncounterMeetPopu. */
public class EncounterMeetPopu_ViewBinding implements Unbinder {
  /**
   * Nulled by unbind; a second unbind sees null and throws.
   */
  private EncounterMeetPopu target;

  /**
   * Ten private references, one per clickable view, filled in constructor order and cleared in the
   * same order by unbind.
   */
  private View popuEncounterMeetTvMeetView;
  private View popuEncounterMeetTvMyFollowView;
  private View popuEncounterMeetTvMyFansView;
  private View popuEncounterMeetTvTodayView;
  private View popuEncounterMeetTvWeekView;
  private View popuEncounterMeetTvMonthView;
  private View popuEncounterMeetTvTotalView;
  private View popuEncounterMeetTvMeetListView;
  private View popuEncounterMeetTvCharismaListView;
  private View popuEncounterMeetTvRankListView;

  /**
   * There is no one-argument form, so source must be the inflated popup content that contains all
   * ten ids.
   */
  @UiThread
  public EncounterMeetPopu_ViewBinding(final EncounterMeetPopu target, View source) {
    this.target = target;

    View view;
    // Each lookup throws IllegalStateException if the id is absent from source; the description
    // names only the method because no target field is assigned.
    view = Utils.findRequiredView(source, R.id.popu_encounter_meet_tv_meet, "method 'onViewClicked'");
    popuEncounterMeetTvMeetView = view;
    // The debouncing listener drops a tap that arrives before the main thread has re-enabled its
    // shared flag, so a rapid double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.popu_encounter_meet_tv_my_follow, "method 'onViewClicked'");
    popuEncounterMeetTvMyFollowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.popu_encounter_meet_tv_my_fans, "method 'onViewClicked'");
    popuEncounterMeetTvMyFansView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Lookups run in sequence, so if one of these ids is missing, the constructor throws after the
    // earlier views already carry listeners, and no binding object is returned to undo them.
    view = Utils.findRequiredView(source, R.id.popu_encounter_meet_tv_today, "method 'onViewClicked'");
    popuEncounterMeetTvTodayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.popu_encounter_meet_tv_week, "method 'onViewClicked'");
    popuEncounterMeetTvWeekView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.popu_encounter_meet_tv_month, "method 'onViewClicked'");
    popuEncounterMeetTvMonthView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.popu_encounter_meet_tv_total, "method 'onViewClicked'");
    popuEncounterMeetTvTotalView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.popu_encounter_meet_tv_meet_list, "method 'onViewClicked'");
    popuEncounterMeetTvMeetListView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.popu_encounter_meet_tv_charisma_list, "method 'onViewClicked'");
    popuEncounterMeetTvCharismaListView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.popu_encounter_meet_tv_rank_list, "method 'onViewClicked'");
    popuEncounterMeetTvRankListView = view;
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
    EncounterMeetPopu target = this.target;
    // The popup's owner must call this once; after that the binding holds no views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each anonymous listener holds target, so removing it and dropping the view reference lets
    // the popup be collected even if its views outlive it.
    popuEncounterMeetTvMeetView.setOnClickListener(null);
    popuEncounterMeetTvMeetView = null;
    popuEncounterMeetTvMyFollowView.setOnClickListener(null);
    popuEncounterMeetTvMyFollowView = null;
    popuEncounterMeetTvMyFansView.setOnClickListener(null);
    popuEncounterMeetTvMyFansView = null;
    popuEncounterMeetTvTodayView.setOnClickListener(null);
    popuEncounterMeetTvTodayView = null;
    popuEncounterMeetTvWeekView.setOnClickListener(null);
    popuEncounterMeetTvWeekView = null;
    popuEncounterMeetTvMonthView.setOnClickListener(null);
    popuEncounterMeetTvMonthView = null;
    popuEncounterMeetTvTotalView.setOnClickListener(null);
    popuEncounterMeetTvTotalView = null;
    popuEncounterMeetTvMeetListView.setOnClickListener(null);
    popuEncounterMeetTvMeetListView = null;
    popuEncounterMeetTvCharismaListView.setOnClickListener(null);
    popuEncounterMeetTvCharismaListView = null;
    popuEncounterMeetTvRankListView.setOnClickListener(null);
    popuEncounterMeetTvRankListView = null;
  }
}
