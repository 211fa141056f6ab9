package com.my.organizat.xiangyuproject.ui.activity.homefind.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.my.organizat.xiangyuproject.R;

/**
 * CircleOfFriendsFragment$ViewHolder_ViewBinding
 */
@SuppressWarnings("ALL")
public class CircleOfFriendsFragment$ViewHolder_ViewBinding implements Unbinder {
    private CircleOfFriendsFragment.ViewHolder target;
    @UiThread
    public CircleOfFriendsFragment$ViewHolder_ViewBinding(CircleOfFriendsFragment.ViewHolder target, View source) {
        this.target = target;
        // Each view is required, so a layout without one of these ids fails when the holder is
        // bound.
        target.mIvMsgProtraits = Utils.findRequiredViewAsType(source, R.id.iv_msg_portraits, "field 'mIvMsgProtraits'", ImageView.class);
        target.mTvNewMsg = Utils.findRequiredViewAsType(source, R.id.tv_new_msg, "field 'mTvNewMsg'", TextView.class);
        target.mLlCircleNewMsg = Utils.findRequiredViewAsType(source, R.id.ll_circle_new_msg, "field 'mLlCircleNewMsg'", LinearLayout.class);
    }
    @Override
    @CallSuper
    public void unbind() {
        CircleOfFriendsFragment.ViewHolder target = this.target;
        // Unbind works once; a second call throws. Nulling the fields stops the holder from
        // keeping the header views.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.mIvMsgProtraits = null;
        target.mTvNewMsg = null;
        target.mLlCircleNewMsg = null;
    }
}
