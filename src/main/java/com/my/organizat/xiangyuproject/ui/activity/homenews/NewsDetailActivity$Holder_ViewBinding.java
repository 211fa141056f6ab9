/*
 * Connects the views of the news detail layout to the fields of NewsDetailActivity.Holder, and
 * sends clicks on three of them to Holder.onClicked. The constructor looks up each view by id
 * under the given root and fails if a required view is missing or has the wrong type. It keeps the
 * three clickable views so that unbind can detach their listeners later. unbind clears the
 * holder's fields and those listeners, and a second call throws.
 */
package com.my.organizat.xiangyuproject.ui.activity.homenews;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.my.organizat.xiangyuproject.R;
import com.my.organizat.xiangyuproject.widget.MyWebView;
import com.my.organizat.xiangyuproject.widget.NonScrollListView;

import fm.jiecao.jcvideoplayer_lib.JCVideoPlayerStandard;

public class NewsDetailActivity$Holder_ViewBinding implements Unbinder {
  /**
   * Holder being filled. unbind sets this to null, which also marks that unbinding has already
   * happened.
   */
  private NewsDetailActivity.Holder target;

  /**
   * adTopView, thumbView and adFootView are kept only so that unbind can remove the click
   * listeners installed in the constructor.
   */
  private View adTopView;

  private View thumbView;

  private View adFootView;

  @UiThread
  public NewsDetailActivity$Holder_ViewBinding(final NewsDetailActivity.Holder target,
      View source) {
    this.target = target;

    View view;
    // The description string goes into the exception message if the id is absent from source. The
    // view found here is reused for both the cast and the listener.
    view = Utils.findRequiredView(source, R.id.layout_news_detail_iv_ad_top, "field 'mAdTop' and method 'onClicked'");
    target.mAdTop = Utils.castView(view, R.id.layout_news_detail_iv_ad_top, "field 'mAdTop'", ImageView.class);
    adTopView = view;
    // DebouncingOnClickListener ignores further clicks until the current one has been handled on
    // the main thread, so a quick double tap calls onClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicked(p0);
      }
    });
    // Views without a listener use findRequiredViewAsType, which does the lookup and the type
    // check in one call.
    target.mRlAdTop = Utils.findRequiredViewAsType(source, R.id.layout_news_detail_rl_ad_top, "field 'mRlAdTop'", RelativeLayout.class);
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.layout_news_detail_tv_title, "field 'mTitle'", TextView.class);
    target.mTime = Utils.findRequiredViewAsType(source, R.id.layout_news_detail_tv_time, "field 'mTime'", TextView.class);
    target.mWvContent = Utils.findRequiredViewAsType(source, R.id.layout_news_detail_wv_content, "field 'mWvContent'", MyWebView.class);
    view = Utils.findRequiredView(source, R.id.layout_news_detail_tv_thumb, "field 'mThumb' and method 'onClicked'");
    target.mThumb = Utils.castView(view, R.id.layout_news_detail_tv_thumb, "field 'mThumb'", TextView.class);
    thumbView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_news_detail_iv_ad_foot, "field 'mAdFoot' and method 'onClicked'");
    target.mAdFoot = Utils.castView(view, R.id.layout_news_detail_iv_ad_foot, "field 'mAdFoot'", ImageView.class);
    adFootView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicked(p0);
      }
    });
    target.mRlAdFoot = Utils.findRequiredViewAsType(source, R.id.layout_news_detail_rl_ad_foot, "field 'mRlAdFoot'", RelativeLayout.class);
    target.mCommentWonderful = Utils.findRequiredViewAsType(source, R.id.layout_news_detail_tv_comment_wonderful, "field 'mCommentWonderful'", TextView.class);
    target.mWonderfulListView = Utils.findRequiredViewAsType(source, R.id.layout_news_detail_lv_comment_wonderful, "field 'mWonderfulListView'", NonScrollListView.class);
    target.mCommentLatest = Utils.findRequiredViewAsType(source, R.id.layout_news_detail_tv_comment_latest, "field 'mCommentLatest'", TextView.class);
    target.mLatestListView = Utils.findRequiredViewAsType(source, R.id.layout_news_detail_lv_comment_latest, "field 'mLatestListView'", NonScrollListView.class);
    target.mPicListView = Utils.findRequiredViewAsType(source, R.id.layout_news_detail_ns_pic_list_view, "field 'mPicListView'", LinearLayout.class);
    target.videoPlayer = Utils.findRequiredViewAsType(source, R.id.layout_news_detail_jps_video_player, "field 'videoPlayer'", JCVideoPlayerStandard.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is copied to a local before the field is nulled, so the clearing below still has
    // a reference to it.
    NewsDetailActivity.Holder target = this.target;
    // A repeated unbind finds no target and fails here instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mAdTop = null;
    target.mRlAdTop = null;
    target.mTitle = null;
    target.mTime = null;
    target.mWvContent = null;
    target.mThumb = null;
    target.mAdFoot = null;
    target.mRlAdFoot = null;
    target.mCommentWonderful = null;
    target.mWonderfulListView = null;
    target.mCommentLatest = null;
    target.mLatestListView = null;
    target.mPicListView = null;
    target.videoPlayer = null;

    // Removing the listeners stops these views from holding the anonymous listeners, which
    // reference target.
    adTopView.setOnClickListener(null);
    adTopView = null;
    thumbView.setOnClickListener(null);
    thumbView = null;
    adFootView.setOnClickListener(null);
    adFootView = null;
  }
}
