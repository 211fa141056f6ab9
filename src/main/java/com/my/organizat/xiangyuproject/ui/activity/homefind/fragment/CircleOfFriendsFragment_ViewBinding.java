package com.my.organizat.xiangyuproject.ui.activity.homefind.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.my.organizat.xiangyuproject.R;

/**
 * CircleOfFriendsFragment_ViewBinding
 */
@SuppressWarnings("ALL")
public class CircleOfFriendsFragment_ViewBinding implements Unbinder {
    private CircleOfFriendsFragment target;
    @UiThread
    public CircleOfFriendsFragment_ViewBinding(CircleOfFriendsFragment target, View source) {
        this.target = target;
        // The list must exist in the layout, otherwise binding throws.
        target.mLvCircleOfFriendsList = Utils.findRequiredViewAsType(source, R.id.lv_circle_of_friends_list, "field 'mLvCircleOfFriendsList'", PullToRefreshListView.class);
    }
    @Override
    @CallSuper
    public void unbind() {
        CircleOfFriendsFragment target = this.target;
        // Unbind works once; a second call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.mLvCircleOfFriendsList = null;
    }
}
