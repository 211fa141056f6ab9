/*
 * Fills each view field of a MyStatusAdapter.ViewHolder by looking up its id in the given root
 * view, checked against the field's class, and unbind() later sets every one of those fields back
 * to null. The constructor does all lookups at once, so the layout passed as source must contain
 * every listed id. The single target reference is the only state: unbind() reads it, clears it,
 * then clears the holder, so a second unbind() call throws instead of running twice.
 */
package com.my.organizat.xiangyuproject.date.adapter.homeuser;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.my.organizat.xiangyuproject.R;

public class MyStatusAdapter$ViewHolder_ViewBinding implements Unbinder {
    /**
     * The holder this binding filled; it is null once unbind() has run, which is how a repeated
     * unbind is detected.
     */
    private MyStatusAdapter.ViewHolder target;

    @UiThread
    public MyStatusAdapter$ViewHolder_ViewBinding(MyStatusAdapter.ViewHolder target, View source) {
        // Kept so unbind() can reach the same holder later without being given it again.
        this.target = target;

        // Each lookup raises an error if the id is absent from source or the view is not of the
        // given class; the quoted text names the field in that error message.
        target.tvYear = Utils.findRequiredViewAsType(source, R.id.tv_year, "field 'tvYear'", TextView.class);
        target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
        target.tvLocation = Utils.findRequiredViewAsType(source, R.id.tv_location, "field 'tvLocation'", TextView.class);
        target.llContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'llContent'", LinearLayout.class);
        target.ivAdd = Utils.findRequiredViewAsType(source, R.id.iv_add, "field 'ivAdd'", ImageView.class);
        target.llAdd = Utils.findRequiredViewAsType(source, R.id.ll_add, "field 'llAdd'", LinearLayout.class);
        target.ivOne = Utils.findRequiredViewAsType(source, R.id.iv_one, "field 'ivOne'", ImageView.class);
        target.ivOnePlay = Utils.findRequiredViewAsType(source, R.id.iv_one_play, "field 'ivOnePlay'", ImageView.class);
        target.rlOne = Utils.findRequiredViewAsType(source, R.id.rl_one, "field 'rlOne'", RelativeLayout.class);
        target.ivPicFirst = Utils.findRequiredViewAsType(source, R.id.iv_pic_first, "field 'ivPicFirst'", ImageView.class);
        target.ivPicSecond = Utils.findRequiredViewAsType(source, R.id.iv_pic_second, "field 'ivPicSecond'", ImageView.class);
        // rlTwoPic is bound as a LinearLayout, matching its declared field type even though the id
        // starts with rl.
        target.rlTwoPic = Utils.findRequiredViewAsType(source, R.id.rl_two_pic, "field 'rlTwoPic'", LinearLayout.class);
        target.ivThreePicFirst = Utils.findRequiredViewAsType(source, R.id.iv_three_pic_first, "field 'ivThreePicFirst'", ImageView.class);
        target.ivThreePicSecond = Utils.findRequiredViewAsType(source, R.id.iv_three_pic_second, "field 'ivThreePicSecond'", ImageView.class);
        target.ivThreePicThird = Utils.findRequiredViewAsType(source, R.id.iv_three_pic_third, "field 'ivThreePicThird'", ImageView.class);
        target.rlThreePic = Utils.findRequiredViewAsType(source, R.id.rl_three_pic, "field 'rlThreePic'", RelativeLayout.class);
        target.ivFourPicFirst = Utils.findRequiredViewAsType(source, R.id.iv_four_pic_first, "field 'ivFourPicFirst'", ImageView.class);
        target.ivFourPicSecond = Utils.findRequiredViewAsType(source, R.id.iv_four_pic_second, "field 'ivFourPicSecond'", ImageView.class);
        target.ivFourPicThird = Utils.findRequiredViewAsType(source, R.id.iv_four_pic_third, "field 'ivFourPicThird'", ImageView.class);
        target.ivFourPicFourth = Utils.findRequiredViewAsType(source, R.id.iv_four_pic_fourth, "field 'ivFourPicFourth'", ImageView.class);
        target.rlFourPic = Utils.findRequiredViewAsType(source, R.id.rl_four_pic, "field 'rlFourPic'", RelativeLayout.class);
        target.rlBottom = Utils.findRequiredViewAsType(source, R.id.rl_bottom, "field 'rlBottom'", RelativeLayout.class);
        // tvContent is filled from the id tv_status_content, not from an id that mirrors the field
        // name.
        target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_status_content, "field 'tvContent'", TextView.class);
        target.tvLiked = Utils.findRequiredViewAsType(source, R.id.tv_liked, "field 'tvLiked'", TextView.class);
        target.tvComments = Utils.findRequiredViewAsType(source, R.id.tv_comments, "field 'tvComments'", TextView.class);
        target.tvLooked = Utils.findRequiredViewAsType(source, R.id.tv_looked, "field 'tvLooked'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // The field is copied to a local first so it can be nulled before the holder's views are
        // cleared.
        MyStatusAdapter.ViewHolder target = this.target;
        // A null target means unbind() already ran on this binding.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Every field set in the constructor is nulled here, so the holder keeps no view
        // references after unbinding.
        target.tvYear = null;
        target.tvTime = null;
        target.tvLocation = null;
        target.llContent = null;
        target.ivAdd = null;
        target.llAdd = null;
        target.ivOne = null;
        target.ivOnePlay = null;
        target.rlOne = null;
        target.ivPicFirst = null;
        target.ivPicSecond = null;
        target.rlTwoPic = null;
        target.ivThreePicFirst = null;
        target.ivThreePicSecond = null;
        target.ivThreePicThird = null;
        target.rlThreePic = null;
        target.ivFourPicFirst = null;
        target.ivFourPicSecond = null;
        target.ivFourPicThird = null;
        target.ivFourPicFourth = null;
        target.rlFourPic = null;
        target.rlBottom = null;
        target.tvContent = null;
        target.tvLiked = null;
        target.tvComments = null;
        target.tvLooked = null;
    }
}
