/*
 * Hooks the photo dialog's pictures, album and exit views to one handler, onClick. Each call
 * passes the tapped view so the dialog can branch on its id. Every listener is a debouncing one,
 * so a rapid repeat tap is filtered. The three views are held only so that unbind can remove their
 * listeners; the dialog gets no view fields, and unbind is allowed once.
 */
package com.my.organizat.xiangyuproject.ui.activity.homefind.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.my.organizat.xiangyuproject.R;

/** Binds the views and clicks of DialogPhoto; unbind releases them. */
public class DialogPhoto_ViewBinding implements Unbinder {
  private DialogPhoto target;

  private View view2131755749;

  private View view2131755750;

  private View view2131755751;

  @UiThread
  public DialogPhoto_ViewBinding(DialogPhoto target) {
    // With the decor view as root, all three ids must exist somewhere in the dialog's window, or
    // construction throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DialogPhoto_ViewBinding(final DialogPhoto target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.dialog_photo_pictures, "method 'onClick'");
    view2131755749 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.dialog_photo_album, "method 'onClick'");
    view2131755750 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.dialog_photo_exit, "method 'onClick'");
    view2131755751 = view;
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
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Detaching each listener drops the reference it holds to the dialog through the captured
    // target.
    view2131755749.setOnClickListener(null);
    view2131755749 = null;
    view2131755750.setOnClickListener(null);
    view2131755750 = null;
    view2131755751.setOnClickListener(null);
    view2131755751 = null;
  }
}
