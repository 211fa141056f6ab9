/*
 * Wires HomeEncounterFragment's annotated fields to views in its layout and routes taps on the
 * avatar image and on the like layout to the fragment's onClicks method. The constructor looks up
 * and casts each view, keeping the two clickable views in their own fields. unbind nulls the
 * fragment's fields and then removes both click listeners using those saved views. It may be
 * called only once per binding, because the cleared target marks it as used.
 */
package com.my.organizat.xiangyuproject.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.my.organizat.xiangyuproject.R;
import com.my.organizat.xiangyuproject.widget.HorseLampTextView;
import com.my.organizat.xiangyuproject.widget.TitleLayout;

import me.dkzwm.widget.srl.HorizontalSmoothRefreshLayout;

public class HomeEncounterFragment_ViewBinding implements Unbinder {
    private HomeEncounterFragment target;

    /**
     * Kept only so unbind can remove the click listener; the fragment field userAvatar is nulled
     * separately.
     */
    private View avatarView;
    private View likeLayoutView;

    @UiThread
    public HomeEncounterFragment_ViewBinding(final HomeEncounterFragment target, View source) {
        this.target = target;

        View view;
        // Found first and cast second because the same view serves both as a field and as a click
        // source; the quoted text names both in any lookup error.
        view = Utils.findRequiredView(source, R.id.meet_user_avatar_img, "field 'userAvatar' and method 'onClicks'");
        target.userAvatar = Utils.castView(view, R.id.meet_user_avatar_img, "field 'userAvatar'", ImageView.class);
        avatarView = view;
        // ButterKnife's DebouncingOnClickListener drops a click that arrives before the main
        // thread re-enables clicks after the previous one, with that state shared by all such
        // listeners.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // The tapped view is passed on so onClicks can tell the avatar apart from the like
                // layout by id.
                target.onClicks(p0);
            }
        });
        target.Layout_system = Utils.findRequiredViewAsType(source, R.id.layout_view, "field 'Layout_system'", LinearLayout.class);
        target.mTitleLayout = Utils.findRequiredViewAsType(source, R.id.activity_encounter_title_layout, "field 'mTitleLayout'", TitleLayout.class);
        target.mTitleMeet = Utils.findRequiredViewAsType(source, R.id.activity_main_head_meet_tv_meet, "field 'mTitleMeet'", TextView.class);
        target.mTitleRight = Utils.findRequiredViewAsType(source, R.id.activity_main_head_iv_right_head, "field 'mTitleRight'", TextView.class);
        target.mLlMeet = Utils.findRequiredViewAsType(source, R.id.activity_main_head_ll_meet, "field 'mLlMeet'", LinearLayout.class);
        target.toRefreshListView = Utils.findRequiredViewAsType(source, R.id.meet_list, "field 'toRefreshListView'", PullToRefreshListView.class);
        target.layout_view = Utils.findRequiredViewAsType(source, R.id.layout_meet, "field 'layout_view'", LinearLayout.class);
        target.mReFreshView = Utils.findRequiredViewAsType(source, R.id.activity_encounter_horizontal_refresh, "field 'mReFreshView'", HorizontalSmoothRefreshLayout.class);
        target.mHorseLamp = Utils.findRequiredViewAsType(source, R.id.activity_encounter_horse_lamp, "field 'mHorseLamp'", HorseLampTextView.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.activity_encounter_recycle_view, "field 'mRecyclerView'", RecyclerView.class);
        // This view has no fragment field, only a listener, so likeLayoutView is the only
        // reference unbind can use.
        view = Utils.findRequiredView(source, R.id.layout_meet_like, "method 'onClicks'");
        likeLayoutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClicks(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        HomeEncounterFragment target = this.target;
        // A second unbind finds target already null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.userAvatar = null;
        target.Layout_system = null;
        target.mTitleLayout = null;
        target.mTitleMeet = null;
        target.mTitleRight = null;
        target.mLlMeet = null;
        target.toRefreshListView = null;
        target.layout_view = null;
        target.mReFreshView = null;
        target.mHorseLamp = null;
        target.mRecyclerView = null;

        // Removing the listeners drops the anonymous listeners, which hold the fragment as target,
        // from the views.
        avatarView.setOnClickListener(null);
        avatarView = null;
        likeLayoutView.setOnClickListener(null);
        likeLayoutView = null;
    }
}
