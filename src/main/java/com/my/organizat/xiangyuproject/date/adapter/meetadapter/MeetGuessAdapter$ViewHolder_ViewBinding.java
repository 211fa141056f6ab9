/*
 * Connects a MeetGuessAdapter ViewHolder to its row view: the constructor looks up the avatar
 * image and the two text views by id and assigns them to the holder, failing on a missing view or
 * a wrong type, while unbind nulls all three fields and drops its own reference to the holder.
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

public class MeetGuessAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MeetGuessAdapter.ViewHolder target;

  @UiThread
  public MeetGuessAdapter$ViewHolder_ViewBinding(MeetGuessAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.answer = Utils.findRequiredViewAsType(source, R.id.user_answer, "field 'answer'", ImageView.class);
    target.tv_gender_age = Utils.findRequiredViewAsType(source, R.id.user_gender_age, "field 'tv_gender_age'", TextView.class);
    target.tv_nickname = Utils.findRequiredViewAsType(source, R.id.user_nickname, "field 'tv_nickname'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MeetGuessAdapter.ViewHolder target = this.target;
    // Clearing twice throws, since the first unbind already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.answer = null;
    target.tv_gender_age = null;
    target.tv_nickname = null;
  }
}
