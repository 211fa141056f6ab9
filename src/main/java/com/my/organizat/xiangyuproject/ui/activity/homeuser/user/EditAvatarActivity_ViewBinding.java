/*
 * Attaches EditAvatarActivity's views and string resource to its fields when constructed, and
 * detaches them in unbind. The constructor looks up each required id under source and casts it.
 * Clicks on the cover and delete images go through DebouncingOnClickListener to onViewClicked, and
 * update_pro is loaded into title. unbind nulls the fields and removes the two click listeners;
 * calling it a second time throws IllegalStateException.
 */
package com.my.organizat.xiangyuproject.ui.activity.homeuser.user;

import android.content.Context;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.my.organizat.xiangyuproject.R;
import com.my.organizat.xiangyuproject.widget.NonScrollGridView;

public class EditAvatarActivity_ViewBinding implements Unbinder {
  private EditAvatarActivity target;

  /**
   * Kept so unbind can remove the cover image's click listener.
   */
  private View view2131755602;

  private View view2131755507;

  @UiThread
  public EditAvatarActivity_ViewBinding(EditAvatarActivity target) {
    // Uses the window's decor view as root, so the layout must already be set or the required
    // lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EditAvatarActivity_ViewBinding(final EditAvatarActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_add_or_picture, "field 'ivAddOrPicture' and method 'onViewClicked'");
    target.ivAddOrPicture = Utils.castView(view, R.id.iv_add_or_picture, "field 'ivAddOrPicture'", ImageView.class);
    view2131755602 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_delete, "field 'imgDelete' and method 'onViewClicked'");
    target.imgDelete = Utils.castView(view, R.id.img_delete, "field 'imgDelete'", ImageView.class);
    view2131755507 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ngvPics = Utils.findRequiredViewAsType(source, R.id.ngv_pics, "field 'ngvPics'", NonScrollGridView.class);
    target.mHeadingRight = Utils.findRequiredViewAsType(source, R.id.head_right_title, "field 'mHeadingRight'", TextView.class);
    Context context = source.getContext();
    target.title = context.getResources().getString(R.string.update_pro);
  }

  @Override
  @CallSuper
  public void unbind() {
    EditAvatarActivity target = this.target;
    // The target is cleared on the first call, so it marks bindings already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivAddOrPicture = null;
    target.imgDelete = null;
    target.ngvPics = null;
    target.mHeadingRight = null;

    // Removing the listeners stops clicks from reaching the activity after unbinding.
    view2131755602.setOnClickListener(null);
    view2131755602 = null;
    view2131755507.setOnClickListener(null);
    view2131755507 = null;
  }
}
