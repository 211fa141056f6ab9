/*
 * Routes clicks on DialogPhoto's three text views (pictures, album and exit) to the dialog's one
 * onClick handler, which separates them by the View passed in. No views become fields, so the
 * three references here exist only for unbind, which removes the listeners and can run once.
 */
package com.my.organizat.xiangyuproject.ui.activity.login.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.my.organizat.xiangyuproject.R;

/** Hand-written ButterKnife 8.8.1 binding for DialogPhoto. */
public class DialogPhoto_ViewBinding implements Unbinder {
  private DialogPhoto target;

  private View dialogTvPicturesView;
  private View dialogTvAlbumView;
  private View dialogTvExitView;

  @UiThread
  public DialogPhoto_ViewBinding(DialogPhoto target) {
    // The one-argument form searches the dialog window's decor view; the two-argument form takes
    // any root that holds the three ids.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DialogPhoto_ViewBinding(final DialogPhoto target, View source) {
    this.target = target;

    View view;
    // Each id is required: a layout without it throws IllegalStateException naming method
    // 'onClick'.
    view = Utils.findRequiredView(source, R.id.dialog_tv_pictures, "method 'onClick'");
    dialogTvPicturesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.dialog_tv_album, "method 'onClick'");
    dialogTvAlbumView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.dialog_tv_exit, "method 'onClick'");
    dialogTvExitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    DialogPhoto target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only listeners need clearing here, since the dialog has no bound fields.
    dialogTvPicturesView.setOnClickListener(null);
    dialogTvPicturesView = null;
    dialogTvAlbumView.setOnClickListener(null);
    dialogTvAlbumView = null;
    dialogTvExitView.setOnClickListener(null);
    dialogTvExitView = null;
  }
}
