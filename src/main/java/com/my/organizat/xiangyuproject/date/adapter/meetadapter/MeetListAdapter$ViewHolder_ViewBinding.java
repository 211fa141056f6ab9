/*
 * Connects a MeetListAdapter ViewHolder to a member row: the constructor finds eight views by id
 * and assigns each to its holder field, failing if any is missing or of the wrong type, and unbind
 * drops the holder reference and nulls the same eight fields. The holder's noDataRootLayout is
 * neither set nor cleared here, so placeholder rows, which use the holder's no-argument
 * constructor, get nothing from this binding.
 */
package com.my.organizat.xiangyuproject.date.adapter.meetadapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.my.organizat.xiangyuproject.R;

public class MeetListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MeetListAdapter.ViewHolder target;

  @UiThread
  public MeetListAdapter$ViewHolder_ViewBinding(MeetListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup passes the field's name, so a missing view is reported under that name.
    target.tv_item_grade = Utils.findRequiredViewAsType(source, R.id.list_item_grade, "field 'tv_item_grade'", TextView.class);
    target.imageView = Utils.findRequiredViewAsType(source, R.id.list_item_img_avatar, "field 'imageView'", ImageView.class);
    target.tv_nickname = Utils.findRequiredViewAsType(source, R.id.list_item_tv_nickname, "field 'tv_nickname'", TextView.class);
    target.tv_grade = Utils.findRequiredViewAsType(source, R.id.list_item_tv_grade, "field 'tv_grade'", TextView.class);
    target.tv_gender_age = Utils.findRequiredViewAsType(source, R.id.list_item_tv_age, "field 'tv_gender_age'", TextView.class);
    target.tv_constellation = Utils.findRequiredViewAsType(source, R.id.list_item_tv_constellation, "field 'tv_constellation'", TextView.class);
    target.tv_attention_number = Utils.findRequiredViewAsType(source, R.id.list_item_tv_number, "field 'tv_attention_number'", TextView.class);
    target.iv_attention_follow = Utils.findRequiredViewAsType(source, R.id.list_item_iv_follow, "field 'iv_attention_follow'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MeetListAdapter.ViewHolder target = this.target;
    // Throws on a second unbind because the first one set target to null; the local copy lets the
    // fields still be cleared after that reset.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_item_grade = null;
    target.imageView = null;
    target.tv_nickname = null;
    target.tv_grade = null;
    target.tv_gender_age = null;
    target.tv_constellation = null;
    target.tv_attention_number = null;
    target.iv_attention_follow = null;
  }
}
