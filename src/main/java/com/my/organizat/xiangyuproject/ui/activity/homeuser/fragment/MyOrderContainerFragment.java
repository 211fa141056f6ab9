/*
 * Hosts two MyOrderFragment pages in a ViewPager with a SlidingTabLayout strip, both for deliver
 * type 1 and differing only in the order status passed in. initView builds the page and title
 * lists in matching order, hands them to MyPagerAdapter and then links the tab strip to the pager,
 * so the adapter is set before setViewPager.
 */
package com.my.organizat.xiangyuproject.ui.activity.homeuser.fragment;

import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;

import butterknife.BindView;

import com.flyco.tablayout.SlidingTabLayout;
import com.my.organizat.xiangyuproject.R;
import com.my.organizat.xiangyuproject.base.BaseFragment;
import com.my.organizat.xiangyuproject.date.adapter.pager.MyPagerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * <br>我的商品订单-----容器
 */

public class MyOrderContainerFragment extends BaseFragment {
    @BindView(R.id.fragment_my_order_container_stl)
    SlidingTabLayout mStl;
    @BindView(R.id.fragment_my_order_container_vp)
    ViewPager mVp;

    private List<Fragment> fragmentList;
    private List<String> mTitles;
    private MyPagerAdapter adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_my_order_container;
    }

    @Override
    protected void initView() {
        fragmentList = new ArrayList<>();
        mTitles = new ArrayList<>();
        // The loop runs for i = 1 and 2, so page 0 gets status 1 and page 1 gets status 2; the
        // titles must be added in the same order, since 未完成 labels status 1 and 已完成 labels status
        // 2.
        for (int i = 1; i < 3; i++) {
            fragmentList.add(new MyOrderFragment(1,i));
        }
        mTitles.add("未完成");
        mTitles.add("已完成");

        // The child fragment manager ties the pages' lifecycle to this fragment rather than to the
        // activity.
        adapter = new MyPagerAdapter(getChildFragmentManager(), fragmentList, mTitles);
        mVp.setAdapter(adapter);
        mStl.setViewPager(mVp);
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void oNext(String model, String method) {

    }

    @Override
    protected void oError() {

    }
}
