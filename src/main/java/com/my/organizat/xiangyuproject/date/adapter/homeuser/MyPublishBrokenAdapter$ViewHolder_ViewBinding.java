/*
 * Looks up eleven child views of a published-news row by resource id, casts each to its field's
 * type and assigns it to a MyPublishBrokenAdapter.ViewHolder, then nulls every field on unbind.
 * Field names do not always match their ids: rl_adapter_hot_spot comes from rl_adapter_broken, and
 * ivFire is looked up as a TextView. unbind can run only once per binding, because it clears its
 * stored target before touching the fields.
 */
package com.my.organizat.xiangyuproject.date.adapter.homeuser;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.my.organizat.xiangyuproject.R;

public class MyPublishBrokenAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MyPublishBrokenAdapter.ViewHolder target;

  @UiThread
  public MyPublishBrokenAdapter$ViewHolder_ViewBinding(MyPublishBrokenAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if source lacks the id or the view has another class, and the quoted
    // string names the field in that message.
    target.title = Utils.findRequiredViewAsType(source, R.id.tv_adapter_my_publish_broken_title, "field 'title'", TextView.class);
    target.rl_adapter_hot_spot = Utils.findRequiredViewAsType(source, R.id.rl_adapter_broken, "field 'rl_adapter_hot_spot'", RelativeLayout.class);
    target.titleall = Utils.findRequiredViewAsType(source, R.id.rl_adapter_my_publish_broken_ll_title, "field 'titleall'", RelativeLayout.class);
    target.hadCover = Utils.findRequiredViewAsType(source, R.id.rl_adapter_broken_iv_cover, "field 'hadCover'", RelativeLayout.class);
    target.tvTop = Utils.findRequiredViewAsType(source, R.id.tv_adapter_broken_tv_top, "field 'tvTop'", TextView.class);
    target.ivIconPlay = Utils.findRequiredViewAsType(source, R.id.iv_icon_play, "field 'ivIconPlay'", ImageView.class);
    target.ivCover = Utils.findRequiredViewAsType(source, R.id.iv_adapter_broken_iv_cover, "field 'ivCover'", ImageView.class);
    target.ivCheck = Utils.findRequiredViewAsType(source, R.id.iv_adapter_my_publish_broken_check, "field 'ivCheck'", ImageView.class);
    target.tvBrowse = Utils.findRequiredViewAsType(source, R.id.tv_adapter_broken_tv_browse, "field 'tvBrowse'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_adapter_broken_tv_time, "field 'tvTime'", TextView.class);
    // The declared class must match the field's type in the holder, which here is TextView.
    target.ivFire = Utils.findRequiredViewAsType(source, R.id.iv_adapter_broken_iv_fire, "field 'ivFire'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyPublishBrokenAdapter.ViewHolder target = this.target;
    // Reached on a second unbind, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the target reference first ensures a repeat call fails at the guard.
    this.target = null;

    target.title = null;
    target.rl_adapter_hot_spot = null;
    target.titleall = null;
    target.hadCover = null;
    target.tvTop = null;
    target.ivIconPlay = null;
    target.ivCover = null;
    target.ivCheck = null;
    target.tvBrowse = null;
    target.tvTime = null;
    target.ivFire = null;
  }
}
