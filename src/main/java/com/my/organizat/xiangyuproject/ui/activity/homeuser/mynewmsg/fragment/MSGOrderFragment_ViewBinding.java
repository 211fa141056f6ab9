/*
 * Sets MSGOrderFragment's listView field from the pull-to-refresh list in its layout and clears it
 * in unbind; there are no click bindings.
 */
package com.my.organizat.xiangyuproject.ui.activity.homeuser.mynewmsg.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.my.organizat.xiangyuproject.R;

/** Binds the views and clicks of MSGOrderFragment; unbind releases them. */
public class MSGOrderFragment_ViewBinding implements Unbinder {
  private MSGOrderFragment target;

  @UiThread
  public MSGOrderFragment_ViewBinding(MSGOrderFragment target, View source) {
    this.target = target;

    target.listView = Utils.findRequiredViewAsType(source, R.id.pfl_new_msg_order_list_view, "field 'listView'", PullToRefreshListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MSGOrderFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listView = null;
  }
}
