/*
 * Binds chatWithFragment's pull-to-refresh list field to R.id.conversation in the inflated view.
 * unbind nulls the field and throws IllegalStateException if it is called a second time.
 */
package com.my.organizat.xiangyuproject.ui.activity.homewith.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.my.organizat.xiangyuproject.R;

public class chatWithFragment_ViewBinding implements Unbinder {
  private chatWithFragment target;

  @UiThread
  public chatWithFragment_ViewBinding(chatWithFragment target, View source) {
    this.target = target;

    target.toRefreshListView = Utils.findRequiredViewAsType(source, R.id.conversation, "field 'toRefreshListView'", PullToRefreshListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    chatWithFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toRefreshListView = null;
  }
}
