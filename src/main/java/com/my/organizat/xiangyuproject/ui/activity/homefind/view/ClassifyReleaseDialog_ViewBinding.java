/*
 * Stores the dialog's list view in mListView and wires the exit text so that a tap calls
 * onViewClicked with no argument. unbind nulls mListView and detaches the exit listener; calling
 * it again throws.
 */
package com.my.organizat.xiangyuproject.ui.activity.homefind.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.my.organizat.xiangyuproject.R;

/** Binds the views and clicks of ClassifyReleaseDialog; unbind releases them. */
public class ClassifyReleaseDialog_ViewBinding implements Unbinder {
  private ClassifyReleaseDialog target;

  private View view2131756171;

  @UiThread
  public ClassifyReleaseDialog_ViewBinding(ClassifyReleaseDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ClassifyReleaseDialog_ViewBinding(final ClassifyReleaseDialog target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails if the view is missing or is not a ListView, so the layout must
    // keep this id on a ListView.
    target.mListView = Utils.findRequiredViewAsType(source, R.id.dialog_classify_release_list_view, "field 'mListView'", ListView.class);
    view = Utils.findRequiredView(source, R.id.dialog_classify_release_tv_exit, "method 'onViewClicked'");
    view2131756171 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ClassifyReleaseDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mListView = null;

    // The anonymous listener holds the final target, so removing it lets the dialog be collected
    // even if the exit view outlives it.
    view2131756171.setOnClickListener(null);
    view2131756171 = null;
  }
}
