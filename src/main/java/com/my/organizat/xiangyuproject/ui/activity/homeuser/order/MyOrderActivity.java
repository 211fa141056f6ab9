/*
 * Hosts the order list under two switchable tabs, each backed by its own fragment in one shared
 * container. initView gets the fragment manager and initData then highlights the first tab and
 * shows its fragment, so initView must run first. Every tab switch goes through setFragmentView,
 * which hides the fragments that exist, then adds the chosen one on first use or shows it after
 * that. setView restyles the pair of tab labels so one looks selected. The header also offers a
 * back button and a link to the online shop.
 */
package com.my.organizat.xiangyuproject.ui.activity.homeuser.order;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.my.organizat.xiangyuproject.R;
import com.my.organizat.xiangyuproject.base.BaseActivity;
import com.my.organizat.xiangyuproject.ui.activity.homefind.shop.OnlineShopActivity;
import com.my.organizat.xiangyuproject.ui.activity.homeuser.fragment.MyOrderContainerFragment;
import com.my.organizat.xiangyuproject.ui.activity.homeuser.fragment.MyOrderContainerFragments;

/**
 * describe ：我的订单
 */

public class MyOrderActivity extends BaseActivity {

    @BindView(R.id.activity_my_order_tv_express)
    TextView mExpress;
    @BindView(R.id.activity_my_order_tv_since)
    TextView mSince;

    /**
     * Tab codes passed to setFragmentView; only these two values select a fragment.
     */
    private final int EXPRESS_CODE = 1;
    private final int SINCE_CODE = 2;
    /**
     * Each stays null until its tab is first opened; after that it is only hidden or shown, never
     * removed or recreated here, so its state survives tab switches.
     */
    private Fragment fragmentOne, fragmentTwo;
    private FragmentManager manager;

    @Override
    public int getContentViewId() {
        return R.layout.activity_my_order;
    }

    @Override
    protected void initView() {

        manager = getSupportFragmentManager();

    }

    @Override
    protected void initData() {
        setView(mExpress, mSince);
        setFragmentView(EXPRESS_CODE);
    }

    @Override
    protected void oNext(String json, String method) {

    }

    @Override
    protected void oError() {

    }

    private void setFragmentView(int position) {
        FragmentTransaction transaction = manager.beginTransaction();
        // Hiding both first means, for example, that going from the first tab to the second leaves
        // only the second fragment visible; any position other than the two codes commits a
        // transaction that shows nothing.
        hideFrag(transaction);
        switch (position) {
            case EXPRESS_CODE:
                if (fragmentOne == null) {
                    fragmentOne = new MyOrderContainerFragment();
                    transaction.add(R.id.activity_my_order_container, fragmentOne);
                } else {
                    transaction.show(fragmentOne);
                }
                break;
            case SINCE_CODE:
                if (fragmentTwo == null) {
                    fragmentTwo = new MyOrderContainerFragments();
                    transaction.add(R.id.activity_my_order_container, fragmentTwo);
                } else {
                    transaction.show(fragmentTwo);
                }
                break;
        }
        transaction.commit();
    }

    private void hideFrag(FragmentTransaction fragmentTransaction) {
        if (fragmentOne != null) {
            fragmentTransaction.hide(fragmentOne);
        }
        if (fragmentTwo != null) {
            fragmentTransaction.hide(fragmentTwo);
        }
    }

    @OnClick({R.id.activity_my_order_iv_back, R.id.activity_my_order_tv_express, R.id.activity_my_order_tv_since, R.id.activity_my_order_tv_online_shop})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.activity_my_order_iv_back:
                finish();
                break;
            case R.id.activity_my_order_tv_express:
                setView(mExpress, mSince);
                setFragmentView(EXPRESS_CODE);
                break;
            case R.id.activity_my_order_tv_since:
                setView(mSince, mExpress);
                setFragmentView(SINCE_CODE);
                break;
            case R.id.activity_my_order_tv_online_shop:
                startActivity(new Intent(this, OnlineShopActivity.class));
                break;
        }
    }

    /**
     * Gives textView the selected look (18dp text, app_color_0, a drawable underneath) and gives
     * one the unselected look (16dp text, app_color_066, no drawable); callers pass the tapped
     * label first.
     */
    private void setView(TextView textView, TextView one) {
        Drawable drawable = getResources().getDrawable(R.drawable.solid_color0_corner_radius_1);
        // setCompoundDrawables draws nothing without bounds, so the drawable is sized to its own
        // minimum width and height first.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 18f);
        textView.setTextColor(getResources().getColor(R.color.app_color_0));
        textView.setCompoundDrawables(null, null, null, drawable);
        one.setCompoundDrawables(null, null, null, null);
        one.setTextColor(getResources().getColor(R.color.app_color_066));
        one.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16f);
    }
}
