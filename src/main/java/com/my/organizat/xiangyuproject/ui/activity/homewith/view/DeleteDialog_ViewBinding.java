/*
 * Sends clicks on the exit and delete views to DeleteDialog's onClick and removes both listeners
 * on unbind; no views are stored on the dialog.
 */
package com.my.organizat.xiangyuproject.ui.activity.homewith.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.my.organizat.xiangyuproject.R;

/** Hand-written ButterKnife 8.8.1 binding for DeleteDialog. */
public class DeleteDialog_ViewBinding implements Unbinder {
  private DeleteDialog target;

  private View dialogTvExitView;
  private View dialogTvDeleteView;

  @UiThread
  public DeleteDialog_ViewBinding(DeleteDialog target) {
    // Searches the dialog window's decor view, so the dialog's content must be set before this
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DeleteDialog_ViewBinding(final DeleteDialog target, View source) {
    this.target = target;

    View view;
    // A missing id throws IllegalStateException here, before any listener is set on the second
    // view.
    view = Utils.findRequiredView(source, R.id.dialog_tv_exit, "method 'onClick'");
    dialogTvExitView = view;
    // A tap that arrives before the previous tap's debounce reset has run is dropped before it
    // reaches onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.dialog_tv_delete, "method 'onClick'");
    dialogTvDeleteView = view;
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
    DeleteDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes a repeated unbind throw.
    this.target = null;

    dialogTvExitView.setOnClickListener(null);
    dialogTvExitView = null;
    dialogTvDeleteView.setOnClickListener(null);
    dialogTvDeleteView = null;
  }
}
