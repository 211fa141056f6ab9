/*
 * Shows three pages in a ViewPager and keeps them in step with a RadioGroup of tabs in both
 * directions. Tapping a radio moves the pager to the index stored in its tag. Selecting a page
 * checks the radio whose id equals that page index. The pages are FriendsItemtFragment,
 * FriendsClassifyFragment with type 2, and FriendsBrokenNewsFragment with type 3. No network
 * replies are handled here.
 */
package com.my.organizat.xiangyuproject.ui.activity.homeuser.mypublish.fragment;

import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.BindArray;
import butterknife.BindView;

import com.my.organizat.xiangyuproject.R;
import com.my.organizat.xiangyuproject.base.BaseFragment;
import com.my.organizat.xiangyuproject.date.adapter.pager.MyPagerAdapter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class MyPublishFragment extends BaseFragment {


    @BindView(R.id.friends_title_tabs)
    RadioGroup mTitles;
    @BindView(R.id.friends_post_vp)
    ViewPager mVp;
    @BindArray(R.array.my_publish_item)
    String[] titles;

    List<Fragment> mFragmentList = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.home_user_fragment_publish_publish;
    }

    @Override
    protected void initView() {
        // Assumes mTitles has at least three RadioButton children and titles has at least three
        // entries.
        RadioButton[] radios = new RadioButton[3];
        for (int i = 0; i < radios.length; i++) {
            radios[i] = (RadioButton) mTitles.getChildAt(i);
            // Ids 0 to 2 match page indexes, so mTitles.check(position) selects the right tab; for
            // example, page 1 checks the second radio.
            radios[i].setId(i);
            radios[i].setTag(i);
            radios[i].setText(titles[i]);
            radios[i].setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    int index = (int) view.getTag();
                    mVp.setCurrentItem(index, true);
                }
            });
        }
        radios[0].setChecked(true);
        FriendsItemtFragment friendsItemFragment = new FriendsItemtFragment();
        FriendsClassifyFragment friendsClassifyFragment = new FriendsClassifyFragment(2);
        FriendsBrokenNewsFragment friendsBrokenFragment = new FriendsBrokenNewsFragment(3);
        mFragmentList.add(friendsItemFragment);
        mFragmentList.add(friendsClassifyFragment);
        mFragmentList.add(friendsBrokenFragment);
        // The child fragment manager is used because the pages are nested inside this fragment.
        mVp.setAdapter(new MyPagerAdapter(getChildFragmentManager(), mFragmentList, Arrays.asList(titles)));
        mVp.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                mTitles.check(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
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
