/*
 * Wires the advertisement activity's views to its fields and its click handling. The two-argument
 * constructor looks up each view by resource id under a root view and stores it in the matching
 * activity field. It also attaches debounced click listeners to the send button and the thumb
 * view; both pass the clicked view to the activity's onViewClicked. unbind reverses this by
 * nulling every bound field and detaching both listeners, and it may run only once per binding.
 */
package com.my.organizat.xiangyuproject.ui.activity.homefriends.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.my.organizat.xiangyuproject.R;
import com.my.organizat.xiangyuproject.widget.CommonWebView;
import com.my.organizat.xiangyuproject.widget.PullToRefreshNestedScrollView;

import fm.jiecao.jcvideoplayer_lib.JCVideoPlayerStandard;

public class PostAndNewsAdvertiseMentActivity_ViewBinding implements Unbinder {
  /**
   * Held only until unbind; a null value marks the binding as already cleared.
   */
  private PostAndNewsAdvertiseMentActivity target;

  /**
   * Kept so unbind can remove the listener, whose anonymous class captures the activity.
   */
  private View btnAdSendView;
  private View tvAdThumbView;

  @UiThread
  public PostAndNewsAdvertiseMentActivity_ViewBinding(PostAndNewsAdvertiseMentActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set or the first required lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PostAndNewsAdvertiseMentActivity_ViewBinding(final PostAndNewsAdvertiseMentActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws IllegalStateException naming the quoted field when the id is
    // missing under source or the view is not of the given type.
    target.rvSplendidComments = Utils.findRequiredViewAsType(source, R.id.splendid_ad_comments, "field 'rvSplendidComments'", RecyclerView.class);
    target.headRightTitle = Utils.findRequiredViewAsType(source, R.id.head_right_title, "field 'headRightTitle'", TextView.class);
    target.tvLatestCommentsCount = Utils.findRequiredViewAsType(source, R.id.latest_ad_comments_count, "field 'tvLatestCommentsCount'", TextView.class);
    target.ll_ad_root = Utils.findRequiredViewAsType(source, R.id.ll_ad_root, "field 'll_ad_root'", LinearLayout.class);
    target.rvLatestComments = Utils.findRequiredViewAsType(source, R.id.latest_ad_comments, "field 'rvLatestComments'", RecyclerView.class);
    target.mWebView = Utils.findRequiredViewAsType(source, R.id.activity_post_news_advertisement_web_view, "field 'mWebView'", CommonWebView.class);
    target.mVideoPlayer = Utils.findRequiredViewAsType(source, R.id.layout_post_news_advertisement_jps_video_player, "field 'mVideoPlayer'", JCVideoPlayerStandard.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'scrollView'", PullToRefreshNestedScrollView.class);
    target.adReply = Utils.findRequiredViewAsType(source, R.id.ad_reply, "field 'adReply'", EditText.class);
    // Found and cast in two steps because the same view is both stored and given a listener; the
    // description names both uses for the error message.
    view = Utils.findRequiredView(source, R.id.btn_ad_send, "field 'btnAdSend' and method 'onViewClicked'");
    target.btnAdSend = Utils.castView(view, R.id.btn_ad_send, "field 'btnAdSend'", Button.class);
    btnAdSendView = view;
    // Debouncing ignores a repeat click that arrives before the previous one has been handled, so
    // a quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvAdTitle = Utils.findRequiredViewAsType(source, R.id.tv_ad_title, "field 'tvAdTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_ad_thumb, "field 'tvAdThumb' and method 'onViewClicked'");
    target.tvAdThumb = Utils.castView(view, R.id.tv_ad_thumb, "field 'tvAdThumb'", TextView.class);
    tvAdThumbView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ll_ad_reply = Utils.findRequiredViewAsType(source, R.id.ll_ad_reply, "field 'll_ad_reply'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PostAndNewsAdvertiseMentActivity target = this.target;
    // Reading and clearing target first makes a second unbind fail fast instead of nulling fields
    // on an already released activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvSplendidComments = null;
    target.headRightTitle = null;
    target.tvLatestCommentsCount = null;
    target.ll_ad_root = null;
    target.rvLatestComments = null;
    target.mWebView = null;
    target.mVideoPlayer = null;
    target.scrollView = null;
    target.adReply = null;
    target.btnAdSend = null;
    target.tvAdTitle = null;
    target.tvAdThumb = null;
    target.ll_ad_reply = null;

    // Each listener is removed before its field is nulled because that field is this binding's
    // only reference to the view; removal drops the view's link back to the activity.
    btnAdSendView.setOnClickListener(null);
    btnAdSendView = null;
    tvAdThumbView.setOnClickListener(null);
    tvAdThumbView = null;
  }
}
