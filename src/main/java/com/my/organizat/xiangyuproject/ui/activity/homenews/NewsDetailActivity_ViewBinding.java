/*
 * Wires NewsDetailActivity's input, send button, right-hand icon, right title, reply row and
 * pull-to-refresh scroll view to its fields, looking each one up by id under a root view. Clicks
 * on the send button and on the icon both go to the activity's onViewClicked, which has to tell
 * them apart by the view it receives. unbind nulls every field and removes both listeners.
 */
package com.my.organizat.xiangyuproject.ui.activity.homenews;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.my.organizat.xiangyuproject.R;

import com.handmark.pulltorefresh.library.PullToRefreshScrollView;

/** Hand-written ButterKnife 8.8.1 binding for NewsDetailActivity. */
public class NewsDetailActivity_ViewBinding implements Unbinder {
  private NewsDetailActivity target;

  /**
   * The clicked views are kept here so unbind can remove their listeners after the activity's
   * fields are nulled.
   */
  private View mSendView;
  private View mRightOneView;

  @UiThread
  public NewsDetailActivity_ViewBinding(NewsDetailActivity target) {
    // Uses the window's decor view as root, so the activity's layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewsDetailActivity_ViewBinding(final NewsDetailActivity target, View source) {
    this.target = target;

    View view;
    // A missing view makes the lookup throw; the quoted text names the field in that error.
    target.mInput = Utils.findRequiredViewAsType(source, R.id.et_detail_input, "field 'mInput'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_detail_send, "field 'mSend' and method 'onViewClicked'");
    target.mSend = Utils.castView(view, R.id.btn_detail_send, "field 'mSend'", Button.class);
    mSendView = view;
    // The debouncing listener lets one click through and drops further clicks until the main
    // thread has run again.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.head_right_iv_one, "field 'mRightOne' and method 'onViewClicked'");
    target.mRightOne = Utils.castView(view, R.id.head_right_iv_one, "field 'mRightOne'", ImageView.class);
    mRightOneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mRightTitle = Utils.findRequiredViewAsType(source, R.id.head_right_title, "field 'mRightTitle'", TextView.class);
    target.mRlReply = Utils.findRequiredViewAsType(source, R.id.activity_news_detail_rl_reply, "field 'mRlReply'", RelativeLayout.class);
    target.mPullToRefresh = Utils.findRequiredViewAsType(source, R.id.activity_home_advertisement_detail_pull_to_refresh, "field 'mPullToRefresh'", PullToRefreshScrollView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewsDetailActivity target = this.target;
    // A second unbind throws here, since the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mInput = null;
    target.mSend = null;
    target.mRightOne = null;
    target.mRightTitle = null;
    target.mRlReply = null;
    target.mPullToRefresh = null;

    mSendView.setOnClickListener(null);
    mSendView = null;
    mRightOneView.setOnClickListener(null);
    mRightOneView = null;
  }
}
