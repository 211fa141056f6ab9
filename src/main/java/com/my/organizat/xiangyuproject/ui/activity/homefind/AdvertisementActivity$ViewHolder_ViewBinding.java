/*
 * Looks up the nine views of the advertisement content layout inside a given root view and stores
 * them in the matching fields of an AdvertisementActivity.ViewHolder, then clears those fields
 * again on unbind. The constructor must run first, and unbind may be called only once because it
 * drops the target reference and refuses a second call.
 */
package com.my.organizat.xiangyuproject.ui.activity.homefind;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.my.organizat.xiangyuproject.R;
import com.my.organizat.xiangyuproject.widget.CommonWebView;
import com.my.organizat.xiangyuproject.widget.NonScrollListView;

import fm.jiecao.jcvideoplayer_lib.JCVideoPlayerStandard;

public class AdvertisementActivity$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Held only until unbind and null afterwards, which marks the binding as cleared.
   */
  private AdvertisementActivity.ViewHolder target;

  @UiThread
  public AdvertisementActivity$ViewHolder_ViewBinding(AdvertisementActivity.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if the id is absent from source or the view
    // has another type, so the inflated layout must contain all nine ids.
    target.tvLiked = Utils.findRequiredViewAsType(source, R.id.tv_advertisement_liked, "field 'tvLiked'", TextView.class);
    target.nslComments = Utils.findRequiredViewAsType(source, R.id.nsl_comments, "field 'nslComments'", NonScrollListView.class);
    target.mWebView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'mWebView'", CommonWebView.class);
    target.ivProtaits = Utils.findRequiredViewAsType(source, R.id.iv_portraits, "field 'ivProtaits'", ImageView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_advertisement_time, "field 'tvTime'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_advertisement_name, "field 'tvName'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_advertisement_title, "field 'tvTitle'", TextView.class);
    target.ll_ad_container = Utils.findRequiredViewAsType(source, R.id.ll_ad_container, "field 'll_ad_container'", LinearLayout.class);
    target.ivVideo = Utils.findRequiredViewAsType(source, R.id.layout_circle_advertisement_jps_video_player, "field 'ivVideo'", JCVideoPlayerStandard.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AdvertisementActivity.ViewHolder target = this.target;
    // A second unbind finds the target already nulled and throws instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvLiked = null;
    target.nslComments = null;
    target.mWebView = null;
    target.ivProtaits = null;
    target.tvTime = null;
    target.tvName = null;
    target.tvTitle = null;
    target.ll_ad_container = null;
    target.ivVideo = null;
  }
}
