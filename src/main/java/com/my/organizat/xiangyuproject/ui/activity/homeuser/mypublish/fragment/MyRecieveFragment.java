/*
 * Hosts three reply list pages in a swipeable pager, with a row of three radio buttons acting as
 * tabs, and keeps the two in step in both directions. initView stores each button's index as its
 * id and its tag, builds the three list fragments in the same order as the buttons, and hands them
 * to the pager adapter along with the bound title array. Clicking a button moves the pager to that
 * page. When the page changes, the button whose id equals the new page index is checked.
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
import com.my.organizat.xiangyuproject.uitls.image.ImageManager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class MyRecieveFragment extends BaseFragment {
    @BindView(R.id.friends_title_tab)
    RadioGroup mTitles;
    @BindView(R.id.friends_reply_vp)
    ViewPager mVp;
    @BindArray(R.array.my_publish_item)
    String[] titles;//标题
    List<Fragment> mFragmentList = new ArrayList<>();
    ImageManager imageManager;

    @Override
    protected int getLayoutId() {
        return R.layout.home_user_fragment_publish_recieve;
    }

    @Override
    protected void initView() {
        // The first three children of the radio group must be radio buttons, and the title array
        // needs at least three entries; otherwise the cast or the array index fails.
        RadioButton[] radios = new RadioButton[3];
        for (int i = 0; i < radios.length; i++) {
            radios[i] = (RadioButton) mTitles.getChildAt(i);//初始化按钮
            // Using the index as the id lets onPageSelected call check(position) directly; for
            // example, swiping to page 2 checks the button with id 2.
            radios[i].setId(i);
            radios[i].setTag(i);
            radios[i].setText(titles[i]);
            // The click handler reads the tag rather than the id, so the pager gets the button's
            // index; a tap on the middle button calls setCurrentItem(1, true).
            radios[i].setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int position = (int) v.getTag();//点击的时候获取标识控制vp
                    mVp.setCurrentItem(position, true);
                }
            });
        }
        radios[0].setChecked(true);
        imageManager = new ImageManager(getContext());
        // The add order fixes the page order and must match the button order: page 0 requests
        // classification 1, page 1 requests 2, and page 2 requests 3.
        List<Fragment> fragmentList = new ArrayList<>();
        MyRecieveItemFragment myRecieveItemFragment = new MyRecieveItemFragment();
        mFragmentList.add(myRecieveItemFragment);
        fragmentList.add(myRecieveItemFragment);
        MyRecieveItemClassifyFragment classify = new MyRecieveItemClassifyFragment();
        mFragmentList.add(classify);
        fragmentList.add(classify);
        MyRecieveItemBrokenFragment broken = new MyRecieveItemBrokenFragment();
        mFragmentList.add(broken);
        fragmentList.add(broken);
        // The child fragment manager is used because the pages live inside this fragment.
        mVp.setAdapter(new MyPagerAdapter(getChildFragmentManager(), fragmentList, Arrays.asList(titles)));
        mVp.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Programmatic checking does not fire the button click listeners, so this does not
                // loop back into setCurrentItem.
                mTitles.check(position);//标记vp选择结果
            }

            @Override
            public void onPageScrollStateChanged( int state) {

            }
        });
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void oNext(String response, String method) {

    }

    @Override
    protected void oError() {

    }
}
