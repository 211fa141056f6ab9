/*
 * Hosts the home screen: a drawer side menu plus a bottom tab bar that swaps five fragments into
 * one frame. initView builds the tabs and the unread badge, initData asks for the friends list and
 * checks the clipboard, and oNext turns the friends reply into a notice request whose result goes
 * to the first tab's fragment. Activity JSON from the clipboard or from an event bus message opens
 * either an activity detail screen or a vote screen. Back presses close the drawer, or need a
 * second press within two seconds to exit.
 */
package com.my.organizat.xiangyuproject.ui;

import android.content.ClipData;
import android.content.ClipDescription;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.widget.DrawerLayout;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.widget.FrameLayout;
import android.widget.Toast;

import butterknife.BindView;

import com.acmenxd.toaster.Toaster;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.TypeReference;
import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.hyphenate.chat.EMConversation;
import com.jaeger.library.StatusBarUtil;
import com.my.organizat.xiangyuproject.R;
import com.my.organizat.xiangyuproject.base.BaseActivity;
import com.my.organizat.xiangyuproject.base.BaseResult;
import com.my.organizat.xiangyuproject.base.TabEntity;
import com.my.organizat.xiangyuproject.date.ExitEvent;
import com.my.organizat.xiangyuproject.date.api.model.ModelContactEntity;
import com.my.organizat.xiangyuproject.date.api.model.SysModel;
import com.my.organizat.xiangyuproject.date.model.StartDetailsActivityModel;
import com.my.organizat.xiangyuproject.hx.EMCHelper;
import com.my.organizat.xiangyuproject.hx.RealmDB;
import com.my.organizat.xiangyuproject.ui.activity.homefind.activity.ActivityDetailActivity;
import com.my.organizat.xiangyuproject.ui.activity.homefind.activity.ActivityVoteDetailActivity;
import com.my.organizat.xiangyuproject.ui.fragment.HomeEncounterFragment;
import com.my.organizat.xiangyuproject.ui.fragment.HomeFindFragment;
import com.my.organizat.xiangyuproject.ui.fragment.HomeFriendsFragment;
import com.my.organizat.xiangyuproject.ui.fragment.HomeNewsFragment;
import com.my.organizat.xiangyuproject.ui.fragment.HomeUserInfoFragment;
import com.my.organizat.xiangyuproject.ui.fragment.HomeWithFragment;
import com.my.organizat.xiangyuproject.uitls.image.ImageManager;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import timber.log.Timber;

/**
 * 首页面
 */
public class MainActivity extends BaseActivity {
    @BindView(R.id.dl_container)
    DrawerLayout dlContainer;
    @BindView(R.id.home_tab_frame)
    FrameLayout homeTabFrame;
    @BindView(R.id.common_tab_layout)
    CommonTabLayout tabLayout;
    @BindView(R.id.fl_menu)
    FrameLayout flMenu;
    /**
     * Time of the last back press that showed the exit toast. exit compares the current time
     * against it, and the starting value 0 means the first press shows the toast.
     */
    private long mPressedTime = 0;
    public ImageManager imageManager;
    /**
     * Icon pairs passed to TabEntity. Index i of both arrays goes with entry i of
     * R.array.tab_text, so that array must have at most five entries or the loop in initView
     * throws ArrayIndexOutOfBoundsException.
     */
    private int[] mIconDoctorsIds = new int[]{
            R.mipmap.icon_tab_meet, R.mipmap.icon_tab_friends, R.mipmap.icon_tab_with, R.mipmap.icon_tab_news, R.mipmap.icon_tab_find};
    private int[] mIconDoctorsSelectIds = new int[]{
            R.mipmap.icon_tab_meet_n, R.mipmap.icon_tab_friends_n, R.mipmap.icon_tab_with_n, R.mipmap.icon_tab_news_n, R.mipmap.icon_tab_find_n
    };
    /**
     * Tab content in display order. Position 0 must stay homeEncounterFragment because
     * onTabReselect refreshes that field when position 0 is tapped, and updateNews puts its badge
     * on index 2.
     */
    private ArrayList<Fragment> fragments = new ArrayList<>();
    private ArrayList<CustomTabEntity> tabs = new ArrayList<>();
    private HomeEncounterFragment homeEncounterFragment;
    /**
     * Assigned in initData and read in onResume without a null check, so initData must run before
     * the first onResume.
     */
    private ClipboardManager clipboardManager;

    @Override
    public int getContentViewId() {
        return R.layout.activity_main;
    }

    @Override
    protected void initView() {
        imageManager = new ImageManager(mContext);
        if (isStatusBarTransparent()) {
            initStatusBarTransparents();
        }
        //加载侧滑菜单
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.fl_menu, new HomeUserInfoFragment()).commit();
        // Kept in a field as well as in the list so that tab reselection and the notice response
        // can reach it directly.
        homeEncounterFragment=new HomeEncounterFragment();
        fragments.add(homeEncounterFragment);
        fragments.add(new HomeFriendsFragment());
        fragments.add(new HomeWithFragment());
        fragments.add(new HomeNewsFragment());
        fragments.add(new HomeFindFragment());

