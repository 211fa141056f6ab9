/*
 * Builds the dating tab. A header shows the user's round avatar and a "post" button on the right.
 * Below it, a two-tab SlidingTabLayout sits over a non-swipeable pager holding FriendsPostFragment
 * and HappyWallFragment. The post button depends on mCanPost, which an EventBus message sets: when
 * it is true the button asks the server whether posting is allowed, and oNext routes the
 * "/date/date/post" reply to the posting screen, a profile screen or a toast. Tapping the avatar
 * closes the main menu.
 */
package com.my.organizat.xiangyuproject.ui.fragment;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.acmenxd.toaster.Toaster;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.TypeReference;
import com.flyco.tablayout.SlidingTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.my.organizat.xiangyuproject.R;
import com.my.organizat.xiangyuproject.base.BaseFragment;
import com.my.organizat.xiangyuproject.base.BaseResult;
import com.my.organizat.xiangyuproject.date.adapter.pager.MyPagerAdapter;
import com.my.organizat.xiangyuproject.date.api.model.EventBusMessage;
import com.my.organizat.xiangyuproject.date.api.model.FriendsPostingInfo;
import com.my.organizat.xiangyuproject.interfaces.CallbackImp;
import com.my.organizat.xiangyuproject.ui.MainActivity;
import com.my.organizat.xiangyuproject.ui.activity.homefriends.activity.MyBaseInfoActivity;
import com.my.organizat.xiangyuproject.ui.activity.homefriends.activity.MyStandardActivity;
import com.my.organizat.xiangyuproject.ui.activity.homefriends.activity.PostingActivity;
import com.my.organizat.xiangyuproject.ui.activity.homefriends.fragment.FriendsPostFragment;
import com.my.organizat.xiangyuproject.ui.activity.homefriends.fragment.HappyWallFragment;
import com.my.organizat.xiangyuproject.ui.activity.homeuser.view.DialogQuite;
import com.my.organizat.xiangyuproject.widget.NoScrollViewPager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import timber.log.Timber;

/**
 * description：交友
 */
public class HomeFriendsFragment extends BaseFragment {

    @BindView(R.id.head_img)
    ImageView mHeadImg;
    @BindView(R.id.head_center_title)
    SlidingTabLayout mCenterTitle;
    @BindView(R.id.head_right_title)
    TextView mRightTitle;
    /**
     * 交友viewpager
     */
    @BindView(R.id.main_friends_vp)
    NoScrollViewPager mVp;

    /**
     * Set only by onMessageEvent and false until a message arrives, so until then the right button
     * shows the single-users dialog instead of calling the server.
     */
    boolean mCanPost;

    /**
     * Host activity, cast in initView; onResume and the avatar click use its image loader, user
     * info and menu, so they rely on initView having run first.
     */
    private MainActivity mainActivity;
    private MyPagerAdapter mAdapter;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_main_friends;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloading on every resume, not once in initView, picks up a changed user picture URL
        // after returning from another screen.
        mainActivity.imageManager.loadCircleImage(mainActivity.userInfo.getUrl(), mHeadImg);
    }

    @Override
    protected void initView() {
        mainActivity = (MainActivity) getActivity();
        mHeadImg.setVisibility(View.VISIBLE);
        List<Fragment> fragmentList = new ArrayList<>();
        fragmentList.add(new FriendsPostFragment());
        fragmentList.add(new HappyWallFragment());
        // Titles come from a string array resource and go to the adapter alongside fragmentList,
        // so their order should follow the fragment order: posts first, then the wall.
        List<String> list = Arrays.asList(getResources().getStringArray(R.array.friends_center_title));
        mAdapter = new MyPagerAdapter(getChildFragmentManager() , fragmentList , list);
        mVp.setAdapter(mAdapter);
        // Swiping is off, so pages change only through the tab strip, whose listener below keeps
        // the right title in step.
        mVp.setNoScroll(true);
        mCenterTitle.setViewPager(mVp);
        mCenterTitle.setVisibility(View.VISIBLE);
        mRightTitle.setText(R.string.friends_right_title);
        mRightTitle.setVisibility(View.VISIBLE);
        mCenterTitle.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // Position 1 is HappyWallFragment, the second page added; the post button is
                // hidden there and shown again on tab 0.
                if (position == 1) {
                    mRightTitle.setVisibility(View.GONE);
                } else {
                    mRightTitle.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onTabReselect(int position) {

            }
        });
    }

    @Override
    protected void initData() {
    }

    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onMessageEvent(EventBusMessage message) {
        // POSTING mode runs this on whichever thread posted the event; the message's b flag
        // decides what the post button does.
        mCanPost = message.b;
    }

    @Override
    protected void oNext(String result, String method) {
        Timber.d("=====oNext========= method = %1$s, result = %2$s", method, result);
        // Only the post-eligibility reply is handled here; replies for any other method path are
        // just logged.
        if (method.equalsIgnoreCase("/date/date/post")) {
            //是否可以发帖返回
            BaseResult<FriendsPostingInfo> canPost = JSONObject.parseObject(result, new TypeReference<BaseResult<FriendsPostingInfo>>() {});
            // When the status check passes, the user may post and the posting screen opens.
            if (canPost.isStatus()) {
                startActivity(new Intent(getContext(), PostingActivity.class));
            } else if (canPost.getStatus() == 500) {
                FriendsPostingInfo info = canPost.getResult();
                if (info.getType() == 1) {
                    startActivity(new Intent(getContext(), MyBaseInfoActivity.class));
                } else if (info.getType() == 2) {
                    startActivity(new Intent(getContext(), MyStandardActivity.class));
                } else {
                    Toaster.show(canPost.getMsg());
                }
            } else {
                Toaster.show(canPost.getMsg());
            }
        }
    }

    @Override
    protected void oError() {
        // Every request failure shows the same generic server-error text.
        Toaster.show(getString(R.string.label_server_error));
    }

    @OnClick({R.id.head_img , R.id.head_right_title})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.head_img:
                mainActivity.closeMenu();
                break;
            case R.id.head_right_title:
                // When mCanPost is false no request is sent; a dialog tells the user that only
                // single users can post.
                if (mCanPost) {
                    api.friendsPosting();
                } else {
                    DialogQuite dialogQuite = new DialogQuite(getContext() , new CallbackImp() , "只有单身用户才能发帖哦~");
                    dialogQuite.show();
                }
                break;
            default:
                break;
        }
    }
}
