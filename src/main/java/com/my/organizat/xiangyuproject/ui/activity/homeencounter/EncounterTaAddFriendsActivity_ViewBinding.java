/*
 * Looks up the activity's three view fields by id in a root view and clears them again on unbind.
 */
package com.my.organizat.xiangyuproject.ui.activity.homeencounter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.my.organizat.xiangyuproject.R;

public class EncounterTaAddFriendsActivity_ViewBinding implements Unbinder {
  private EncounterTaAddFriendsActivity target;

  @UiThread
  public EncounterTaAddFriendsActivity_ViewBinding(EncounterTaAddFriendsActivity target) {
    // Uses the window's decor view as the root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EncounterTaAddFriendsActivity_ViewBinding(EncounterTaAddFriendsActivity target,
      View source) {
    this.target = target;

    // Throws if the id is missing or the view has a different type; the message names the field.
    target.editText = Utils.findRequiredViewAsType(source, R.id.edt_news, "field 'editText'", EditText.class);
    target.tv_number = Utils.findRequiredViewAsType(source, R.id.tv_news_number, "field 'tv_number'", TextView.class);
    target.tv_submit = Utils.findRequiredViewAsType(source, R.id.head_right_title, "field 'tv_submit'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EncounterTaAddFriendsActivity target = this.target;
    // A second unbind throws instead of silently passing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is dropped first so the binding no longer points at the activity.
    this.target = null;

    target.editText = null;
    target.tv_number = null;
    target.tv_submit = null;
  }
}
