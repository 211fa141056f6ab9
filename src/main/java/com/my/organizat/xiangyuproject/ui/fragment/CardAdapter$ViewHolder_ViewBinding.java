/*
 * Binds each view field of a CardAdapter.ViewHolder by looking up its id in the inflated card view
 * and casting it to the field's type, then sets those fields back to null on unbind. The
 * constructor does all lookups at once, so a missing id or wrong widget type fails at bind time
 * rather than at first use. The target reference doubles as the bound/unbound flag: unbind clears
 * it first, so a second unbind call throws instead of running twice.
 */
package com.my.organizat.xiangyuproject.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.my.organizat.xiangyuproject.R;

public class CardAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Non-null while bound; unbind sets it to null and uses that to detect a repeated call.
   */
  private CardAdapter.ViewHolder target;

  @UiThread
  public CardAdapter$ViewHolder_ViewBinding(CardAdapter.ViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view is not of the given class; the
    // quoted string names the field in that error message.
    target.layout = Utils.findRequiredViewAsType(source, R.id.layout_user, "field 'layout'", LinearLayout.class);
    target.imageView = Utils.findRequiredViewAsType(source, R.id.meet_img, "field 'imageView'", ImageView.class);
    target.tv_nickname = Utils.findRequiredViewAsType(source, R.id.meet_tv_nickname, "field 'tv_nickname'", TextView.class);
    target.tv_grade = Utils.findRequiredViewAsType(source, R.id.meet_tv_grade, "field 'tv_grade'", TextView.class);
    target.tv_gender_age = Utils.findRequiredViewAsType(source, R.id.meet_tv_gender_age, "field 'tv_gender_age'", TextView.class);
    target.tv_constellation = Utils.findRequiredViewAsType(source, R.id.meet_tv_constellation, "field 'tv_constellation'", TextView.class);
    target.tv_attention_number = Utils.findRequiredViewAsType(source, R.id.meet_tv_attention_number, "field 'tv_attention_number'", TextView.class);
    target.tv_charm_number = Utils.findRequiredViewAsType(source, R.id.meet_tv_charm_number, "field 'tv_charm_number'", TextView.class);
    target.tv_like_number = Utils.findRequiredViewAsType(source, R.id.meet_tv_like_number, "field 'tv_like_number'", TextView.class);
    target.tv_number = Utils.findRequiredViewAsType(source, R.id.meet_tv_number, "field 'tv_number'", TextView.class);
    target.imageView_attention = Utils.findRequiredViewAsType(source, R.id.meet_img_attention, "field 'imageView_attention'", ImageView.class);
    // attentionIv and likeIv are separate overlay images from the two buttons; CardAdapter
    // animates them flying away while the buttons stay in place.
    target.attentionIv = Utils.findRequiredViewAsType(source, R.id.activity_encounter_view_iv_meet_img_attention, "field 'attentionIv'", ImageView.class);
    target.imageView_like = Utils.findRequiredViewAsType(source, R.id.meet_img_like, "field 'imageView_like'", ImageView.class);
    target.likeIv = Utils.findRequiredViewAsType(source, R.id.activity_encounter_view_iv_meet_img_like, "field 'likeIv'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CardAdapter.ViewHolder target = this.target;
    // Guard against double unbind: the second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so the binding drops its own reference even though the holder
    // object stays alive in the RecyclerView pool.
    this.target = null;

    target.layout = null;
    target.imageView = null;
    target.tv_nickname = null;
    target.tv_grade = null;
    target.tv_gender_age = null;
    target.tv_constellation = null;
    target.tv_attention_number = null;
    target.tv_charm_number = null;
    target.tv_like_number = null;
    target.tv_number = null;
    target.imageView_attention = null;
    target.attentionIv = null;
    target.imageView_like = null;
    target.likeIv = null;
  }
}
