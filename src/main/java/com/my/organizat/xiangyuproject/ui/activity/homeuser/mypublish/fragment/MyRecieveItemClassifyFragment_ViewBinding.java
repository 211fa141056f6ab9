/*
 * Binds MyRecieveItemClassifyFragment's listView to the pull-to-refresh list found by id under the
 * given root and nulls it in unbind; nothing else is bound.
 */
package com.my.organizat.xiangyuproject.ui.activity.homeuser.mypublish.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.my.organizat.xiangyuproject.R;

/** Binds the views and clicks of MyRecieveItemClassifyFragment; unbind releases them. */
public class MyRecieveItemClassifyFragment_ViewBinding implements Unbinder {
  private MyRecieveItemClassifyFragment target;

  @UiThread
  public MyRecieveItemClassifyFragment_ViewBinding(MyRecieveItemClassifyFragment target, View source) {
    this.target = target;

    target.listView = Utils.findRequiredViewAsType(source, R.id.pfl_new_msg_notice_list_view, "field 'listView'", PullToRefreshListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyRecieveItemClassifyFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listView = null;
  }
}
