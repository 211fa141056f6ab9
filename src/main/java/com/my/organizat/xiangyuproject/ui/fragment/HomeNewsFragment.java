/*
 * Builds the news tab. A header shows the round avatar, a fixed "新闻" title and a "我要爆料" report
 * button, above a swipeable pager of three HotSpotFragment pages tied to a SlidingTabLayout. The
 * report button checks storage, audio and camera permissions through EasyPermissions. With all
 * three granted it opens BrokeNewsActivity; otherwise it requests them under code 101. After a
 * grant, the @AfterPermissionGranted(101) annotation makes EasyPermissions call checkPermission
 * again, and that call opens the screen.
 */
package com.my.organizat.xiangyuproject.ui.fragment;

import android.Manifest;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.acmenxd.toaster.Toaster;
import com.flyco.tablayout.SlidingTabLayout;
import com.my.organizat.xiangyuproject.R;
import com.my.organizat.xiangyuproject.base.BaseFragment;
import com.my.organizat.xiangyuproject.date.adapter.pager.MyPagerAdapter;
import com.my.organizat.xiangyuproject.ui.MainActivity;
import com.my.organizat.xiangyuproject.ui.activity.homefind.fragment.HotSpotFragment;
import com.my.organizat.xiangyuproject.ui.activity.homenews.BrokeNewsActivity;

import java.util.ArrayList;
import java.util.List;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.EasyPermissions;

/**
 * description：新闻
 */
public class HomeNewsFragment extends BaseFragment implements EasyPermissions.PermissionCallbacks {

    @BindView(R.id.main_news_stl)
    SlidingTabLayout mStl;
    @BindView(R.id.main_news_vp)
    ViewPager mVp;
    @BindView(R.id.head_img)
    ImageView mHead;
    @BindView(R.id.head_center_title)
    TextView mCenterTitle;
    @BindView(R.id.head_right_title)
    TextView mRightTitle;

    private MainActivity mainActivity;
    /**
     * 新闻界面数量
     */
    private int NEWS_PAGER_COUNT = 3;
    private List<Fragment> fragmentList;
    private List<String> mTitles;
    private MyPagerAdapter adapter;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_main_news;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloaded on each resume to show a changed picture; relies on initView having set
        // mainActivity first.
        mainActivity.imageManager.loadCircleImage(mainActivity.userInfo.getUrl(), mHead);
    }

    @Override
    protected void initView() {
        mainActivity = (MainActivity) getActivity();
        fragmentList = new ArrayList<>();
        mTitles = new ArrayList<>();
        mHead.setVisibility(View.VISIBLE);
        mCenterTitle.setText("新闻");
        mCenterTitle.setVisibility(View.VISIBLE);
        mRightTitle.setText("我要爆料");
        mRightTitle.setVisibility(View.VISIBLE);
        // The loop runs i = 1, 2, 3, giving each HotSpotFragment a 1-based index in title order: 1
        // 热点, 2 视频, 3 爆料.
        for (int i = 1; i < NEWS_PAGER_COUNT + 1; i++) {
            fragmentList.add(new HotSpotFragment(i));
        }
        mTitles.add("热点");
        mTitles.add("视频");
        mTitles.add("爆料");
        adapter = new MyPagerAdapter(getChildFragmentManager(), fragmentList, mTitles);
        mVp.setAdapter(adapter);
        //设置适配器预加载的页数
        mVp.setOffscreenPageLimit(NEWS_PAGER_COUNT);
        // Must come after setAdapter, since the tab strip reads its pages and titles from the
        // pager's adapter.
        mStl.setViewPager(mVp);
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

    @OnClick({R.id.head_img, R.id.head_right_title})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.head_img:
                mainActivity.closeMenu();
                break;
            case R.id.head_right_title:
                checkPermission();
                break;
            default:
                break;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // Forwarding the result to EasyPermissions is what fires the callbacks below and the
        // @AfterPermissionGranted rerun; without it, a grant would not open the report screen.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);

    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {

    }


    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {

    }

    @AfterPermissionGranted(101)
    private void checkPermission() {
        String[] perm = {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA};
        // hasPermissions is true only if all three are granted; missing any one requests the whole
        // set again.
        if (!EasyPermissions.hasPermissions(getActivity(), perm)) {
            Toaster.show("请开启权限");
            // Code 101 must equal the annotation value above, or checkPermission will not rerun
            // after the grant.
            EasyPermissions.requestPermissions(this, "请开启权限", 101, perm);
        } else {
            //有权限了进入爆料页面
            startActivity(new Intent(getContext(), BrokeNewsActivity.class));
        }
    }
}
