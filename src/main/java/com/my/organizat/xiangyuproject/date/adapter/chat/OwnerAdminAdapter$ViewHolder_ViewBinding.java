/*
 * Looks up the avatar, name and delete-badge views of an OwnerAdminAdapter row by id and stores
 * them in the holder's fields. On unbind it clears them again, so the holder no longer references
 * the row views.
 */
package com.my.organizat.xiangyuproject.date.adapter.chat;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.my.organizat.xiangyuproject.R;

public class OwnerAdminAdapter$ViewHolder_ViewBinding implements Unbinder {
  private OwnerAdminAdapter.ViewHolder target;

  @UiThread
  public OwnerAdminAdapter$ViewHolder_ViewBinding(OwnerAdminAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.avatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'avatar'", ImageView.class);
    target.nickname = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'nickname'", TextView.class);
    target.delete = Utils.findRequiredViewAsType(source, R.id.badge_delete, "field 'delete'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OwnerAdminAdapter.ViewHolder target = this.target;
    // Unbinding twice fails fast: the first call nulls target, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.avatar = null;
    target.nickname = null;
    target.delete = null;
  }
}
