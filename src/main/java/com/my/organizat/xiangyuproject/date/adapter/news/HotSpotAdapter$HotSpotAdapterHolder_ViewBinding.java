/*
 * Connects the views of one hot-spot list row to the holder's fields and later releases them. The
 * constructor looks up fifteen ids in the inflated row and stores each view into the matching
 * holder field. unbind nulls those same fields and works only once. ButterKnife.bind in the
 * holder's view constructor creates this class, so the fields are filled as soon as that
 * constructor returns.
 */
package com.my.organizat.xiangyuproject.date.adapter.news;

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

public class HotSpotAdapter$HotSpotAdapterHolder_ViewBinding implements Unbinder {
    /**
     * The holder is kept only so unbind can clear it; null means the bindings were already
     * released.
     */
    private HotSpotAdapter.HotSpotAdapterHolder target;

    @UiThread
    public HotSpotAdapter$HotSpotAdapterHolder_ViewBinding(HotSpotAdapter.HotSpotAdapterHolder target, View source) {
        this.target = target;

        // Each lookup throws an exception naming the quoted field when the id is missing or has
        // the wrong view type. A layout change therefore shows up at bind time instead of as a
        // null later.
        target.mTitle = Utils.findRequiredViewAsType(source, R.id.adapter_hot_spot_title, "field 'mTitle'", TextView.class);
        target.mCover = Utils.findRequiredViewAsType(source, R.id.adapter_hot_spot_iv_cover, "field 'mCover'", ImageView.class);
        target.mVideoTime = Utils.findRequiredViewAsType(source, R.id.adapter_hot_spot_tv_video_time, "field 'mVideoTime'", TextView.class);
        target.mRlVideo = Utils.findRequiredViewAsType(source, R.id.adapter_hot_spot_rl_video, "field 'mRlVideo'", RelativeLayout.class);
        target.mFire = Utils.findRequiredViewAsType(source, R.id.adapter_hot_spot_iv_fire, "field 'mFire'", ImageView.class);
        target.mTop = Utils.findRequiredViewAsType(source, R.id.adapter_hot_spot_tv_top, "field 'mTop'", TextView.class);
        target.mBrowse = Utils.findRequiredViewAsType(source, R.id.adapter_hot_spot_tv_browse, "field 'mBrowse'", TextView.class);
        target.mTime = Utils.findRequiredViewAsType(source, R.id.adapter_hot_spot_tv_time, "field 'mTime'", TextView.class);
        // mDivider is typed as a plain View, so this lookup checks no cast type.
        target.mDivider = Utils.findRequiredView(source, R.id.adapter_hot_spot_tv_divider, "field 'mDivider'");
        target.mIvAd = Utils.findRequiredViewAsType(source, R.id.adapter_hot_spot_iv_ad, "field 'mIvAd'", ImageView.class);
        target.mIvVideoBg = Utils.findRequiredViewAsType(source, R.id.adapter_hot_spot_iv_video_bg, "field 'mIvVideoBg'", ImageView.class);
        target.mIvVideo = Utils.findRequiredViewAsType(source, R.id.adapter_hot_spot_iv_video, "field 'mIvVideo'", ImageView.class);
        target.mRlAd = Utils.findRequiredViewAsType(source, R.id.adapter_hot_spot_rl_ad, "field 'mRlAd'", RelativeLayout.class);
        target.mLlTitle = Utils.findRequiredViewAsType(source, R.id.adapter_hot_spot_ll_title, "field 'mLlTitle'", LinearLayout.class);
        target.mLlDown = Utils.findRequiredViewAsType(source, R.id.adapter_hot_spot_ll_down, "field 'mLlDown'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        HotSpotAdapter.HotSpotAdapterHolder target = this.target;
        // A second call throws instead of passing silently, because the first call already nulled
        // the reference.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The reference is cleared before the fields, which marks this binding as spent.
        this.target = null;

        target.mTitle = null;
        target.mCover = null;
        target.mVideoTime = null;
        target.mRlVideo = null;
        target.mFire = null;
        target.mTop = null;
        target.mBrowse = null;
        target.mTime = null;
        target.mDivider = null;
        target.mIvAd = null;
        target.mIvVideoBg = null;
        target.mIvVideo = null;
        target.mRlAd = null;
        target.mLlTitle = null;
        target.mLlDown = null;
    }
}
