/*
 * Fills MyPublishActivity's back icon, publish and replay labels and fragment container from the
 * layout, and sends clicks on the first three to its onViewClicked. The three clicked views are
 * also held in the numbered fields so that unbind can detach their listeners after clearing the
 * activity's fields.
 */
package com.my.organizat.xiangyuproject.ui.activity.homeuser.mypublish;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.my.organizat.xiangyuproject.R;

/** Binds the views and clicks of MyPublishActivity; unbind releases them. */
public class MyPublishActivity_ViewBinding implements Unbinder {
  private MyPublishActivity target;

  private View view2131755728;

  private View view2131755729;

  private View view2131755730;

  @UiThread
  public MyPublishActivity_ViewBinding(MyPublishActivity target) {
    // Binds against the window's decor view, so the content view must be set first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyPublishActivity_ViewBinding(final MyPublishActivity target, View source) {
    this.target = target;

    View view;
    // The quoted text appears in the error thrown when this id is missing from the layout.
    view = Utils.findRequiredView(source, R.id.iv_activity_my_publish_back, "field 'ivActivityMyPublishBack' and method 'onViewClicked'");
    target.ivActivityMyPublishBack = Utils.castView(view, R.id.iv_activity_my_publish_back, "field 'ivActivityMyPublishBack'", ImageView.class);
    view2131755728 = view;
    // All three listeners call the same method; the activity picks the action from the view passed
    // in.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_activity_my_publish_publish, "field 'tvPublish' and method 'onViewClicked'");
    target.tvPublish = Utils.castView(view, R.id.tv_activity_my_publish_publish, "field 'tvPublish'", TextView.class);
    view2131755729 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_activity_my_publish_replay, "field 'tvReplay' and method 'onViewClicked'");
    target.tvReplay = Utils.castView(view, R.id.tv_activity_my_publish_replay, "field 'tvReplay'", TextView.class);
    view2131755730 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The container gets no listener, so unbind only nulls its field.
    target.flContainer = Utils.findRequiredViewAsType(source, R.id.fl_activity_my_publish_container, "field 'flContainer'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyPublishActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a repeated unbind fail at the check above.
    this.target = null;

    target.ivActivityMyPublishBack = null;
    target.tvPublish = null;
    target.tvReplay = null;
    target.flContainer = null;

    view2131755728.setOnClickListener(null);
    view2131755728 = null;
    view2131755729.setOnClickListener(null);
    view2131755729 = null;
    view2131755730.setOnClickListener(null);
    view2131755730 = null;
  }
}
