/*
 * Binds an ActivityVoteActivity's grid, search field and header sort icon to their views by id,
 * and sends taps on the sort icon to onViewClicked through a debouncing listener. The icon view is
 * kept so that unbind can detach its listener after clearing the three bound fields. A second
 * unbind throws.
 */
package com.my.organizat.xiangyuproject.ui.activity.homefind.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.handmark.pulltorefresh.library.PullToRefreshGridView;
import com.my.organizat.xiangyuproject.R;

public class ActivityVoteActivity_ViewBinding implements Unbinder {
  private ActivityVoteActivity target;

  private View rightIvOneView;

  @UiThread
  public ActivityVoteActivity_ViewBinding(ActivityVoteActivity target) {
    // Binds against the window's decor view, so the activity's layout must be set before this
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ActivityVoteActivity_ViewBinding(final ActivityVoteActivity target, View source) {
    this.target = target;

    target.mGridView = Utils.findRequiredViewAsType(source, R.id.activity_ac_vote_grid_view, "field 'mGridView'", PullToRefreshGridView.class);
    target.mSearch = Utils.findRequiredViewAsType(source, R.id.activity_ac_vote_et_search, "field 'mSearch'", EditText.class);
    // Found once without a type so that the same view both fills mRightIvOne and receives the
    // click listener.
    View view = Utils.findRequiredView(source, R.id.head_right_iv_one, "field 'mRightIvOne' and method 'onViewClicked'");
    target.mRightIvOne = Utils.castView(view, R.id.head_right_iv_one, "field 'mRightIvOne'", ImageView.class);
    rightIvOneView = view;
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
    ActivityVoteActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mGridView = null;
    target.mSearch = null;
    target.mRightIvOne = null;

    // Removing the listener releases the anonymous class's captured reference to the activity.
    rightIvOneView.setOnClickListener(null);
    rightIvOneView = null;
  }
}
