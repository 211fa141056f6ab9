/*
 * Fills ClassifyDetailActivity's header image, pull-to-refresh scroll view, send button, input
 * field and reply row, and routes taps on the send button and on the header's right title to the
 * activity's onViewClicked(View). The right title is clicked but never stored on the activity, so
 * onViewClicked gets it only as the tapped view. unbind() nulls the five fields, detaches both
 * listeners and throws if called again.
 */
package com.my.organizat.xiangyuproject.ui.activity.homefind.classify;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.handmark.pulltorefresh.library.PullToRefreshScrollView;
import com.my.organizat.xiangyuproject.R;

/** Binds the views and clicks of ClassifyDetailActivity; unbind releases them. */
public class ClassifyDetailActivity_ViewBinding implements Unbinder {
  private ClassifyDetailActivity target;

  /**
   * Private references kept so unbind can reach the two clicked views.
   */
  private View view2131755693;

  private View view2131755244;

  @UiThread
  public ClassifyDetailActivity_ViewBinding(ClassifyDetailActivity target) {
    // Requires the activity's content view to be set already, since the lookups search the decor
    // view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ClassifyDetailActivity_ViewBinding(final ClassifyDetailActivity target, View source) {
    this.target = target;

    View view;
    target.mRightIvOne = Utils.findRequiredViewAsType(source, R.id.head_right_iv_one, "field 'mRightIvOne'", ImageView.class);
    target.mPullToRefresh = Utils.findRequiredViewAsType(source, R.id.activity_home_advertisement_detail_pull_to_refresh, "field 'mPullToRefresh'", PullToRefreshScrollView.class);
    // The send button is fetched once, cast for mSend and given the listener, so the field and the
    // click target are the same view.
    view = Utils.findRequiredView(source, R.id.btn_detail_send, "field 'mSend' and method 'onViewClicked'");
    target.mSend = Utils.castView(view, R.id.btn_detail_send, "field 'mSend'", Button.class);
    view2131755693 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mInput = Utils.findRequiredViewAsType(source, R.id.et_detail_input, "field 'mInput'", EditText.class);
    target.mRlReply = Utils.findRequiredViewAsType(source, R.id.activity_news_detail_rl_reply, "field 'mRlReply'", RelativeLayout.class);
    // Only the method is bound for head_right_title; a missing id here still throws
    // IllegalStateException at bind time.
    view = Utils.findRequiredView(source, R.id.head_right_title, "method 'onViewClicked'");
    view2131755244 = view;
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
    ClassifyDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRightIvOne = null;
    target.mPullToRefresh = null;
    target.mSend = null;
    target.mInput = null;
    target.mRlReply = null;

    view2131755693.setOnClickListener(null);
    view2131755693 = null;
    view2131755244.setOnClickListener(null);
    view2131755244 = null;
  }
}