        //加载modle
        String[] tableText = getResources().getStringArray(R.array.tab_text);
        for (int i = 0; i < tableText.length; i++) {
            tabs.add(new TabEntity(tableText[i], mIconDoctorsIds[i], mIconDoctorsSelectIds[i]));
        }
        // Binds each tab entry to the fragment at the same index, with home_tab_frame as the
        // container they are shown in.
        tabLayout.setTabData(tabs, mContext, R.id.home_tab_frame, fragments);
        tabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                Timber.e("=====onTabSelect============" + position);
            }

            @Override
            public void onTabReselect(int position) {
                Timber.e("=====onTabReselect============" + position);
                //tab两次被点击
                if (position == 0) {
                    // Tapping the already selected first tab refreshes that fragment instead of
                    // doing nothing.
                    homeEncounterFragment.refreshData();
                }
            }
        });
        // Sets the starting unread badge once the tab data is in place.
        updateNews();
    }

    @Override
    protected void initData() {
        //同回调更新联系人信息
        api.requestFrinds();
        clipboardManager = (ClipboardManager) this.getSystemService(Context.CLIPBOARD_SERVICE);
        if (clipboardManager.hasPrimaryClip()) {
            ClipData clip = clipboardManager.getPrimaryClip();
            // Only non-empty plain text containing activity_id is parsed. For example,
            // {"activity_id":5,"sign":3} opens the vote screen with id 5 and sign_id 3, and
            // {"activity_id":5} opens the detail screen with id 5.
            if(clip != null && clipboardManager.getPrimaryClipDescription().hasMimeType(ClipDescription.MIMETYPE_TEXT_PLAIN) && !clip.getItemAt(0).getText().toString().equals("") && clip.getItemAt(0).getText().toString().contains("activity_id"))
                try {
                    StartDetailsActivityModel activityInfo = JSON.parseObject(clip.getItemAt(0).getText().toString(), new TypeReference<StartDetailsActivityModel>() {});
                    // The clipboard is cleared right after parsing so the same text does not open
                    // again on the next onResume; the catch clears it too, so text that fails to
                    // parse is dropped.
                    clipboardManager.setText("");
                    // Both the raw text must mention sign and the parsed sign must be above zero;
                    // a sign of 0 falls through to the plain detail screen.
                    if (clip.getItemAt(0).getText().toString().contains("sign") && activityInfo.getSign() > 0){
                        startActivity(new Intent(MainActivity.this, ActivityVoteDetailActivity.class).putExtra("id", activityInfo.getActivity_id()).putExtra("sign_id", activityInfo.getSign()));
                    }else{
                        startActivity(new Intent(MainActivity.this, ActivityDetailActivity.class).putExtra("id", activityInfo.getActivity_id()));
                    }
                }catch (Exception e){
                    e.getMessage();
                    clipboardManager.setText("");
                }
        }
    }

    protected boolean isStatusBarTransparent() {
        return true;
    }

    @Override
    protected void oNext(String result, String action) {
        // Each case is a request path, and actions not listed are ignored.
        switch (action) {
            case "/chat/friends/my-friends":
                // Requested before the friends status is checked, so the notice loads even when
                // the friends call reports failure.
                api.getMeetHomeNotice();
                BaseResult<List<ModelContactEntity>> resultlistc = JSONObject.parseObject(result, new TypeReference<BaseResult<List<ModelContactEntity>>>() {
                });
                if (resultlistc.isStatus()) {
                    // A successful friend list is saved through RealmDB; a failed status shows the
                    // server message instead.
                    RealmDB.updataModelContactEntity(resultlistc.getResult());
                } else {
                    Toaster.show(resultlistc.getMsg());
                }
                break;
            case "/meet/home/notice":
                BaseResult<SysModel> resultjs = JSONObject.parseObject(result, new TypeReference<BaseResult<SysModel>>() {
                });
                if (resultjs.isStatus()) {
                    // Only a successful notice reaches the encounter fragment, and a failed one is
                    // dropped without a message.
                    homeEncounterFragment.dealMarQueen(resultjs.getResult());
                }
                break;
        }
    }

    protected void initStatusBarTransparents() {
        StatusBarUtil.setTransparentForImageView(this, homeTabFrame);
    }

    @Override
    protected void oError() {

    }

    //打开设置menu
    public void closeMenu() {
        // 如果菜单已打开，则关闭它，反之打开它
        if (dlContainer.isDrawerOpen(Gravity.START)) {
            dlContainer.closeDrawer(Gravity.START);
        } else {
            dlContainer.openDrawer(Gravity.START);
        }
    }


    public void initStatusBarTransparent() {
        //设置透明状态栏，抽屉效果
        StatusBarUtil.setTransparentForDrawerLayout(this, dlContainer);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            dlContainer.openDrawer(Gravity.START);
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back never reaches super.onKeyDown: an open drawer is closed first, and otherwise the
        // press goes through the two-press exit check.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (dlContainer.isDrawerOpen(Gravity.START)) {
                dlContainer.closeDrawer(Gravity.START);
            } else {
                exit();
            }
            return false;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    /**
     * 退出app
     */
    private void exit() {
        long mNowTime = System.currentTimeMillis();
        // For example, a press at 10000 ms with mPressedTime 0 gives a gap of 10000, so the toast
        // shows and 10000 is stored. A second press at 11500 gives a gap of 1500, which is not
        // above 2000, so the app exits. Presses exactly 2000 ms apart also exit.
        if ((mNowTime - mPressedTime) > 2000) {
            Toast.makeText(this, "再按一次退出程序", Toast.LENGTH_SHORT).show();
            mPressedTime = mNowTime;
        } else {
            // Analytics is notified before finish and System.exit, and System.exit ends the whole
            // process rather than only this screen.
            MobclickAgent.onKillProcess(mContext);
            finish();
            System.exit(0);
        }
    }

    /**
     * 重新选择tab
     */
    public void setSelectedTabView(int position) {
        int tabCount = tabLayout.getTabCount();
        // Positions at or beyond the tab count are ignored.
        if (position < tabCount) {
            tabLayout.setCurrentTab(position);
        }
    }

    public void updateNews() {
        int number = 0;
        List<EMConversation> list = EMCHelper.getInstance().loadConversationList();
        // Sums unread counts across all conversations; for example, conversations with 3 and 4
        // unread give a badge of 7.
        for (EMConversation em : list) {
            int count = em.getUnreadMsgCount();
            number = number + count;
        }
        // Skipped while tabLayout is not bound.
        if (tabLayout != null) {
            if (number > 0) {
                // The badge goes on index 2, the third tab, and setMsgMargin offsets it by -5 and
                // 4 from its default spot.
                tabLayout.showMsg(2, number);
                tabLayout.setMsgMargin(2, -5, 4);
            } else {
                tabLayout.hideMsg(2);
            }
        }

    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Returning to this screen starts with the side menu closed.
        if (dlContainer.isDrawerOpen(Gravity.START)) {
            dlContainer.closeDrawer(Gravity.START);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs the same clipboard check as initData so text copied while the app was in the
        // background opens on return. The clipboard is cleared after a parse or a parse failure,
        // so each copied text is handled once.
        if (clipboardManager.hasPrimaryClip()) {
            ClipData clip = clipboardManager.getPrimaryClip();
            if(clip != null && clipboardManager.getPrimaryClipDescription().hasMimeType(ClipDescription.MIMETYPE_TEXT_PLAIN) && !clip.getItemAt(0).getText().toString().equals("") && clip.getItemAt(0).getText().toString().contains("activity_id")){
                try {
                    StartDetailsActivityModel activityInfo = JSON.parseObject(clip.getItemAt(0).getText().toString(), new TypeReference<StartDetailsActivityModel>() {});
                    clipboardManager.setText("");
                    if (clip.getItemAt(0).getText().toString().contains("sign") && activityInfo.getSign() > 0){
                        startActivity(new Intent(MainActivity.this, ActivityVoteDetailActivity.class).putExtra("id", activityInfo.getActivity_id()).putExtra("sign_id", activityInfo.getSign()));
                    }else{
                        startActivity(new Intent(MainActivity.this, ActivityDetailActivity.class).putExtra("id", activityInfo.getActivity_id()));
                    }
                }catch (Exception e){
                    e.getMessage();
                    clipboardManager.setText("");
                }
            }

        }
    }

    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(ExitEvent exitEvent) {

        // Exit types other than 9 and 310 are ignored here.
        switch (exitEvent.exitType) {
            // 推送打开活动详情
            case 9:
                try {
                    // Same routing as the clipboard path, but msg comes from the event and nothing
                    // is cleared; a parse failure is only logged.
                    StartDetailsActivityModel activityInfo = JSON.parseObject(exitEvent.msg, new TypeReference<StartDetailsActivityModel>() {});
                    if (exitEvent.msg.contains("sign") && activityInfo.getSign() > 0){
                        startActivity(new Intent(MainActivity.this, ActivityVoteDetailActivity.class).putExtra("id", activityInfo.getActivity_id()).putExtra("sign_id", activityInfo.getSign()));
                    }else{
                        startActivity(new Intent(MainActivity.this, ActivityDetailActivity.class).putExtra("id", activityInfo.getActivity_id()));
                    }
                }catch (Exception e){
                    Timber.e(e, "push activity detail open failed");
                }
                break;
            // 未读消息数变化
            case 310:
                // Recomputes the third tab's badge from the current unread counts.
                updateNews();
                break;
        }
    }


}
