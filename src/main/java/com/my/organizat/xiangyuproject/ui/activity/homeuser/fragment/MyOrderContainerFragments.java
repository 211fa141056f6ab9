/*
 * The same two-tab order container as MyOrderContainerFragment, but with its own layout and ids,
 * and its pages query deliver type 2 instead of 1. Page 0 gets order status 1 and title 未完成, page
 * 1 gets status 2 and title 已完成, so the title list order has to follow the loop.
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

public class MyOrderContainerFragments extends BaseFragment {
    @BindView(R.id.fragment_my_order_containers_stl)
    SlidingTabLayout mStl;
    @BindView(R.id.fragment_my_order_containers_vp)
    ViewPager mVp;

    private List<Fragment> fragmentList;
    private List<String> mTitles;
    private MyPagerAdapter adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_my_order_containers;
    }

    @Override
    protected void initView() {
        fragmentList = new ArrayList<>();
        mTitles = new ArrayList<>();
        // MyOrderFragment takes deliver type first and status second; swapping the arguments would
        // send the status as the deliver type.
        for (int i = 1; i < 3; i++) {
            fragmentList.add(new MyOrderFragment(2,i));
        }
        mTitles.add("未完成");
        mTitles.add("已完成");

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
