/*
 * Binds the fragment's list field to the PullToRefreshListView in the given root view and nulls it
 * on unbind.
 */
package com.my.organizat.xiangyuproject.ui.activity.homeuser.mynewmsg.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.my.organizat.xiangyuproject.R;

public class MSGInteractionFragment_ViewBinding implements Unbinder {
  private MSGInteractionFragment target;

  @UiThread
  public MSGInteractionFragment_ViewBinding(MSGInteractionFragment target, View source) {
    this.target = target;

    // Throws if the layout lacks this id or the view is not a PullToRefreshListView; the quoted
    // name labels that error.
    target.pflShieldingListView = Utils.findRequiredViewAsType(source, R.id.pfl_new_msg_list_view, "field 'pflShieldingListView'", PullToRefreshListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MSGInteractionFragment target = this.target;
    // A second unbind throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pflShieldingListView = null;
  }
}
