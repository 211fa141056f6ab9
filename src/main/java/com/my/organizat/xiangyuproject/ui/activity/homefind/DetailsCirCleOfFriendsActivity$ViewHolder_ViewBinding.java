/*
 * Connects each view field of DetailsCirCleOfFriendsActivity.ViewHolder to the view with the
 * matching id under a given root view. It also wires four of those views (portrait, delete,
 * location-or-details and like) to the holder's onViewClicked through debouncing click listeners.
 * The constructor does all lookups and listener setup in one pass, and unbind reverses it by
 * nulling the holder's fields and then detaching the four listeners. The four clickable views are
 * kept in fields of their own because unbind still needs them after the holder's references are
 * gone. unbind may run only once; a second call throws.
 */
package com.my.organizat.xiangyuproject.ui.activity.homefind;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.my.organizat.xiangyuproject.R;
import com.my.organizat.xiangyuproject.widget.NineGridView;
import com.my.organizat.xiangyuproject.widget.NonScrollGridView;
import com.my.organizat.xiangyuproject.widget.NonScrollListView;
import com.my.organizat.xiangyuproject.widget.PreImageView;

public class DetailsCirCleOfFriendsActivity$ViewHolder_ViewBinding implements Unbinder {
    /**
     * Holder being filled. unbind sets it to null, and that is how a repeated unbind is detected.
     */
    private DetailsCirCleOfFriendsActivity.ViewHolder target;

    /**
     * These views got a click listener and are kept so that unbind can remove the listener from
     * the exact view it was set on.
     */
    private View ivPortraitsView;
    private View tvDeleteView;
    private View tvIsLocationOrDetailsView;
    private View tvLikedView;

    /**
     * Must run on the UI thread, and source must contain every id listed here. ButterKnife's
     * findRequiredView throws IllegalStateException with the description string when an id is
     * missing, so a layout that drops one of these ids fails here rather than leaving a null
     * field.
     */
    @UiThread
    public DetailsCirCleOfFriendsActivity$ViewHolder_ViewBinding(final DetailsCirCleOfFriendsActivity.ViewHolder target,
                                                                 View source) {
        this.target = target;

        View view;
        // For clickable views the lookup and the cast are separate steps, so the raw View can be
        // stored and given a listener. Plain fields use findRequiredViewAsType in a single step.
        view = Utils.findRequiredView(source, R.id.iv_portraits, "field 'ivPortraits' and method 'onViewClicked'");
        target.ivPortraits = Utils.castView(view, R.id.iv_portraits, "field 'ivPortraits'", ImageView.class);
        ivPortraitsView = view;
        // DebouncingOnClickListener drops rapid repeat clicks. All four clickable views forward to
        // the same onViewClicked, which tells them apart by view id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvNickname = Utils.findRequiredViewAsType(source, R.id.tv_nickname, "field 'tvNickname'", TextView.class);
        target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
        target.ngvPics = Utils.findRequiredViewAsType(source, R.id.ngv_pics, "field 'ngvPics'",
                NineGridView.class);
        view = Utils.findRequiredView(source, R.id.tv_details_delete, "field 'tvDelete' and method 'onViewClicked'");
        target.tvDelete = Utils.castView(view, R.id.tv_details_delete, "field 'tvDelete'", TextView.class);
        tvDeleteView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.ivVideo = Utils.findRequiredViewAsType(source, R.id.iv_video, "field 'ivVideo'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.tv_isLocation_or_details, "field 'tvIsLocationOrDetails' " +
                "and method 'onViewClicked'");
        target.tvIsLocationOrDetails = Utils.castView(view, R.id.tv_isLocation_or_details,
                "field 'tvIsLocationOrDetails'", TextView.class);
        tvIsLocationOrDetailsView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.llContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'llContent'",
                LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.tv_liked, "field 'tvLiked' and method 'onViewClicked'");
        target.tvLiked = Utils.castView(view, R.id.tv_liked, "field 'tvLiked'", TextView.class);
        tvLikedView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.nsvLikedUser = Utils.findRequiredViewAsType(source, R.id.nsv_liked_user, "field 'nsvLikedUser'",
                NonScrollGridView.class);
        target.nslComments = Utils.findRequiredViewAsType(source, R.id.nsl_comments, "field 'nslComments'",
                NonScrollListView.class);
        target.rlLiked = Utils.findRequiredViewAsType(source, R.id.rl_liked, "field 'rlLiked'", LinearLayout.class);
        target.tvCircleContent = Utils.findRequiredViewAsType(source, R.id.tv_circle_content, "field 'tvCircleContent'",
                TextView.class);
        target.ivOne = Utils.findRequiredViewAsType(source, R.id.iv_oneimage, "field 'ivOne'", PreImageView.class);
        target.ll_circle_details_container = Utils.findRequiredViewAsType(source,
                R.id.ll_circle_details_container,
                "field 'll_circle_details_container'", LinearLayout.class);
    }

    /**
     * Nulls the holder's fields first and then clears the listeners, because the anonymous
     * listeners capture target and would otherwise keep it reachable from the views.
     */
    @Override
    @CallSuper
    public void unbind() {
        DetailsCirCleOfFriendsActivity.ViewHolder target = this.target;
        // Since this.target is nulled on the next line, this check fires on any call after the
        // first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivPortraits = null;
        target.tvNickname = null;
        target.tvTime = null;
        target.ngvPics = null;
        target.tvDelete = null;
        target.ivVideo = null;
        target.tvIsLocationOrDetails = null;
        target.llContent = null;
        target.tvLiked = null;
        target.nsvLikedUser = null;
        target.nslComments = null;
        target.rlLiked = null;
        target.tvCircleContent = null;
        target.ivOne = null;
        target.ll_circle_details_container = null;

        ivPortraitsView.setOnClickListener(null);
        ivPortraitsView = null;
        tvDeleteView.setOnClickListener(null);
        tvDeleteView = null;
        tvIsLocationOrDetailsView.setOnClickListener(null);
        tvIsLocationOrDetailsView = null;
        tvLikedView.setOnClickListener(null);
        tvLikedView = null;
    }
}
