/*
 * Butter Knife binding that fills the fragment's top and ad strings from resources. No views are
 * bound, so unbind has nothing to clear. The View constructor passes the view's Context on to the
 * Context constructor.
 */
package com.my.organizat.xiangyuproject.ui.activity.homeuser.mypublish.fragment;

import android.content.Context;
import android.content.res.Resources;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;

import com.my.organizat.xiangyuproject.R;

public class FriendsBrokenNewsFragment_ViewBinding implements Unbinder {
  @Deprecated
  @UiThread
  public FriendsBrokenNewsFragment_ViewBinding(FriendsBrokenNewsFragment target, View source) {
    // Resources come from the view's Context.
    this(target, source.getContext());
  }

  @UiThread
  public FriendsBrokenNewsFragment_ViewBinding(FriendsBrokenNewsFragment target, Context context) {
    Resources res = context.getResources();
    target.ad = res.getString(R.string.friends_home_item_ad);
    target.top = res.getString(R.string.friends_home_item_top);
  }

  @Override
  @CallSuper
  public void unbind() {
  }
}
