/*
 * Fills the fragment's ad and top strings from the given context's resources; no views are looked
 * up, so unbind has nothing to clear.
 */
package com.my.organizat.xiangyuproject.ui.activity.homefriends.fragment;

import android.content.Context;
import android.content.res.Resources;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;

import com.my.organizat.xiangyuproject.R;

public class FriendsPostLastedFragment_ViewBinding implements Unbinder {

    @Deprecated
    @UiThread
    public FriendsPostLastedFragment_ViewBinding(FriendsPostLastedFragment target, View source) {
        // Takes the context of the given view and passes it to the other constructor.
        this(target, source.getContext());
    }

    @UiThread
    public FriendsPostLastedFragment_ViewBinding(FriendsPostLastedFragment target, Context context) {
        Resources res = context.getResources();
        target.ad = res.getString(R.string.friends_home_item_ad);
        target.top = res.getString(R.string.friends_home_item_top);
    }

    @Override
    @CallSuper
    public void unbind() {
    }
}
