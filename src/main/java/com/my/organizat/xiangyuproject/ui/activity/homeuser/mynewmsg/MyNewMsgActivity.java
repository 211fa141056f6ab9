/*
 * Sets up a three-tab message screen: an interaction, a notice and an order fragment go into a
 * ViewPager through MyPagerAdapter, and a SlidingTabLayout is bound to that pager so tabs and
 * pages move together. The fragments load their own data, so the activity's data and result
 * callbacks stay empty.
 */
package com.my.organizat.xiangyuproject.ui.activity.homeuser.mynewmsg;

import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;

import butterknife.BindView;

import com.flyco.tablayout.SlidingTabLayout;
import com.my.organizat.xiangyuproject.R;
import com.my.organizat.xiangyuproject.base.BaseActivity;
import com.my.organizat.xiangyuproject.date.adapter.pager.MyPagerAdapter;
import com.my.organizat.xiangyuproject.ui.activity.homeuser.mynewmsg.fragment.MSGInteractionFragment;
import com.my.organizat.xiangyuproject.ui.activity.homeuser.mynewmsg.fragment.MSGNoticeFragment;
import com.my.organizat.xiangyuproject.ui.activity.homeuser.mynewmsg.fragment.MSGOrderFragment;

import java.util.ArrayList;
import java.util.List;

public class MyNewMsgActivity extends BaseActivity {

    @BindView(R.id.sliding_tab_layout)
    SlidingTabLayout slidingTabLayout;
    @BindView(R.id.vp_my_new_msg)
    ViewPager vpMyNewMsg;

    /**
     * The order in which fragments are added here fixes the tab order, and titles are matched to
     * fragments by index.
     */
    private ArrayList<Fragment> fragments = new ArrayList<>();
    private MyPagerAdapter adapter;

    @Override
    public int getContentViewId() {
        return R.layout.activity_homeuser_new_msg;
    }

    @Override
    protected void initView() {
        setLeftBtnClick(true, "消息");

        fragments.add(new MSGInteractionFragment());
        fragments.add(new MSGNoticeFragment());
        fragments.add(new MSGOrderFragment());

        List<String> titles = new ArrayList<>();
        // Takes the first three entries of R.array.msg_type as tab titles, one per fragment, so
        // the array needs at least three entries.
        for (int i = 0; i < 3; i++) {
            titles.add(getResources().getStringArray(R.array.msg_type)[i]);
        }

        adapter = new MyPagerAdapter(getSupportFragmentManager(), fragments, titles);
        vpMyNewMsg.setAdapter(adapter);
        // A limit of 3 is at least the page count, so all three fragments stay alive while the
        // user switches tabs.
        vpMyNewMsg.setOffscreenPageLimit(3);
        // Comes after setAdapter because the tab layout builds its tabs from the pager's adapter.
        slidingTabLayout.setViewPager(vpMyNewMsg);

    }

    @Override
    protected void initData() {

    }

    @Override
    protected void oNext(String result, String url) {

    }

    @Override
    protected void oError() {

    }
}
