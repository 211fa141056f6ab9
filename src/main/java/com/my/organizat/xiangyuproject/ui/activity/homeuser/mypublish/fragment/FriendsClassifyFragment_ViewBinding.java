/*
 * Butter Knife binding that attaches the fragment's list view and its top and ad strings. It holds
 * the target so that unbind can clear listView. A second unbind throws, because the first one sets
 * target to null.
 */
package com.my.organizat.xiangyuproject.ui.activity.homeuser.mypublish.fragment;

import android.content.Context;
import android.content.res.Resources;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.my.organizat.xiangyuproject.R;

public class FriendsClassifyFragment_ViewBinding implements Unbinder {
  private FriendsClassifyFragment target;

  @UiThread
  public FriendsClassifyFragment_ViewBinding(FriendsClassifyFragment target, View source) {
    this.target = target;

    // Fails when the layout has no view with this id or the view is not a PullToRefreshListView.
    target.listView = Utils.findRequiredViewAsType(source, R.id.nsc_publish_classify, "field 'listView'", PullToRefreshListView.class);
    Context context = source.getContext();
    Resources res = context.getResources();
    target.ad = res.getString(R.string.friends_home_item_ad);
    target.top = res.getString(R.string.friends_home_item_top);
  }

  @Override
  @CallSuper
  public void unbind() {
    FriendsClassifyFragment target = this.target;
    // Guards against unbinding twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listView = null;
  }
}
