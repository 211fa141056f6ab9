/*
 * Binds the fields of IntegralActivity's inner ViewHolder to views inside the inflated header
 * passed as source. It also routes clicks on the tv_integral_way text and the rl_online_shop
 * container to ViewHolder.onClicked. The two clickable views are kept in fields so that unbind can
 * detach their listeners as well as null the view fields. The ViewHolder constructor triggers this
 * binding through ButterKnife.bind.
 */
package com.my.organizat.xiangyuproject.ui.activity.homeuser.integral;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.my.organizat.xiangyuproject.R;
import com.my.organizat.xiangyuproject.widget.NonScrollListView;

import org.angmarch.views.NiceSpinner;

public class IntegralActivity$ViewHolder_ViewBinding implements Unbinder {
    private IntegralActivity.ViewHolder target;

    /**
     * Holds the tv_integral_way view so that unbind can remove its click listener.
     */
    private View view2131755646;
    /**
     * Holds the rl_online_shop view, which has no ViewHolder field and is kept only for its
     * listener.
     */
    private View view2131755647;

    @UiThread
    public IntegralActivity$ViewHolder_ViewBinding(final IntegralActivity.ViewHolder target, View source) {
        this.target = target;

        target.ivPortrait = Utils.findRequiredViewAsType(source, R.id.iv_portrait, "field 'ivPortrait'", ImageView.class);
        target.tvNickname = Utils.findRequiredViewAsType(source, R.id.tv_nickname, "field 'tvNickname'", TextView.class);
        target.tvLevel = Utils.findRequiredViewAsType(source, R.id.tv_level, "field 'tvLevel'", TextView.class);
        target.jifen = Utils.findRequiredViewAsType(source, R.id.jifen, "field 'jifen'", TextView.class);
        target.lvIntegral = Utils.findRequiredViewAsType(source, R.id.lv_integral, "field 'lvIntegral'", NonScrollListView.class);
        target.tvIntegralAll = Utils.findRequiredViewAsType(source, R.id.tv_integral_all, "field 'tvIntegralAll'", TextView.class);
        target.llselector = Utils.findRequiredViewAsType(source, R.id.ll_integeral_selector, "field 'llselector'", NiceSpinner.class);
        target.tvIntegralNum = Utils.findRequiredViewAsType(source, R.id.tv_integral_num, "field 'tvIntegralNum'", TextView.class);
        // Looked up untyped first, so the same view can be cast into the field and also given a
        // click listener.
        view2131755646 = Utils.findRequiredView(source, R.id.tv_integral_way, "field 'tvIntegralWay' and method 'onClicked'");
        target.tvIntegralWay = Utils.castView(view2131755646, R.id.tv_integral_way, "field 'tvIntegralWay'", TextView.class);
        // DebouncingOnClickListener ignores a rapid repeat click, so a double tap starts one
        // activity rather than two.
        view2131755646.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClicked(p0);
            }
        });
        target.ivIntegralImg = Utils.findRequiredViewAsType(source, R.id.iv_integral_img, "field 'ivIntegralImg'", ImageView.class);
        // Only the click is bound here; ViewHolder has no field for this view.
        view2131755647 = Utils.findRequiredView(source, R.id.rl_online_shop, "method 'onClicked'");
        view2131755647.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClicked(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        IntegralActivity.ViewHolder target = this.target;
        // The first call clears target, so a second unbind throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivPortrait = null;
        target.tvNickname = null;
        target.tvLevel = null;
        target.jifen = null;
        target.lvIntegral = null;
        target.tvIntegralAll = null;
        target.llselector = null;
        target.tvIntegralNum = null;
        target.tvIntegralWay = null;
        target.ivIntegralImg = null;

        // Removing the listeners drops the views' references to the anonymous listeners that hold
        // the ViewHolder.
        view2131755646.setOnClickListener(null);
        view2131755646 = null;
        view2131755647.setOnClickListener(null);
        view2131755647 = null;
    }
}
