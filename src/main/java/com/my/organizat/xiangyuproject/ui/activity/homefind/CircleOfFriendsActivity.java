/*
 * Shows three CircleOfFriendsFragment pages, built with the arguments 1, 2 and 3, in a ViewPager
 * linked to a SlidingTabLayout that shows the titles 推荐, 遇见 and 好友 in that order.
 */
package com.my.organizat.xiangyuproject.ui.activity.homefind;

import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.my.organizat.xiangyuproject.R;
import com.my.organizat.xiangyuproject.base.BaseActivity;
import com.my.organizat.xiangyuproject.date.adapter.pager.MyPagerAdapter;
import com.my.organizat.xiangyuproject.ui.activity.homefind.fragment.CircleOfFriendsFragment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 圈子: hosts the three circle feeds (1 recommend, 2 meet, 3 friends) in tabs.
 */
public class CircleOfFriendsActivity extends BaseActivity {

    @Override
    public int getContentViewId() {
        return R.layout.activity_circle_of_friends;
    }

    @Override
    protected void initView() {
        setLeftBtnClick(true, "圈子");
        List<Fragment> fragments = new ArrayList<>();
        // The loop index goes straight to the fragment, so page position p (0-based) gets argument
        // p + 1: position 0 gets 1, and position 2 gets 3.
        for (int i = 1; i <= 3; i++) {
            fragments.add(new CircleOfFriendsFragment(i));
        }
        ViewPager vp = (ViewPager) findViewById(R.id.activity_circle_of_friends_vp);
        vp.setAdapter(new MyPagerAdapter(getSupportFragmentManager(), fragments, Arrays.asList("推荐", "遇见", "好友")));
        // With only three pages, a limit of 3 keeps every page attached, so switching tabs does
        // not destroy and recreate a fragment's view.
        vp.setOffscreenPageLimit(3);
        ((SlidingTabLayout) findViewById(R.id.activity_circle_of_friends_stl)).setViewPager(vp);
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void oNext(String result, String method) {
    }

    @Override
    protected void oError() {
    }
}
