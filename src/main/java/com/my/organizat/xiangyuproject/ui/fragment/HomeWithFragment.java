/*
 * Hosts the chat screen: a header with the user's avatar, a tab strip and an add button, over a
 * pager holding a chat list fragment and a friends fragment. initView stores the host
 * MainActivity, builds the pager and creates the AddDialog. onResume reloads the avatar each time,
 * and the header clicks either close MainActivity's menu or open the add popup.
 */
package com.my.organizat.xiangyuproject.ui.fragment;

import android.graphics.drawable.Drawable;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.flyco.tablayout.SlidingTabLayout;
import com.my.organizat.xiangyuproject.R;
import com.my.organizat.xiangyuproject.base.BaseFragment;
import com.my.organizat.xiangyuproject.date.adapter.pager.MyPagerAdapter;
import com.my.organizat.xiangyuproject.ui.MainActivity;
import com.my.organizat.xiangyuproject.ui.activity.homewith.fragment.chatFriendsFragment;
import com.my.organizat.xiangyuproject.ui.activity.homewith.fragment.chatWithFragment;
import com.my.organizat.xiangyuproject.ui.activity.homewith.view.AddDialog;
import com.my.organizat.xiangyuproject.widget.NoScrollViewPager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import timber.log.Timber;

public class HomeWithFragment extends BaseFragment {

    @BindView(R.id.head_img)
    ImageView mHeadImg;
    @BindView(R.id.chat_with_center_title)
    SlidingTabLayout mCenterTitle;

    @BindView(R.id.head_right_title)
    TextView mHeadRightTitle;

    @BindView(R.id.chat_with_view_pager)
    NoScrollViewPager viewPager;
    public MainActivity mainActivity;
    private List<Fragment> chatFragmentData = null;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_main_with;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Depends on initView having set mainActivity; the avatar is reloaded so changes made
        // elsewhere show when the user returns.
        mainActivity.imageManager.loadCircleImage(mainActivity.userInfo.getUrl(), mHeadImg);
    }

    @Override
    protected void initView() {
        // If any step here throws, the remaining setup is skipped and the error is logged. The
        // header views below are still made visible.
        try {
            mainActivity = (MainActivity) getActivity();
            setHeadTextDrawbleRight();
            chatFragmentData = new ArrayList<>();
            chatFragmentData.add(new chatWithFragment());
            chatFragmentData.add(new chatFriendsFragment());
            // Titles come from the chat_with_title array and pair with the fragments by position:
            // the first title goes with chatWithFragment, the second with chatFriendsFragment.
            viewPager.setAdapter(new MyPagerAdapter(getChildFragmentManager(), chatFragmentData,
                    Arrays.asList(getResources().getStringArray(R.array.chat_with_title)
                    )));

            viewPager.setNoScroll(true);
            // Bound after setAdapter, because SlidingTabLayout takes its tabs from the pager's
            // adapter.
            mCenterTitle.setViewPager(viewPager);
            // Stays null if any earlier step in the try block throws, which is why the click
            // handler checks it.
            dialog = new AddDialog(getActivity());
        } catch (Exception e) {
            Timber.e(e, "HomeWithFragment initView failed");
        }

        mHeadImg.setVisibility(View.VISIBLE);
        mCenterTitle.setVisibility(View.VISIBLE);
    }

    /**
     * Shows the add icon on the header's right-hand title.
     */
    private void setHeadTextDrawbleRight() {
        // The icon is passed as the first, start-side compound drawable and is drawn at its
        // intrinsic size.
        Drawable drawableRight = ContextCompat.getDrawable(mainActivity, R.mipmap.icon_with_add);
        mHeadRightTitle.setCompoundDrawablesWithIntrinsicBounds(drawableRight, null, null, null);
        mHeadRightTitle.setVisibility(View.VISIBLE);
    }

    @Override
    protected void initData() {

    }


    @Override
    protected void oNext(String jsonData, String method) {

    }

    @Override
    protected void oError() {

    }

    private AddDialog dialog;

    @OnClick({R.id.head_img, R.id.head_right_title})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.head_img:
                // Tapping the avatar only closes MainActivity's menu.
                mainActivity.closeMenu();
                break;
            case R.id.head_right_title:
                if (dialog != null) dialog.showPopupWindow();
                break;
        }

    }
}
