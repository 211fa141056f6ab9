/*
 * Fills SendedGiftsActivity's three @BindView fields with the views that have matching ids, and
 * nulls them again on unbind. The one-argument constructor looks them up under the activity
 * window's decor view. findRequiredViewAsType throws if a view is missing or has the wrong type.
 */
package com.my.organizat.xiangyuproject.ui.activity.homeuser.gift;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.my.organizat.xiangyuproject.R;

public class SendedGiftsActivity_ViewBinding implements Unbinder {
    private SendedGiftsActivity target;

    @UiThread
    public SendedGiftsActivity_ViewBinding(SendedGiftsActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SendedGiftsActivity_ViewBinding(SendedGiftsActivity target, View source) {
        this.target = target;

        target.activityHomeUserPullToRefresh = Utils.findRequiredViewAsType(source, R.id.activity_home_user_pull_to_refresh, "field 'activityHomeUserPullToRefresh'", PullToRefreshListView.class);
        target.headRightTitle = Utils.findRequiredViewAsType(source, R.id.head_right_title, "field 'headRightTitle'", TextView.class);
        target.headCenterTitle = Utils.findRequiredViewAsType(source, R.id.head_center_title, "field 'headCenterTitle'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SendedGiftsActivity target = this.target;
        // The first call clears target, so a second unbind throws instead of nulling the fields
        // twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.activityHomeUserPullToRefresh = null;
        target.headRightTitle = null;
        target.headCenterTitle = null;
    }
}
