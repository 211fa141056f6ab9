/*
 * Binds ActivityCenterActivity's views for ButterKnife. The constructor finds the pull-to-refresh
 * list and the header image button in the source view, assigns them to the target's fields and
 * sends the button's clicks to onViewClicked. unbind clears these fields and the click listener.
 */
package com.my.organizat.xiangyuproject.ui.activity.homefind.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.my.organizat.xiangyuproject.R;

public class ActivityCenterActivity_ViewBinding implements Unbinder {
  private ActivityCenterActivity target;

  /**
   * Holds the button so unbind can remove its listener.
   */
  private View view2131755245;

  @UiThread
  public ActivityCenterActivity_ViewBinding(ActivityCenterActivity target) {
    // Uses the window's decor view as the root for the lookups.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ActivityCenterActivity_ViewBinding(final ActivityCenterActivity target, View source) {
    this.target = target;

    View view;
    target.mListView = Utils.findRequiredViewAsType(source, R.id.activity_activity_center_list_view, "field 'mListView'", PullToRefreshListView.class);
    view = Utils.findRequiredView(source, R.id.head_right_iv_one, "field 'mRightIvOne' and method 'onViewClicked'");
    target.mRightIvOne = Utils.castView(view, R.id.head_right_iv_one, "field 'mRightIvOne'", ImageView.class);
    view2131755245 = view;
    // DebouncingOnClickListener drops clicks that come in quick succession.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ActivityCenterActivity target = this.target;
    // A second unbind call throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mListView = null;
    target.mRightIvOne = null;

    view2131755245.setOnClickListener(null);
    view2131755245 = null;
  }
}
