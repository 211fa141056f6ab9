/*
 * Connects the record screen's six view fields to views found by id and clears them again in
 * unbind. The one-argument constructor searches the activity's window decor view. No click
 * listeners are set, so unbind only drops the references and its own link to the activity.
 */
package com.my.organizat.xiangyuproject.ui.activity.homeencounter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.my.organizat.xiangyuproject.R;

public class EncounterAnnalActivity_ViewBinding implements Unbinder {
  private EncounterAnnalActivity target;

  @UiThread
  public EncounterAnnalActivity_ViewBinding(EncounterAnnalActivity target) {
    // Delegates with the whole window as the search root, so any view in the activity's layout can
    // be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EncounterAnnalActivity_ViewBinding(EncounterAnnalActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is absent or the view has a different type, and
    // the quoted field name appears in that error.
    target.layout = Utils.findRequiredViewAsType(source, R.id.recording_layout, "field 'layout'", RelativeLayout.class);
    target.imageViewBlurry = Utils.findRequiredViewAsType(source, R.id.annal_img_blurry, "field 'imageViewBlurry'", ImageView.class);
    target.user_head = Utils.findRequiredViewAsType(source, R.id.annal_img_head, "field 'user_head'", ImageView.class);
    target.tv_nickname = Utils.findRequiredViewAsType(source, R.id.annal_tv_nickname, "field 'tv_nickname'", TextView.class);
    target.tv_number = Utils.findRequiredViewAsType(source, R.id.annal_tv_number, "field 'tv_number'", TextView.class);
    target.toRefreshListView = Utils.findRequiredViewAsType(source, R.id.recording_list, "field 'toRefreshListView'", PullToRefreshListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EncounterAnnalActivity target = this.target;
    // A second unbind fails here because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so the binding no longer refers to the activity once unbind
    // returns.
    this.target = null;

    target.layout = null;
    target.imageViewBlurry = null;
    target.user_head = null;
    target.tv_nickname = null;
    target.tv_number = null;
    target.toRefreshListView = null;
  }
}
