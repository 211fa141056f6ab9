/*
 * Connects each view of one circle-of-friends list row to a field of
 * CircleOfFriendsListAdapter.ViewHolder, and later releases those connections. The constructor
 * looks up every view in the inflated row by its layout id and casts it to the field's type.
 * unbind() then clears the holder's fields. The two calls must run in that order, and unbind may
 * run only once per binding.
 */
package com.my.organizat.xiangyuproject.date.adapter.homefindadapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.my.organizat.xiangyuproject.R;
import com.my.organizat.xiangyuproject.widget.NineGridView;
import com.my.organizat.xiangyuproject.widget.PreImageView;

public class CircleOfFriendsListAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holds the holder from construction until unbind; null means the bindings have already been
   * cleared.
   */
  private CircleOfFriendsListAdapter.ViewHolder target;

  @UiThread
  public CircleOfFriendsListAdapter$ViewHolder_ViewBinding(CircleOfFriendsListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Every lookup is required, so the constructor fails if the row layout has no view with the id
    // or the view has another type. The quoted field name appears in the error.
    target.mLl_root = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'mLl_root'", LinearLayout.class);
    target.tv_looked = Utils.findRequiredViewAsType(source, R.id.tv_looked, "field 'tv_looked'", TextView.class);
    target.tv_comments = Utils.findRequiredViewAsType(source, R.id.tv_comments, "field 'tv_comments'", TextView.class);
    target.tv_liked = Utils.findRequiredViewAsType(source, R.id.tv_liked, "field 'tv_liked'", TextView.class);
    target.ivPortraits = Utils.findRequiredViewAsType(source, R.id.iv_portraits, "field 'ivPortraits'", ImageView.class);
    target.tvNickname = Utils.findRequiredViewAsType(source, R.id.tv_nickname, "field 'tvNickname'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.ivVideo = Utils.findRequiredViewAsType(source, R.id.iv_video, "field 'ivVideo'", ImageView.class);
    target.tvIsLocationOrDetails = Utils.findRequiredViewAsType(source, R.id.tv_isLocation_or_details, "field 'tvIsLocationOrDetails'", TextView.class);
    target.ngvPics = Utils.findRequiredViewAsType(source, R.id.ngv_pics, "field 'ngvPics'", NineGridView.class);
    target.tvCircleSign = Utils.findRequiredViewAsType(source, R.id.tv_circle_sign, "field 'tvCircleSign'", TextView.class);
    target.tvCircleContent = Utils.findRequiredViewAsType(source, R.id.tv_circle_content, "field 'tvCircleContent'", TextView.class);
    target.ivOne = Utils.findRequiredViewAsType(source, R.id.iv_oneimage, "field 'ivOne'", PreImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CircleOfFriendsListAdapter.ViewHolder target = this.target;
    // Because this.target is set to null before the fields are cleared, a second unbind call
    // reaches this check and throws rather than running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Setting each view field to null stops the holder from keeping references to the row's views
    // once it is unbound.
    target.mLl_root = null;
    target.tv_looked = null;
    target.tv_comments = null;
    target.tv_liked = null;
    target.ivPortraits = null;
    target.tvNickname = null;
    target.tvTime = null;
    target.ivVideo = null;
    target.tvIsLocationOrDetails = null;
    target.ngvPics = null;
    target.tvCircleSign = null;
    target.tvCircleContent = null;
    target.ivOne = null;
  }
}
