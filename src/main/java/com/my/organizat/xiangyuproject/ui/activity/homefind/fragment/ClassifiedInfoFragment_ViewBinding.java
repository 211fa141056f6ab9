/*
 * Binds the fragment's pull-to-refresh list from its inflated view and clears that reference on
 * unbind.
 */
package com.my.organizat.xiangyuproject.ui.activity.homefind.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.my.organizat.xiangyuproject.R;

public class ClassifiedInfoFragment_ViewBinding implements Unbinder {
  private ClassifiedInfoFragment target;

  @UiThread
  public ClassifiedInfoFragment_ViewBinding(ClassifiedInfoFragment target, View source) {
    this.target = target;

    // The lookup fails at bind time if the view with this id is missing or is not a
    // PullToRefreshListView.
    target.mListView = Utils.findRequiredViewAsType(source, R.id.fragment_classified_info_list_view, "field 'mListView'", PullToRefreshListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ClassifiedInfoFragment target = this.target;
    // A second unbind throws, since the first one nulls the stored target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mListView = null;
  }
}
