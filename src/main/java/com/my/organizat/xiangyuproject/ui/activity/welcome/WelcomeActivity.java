/*
 * Splash screen that requests an ad. Once the request returns or fails, it waits 2 seconds and
 * opens AdvertisingActivity when the GUIDE_FIRST flag is set, or GuideActivity otherwise, passing
 * any ad as the "model" extra. The delay is posted on a Handler and tied to the lifecycle.
 * navigationPending records a scheduled move, onPause removes the posted runnable, and onResume
 * reposts a full 2-second delay while one is pending, so no navigation fires while the screen is
 * paused. EMCLogin logs into the chat service with the user's credentials and reloads groups and
 * conversations on the UI thread.
 */
package com.my.organizat.xiangyuproject.ui.activity.welcome;

import android.content.Intent;
import android.os.Handler;

import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.TypeReference;
import com.zenbeno.utils.StringUtils;
import com.zenbeno.utils.ThreadUtils;
import com.hyphenate.chat.EMClient;
import com.my.organizat.xiangyuproject.R;
import com.my.organizat.xiangyuproject.base.BaseActivity;
import com.my.organizat.xiangyuproject.base.BaseResult;
import com.my.organizat.xiangyuproject.date.api.UserInfo;
import com.my.organizat.xiangyuproject.date.api.model.ModelAdvertising;
import com.my.organizat.xiangyuproject.hx.EmCallBackInterface;
import com.my.organizat.xiangyuproject.uitls.UserCache;

import timber.log.Timber;

import view.RxDataTool;

/**
 * 欢迎页面
 */
public class WelcomeActivity extends BaseActivity {
    /**
     * Read from UserCache in initView; true sends the user to the ad screen, false to the guide.
     */
    private boolean isGuide = false;
    private ModelAdvertising advertising;
    private final Handler handler = new Handler();
    /**
     * True from when a response schedules navigation until the runnable runs.
     */
    private boolean navigationPending = false;
    private boolean paused = false;
    private final Runnable navigateRunnable = new Runnable() {
        public void run() {
            // Cleared first, so an onResume after navigation does not post it again.
            navigationPending = false;
            if (isGuide) {
                startsActivity(AdvertisingActivity.class);
            } else {
                startsActivity(GuideActivity.class);
            }
        }

    };

    @Override
    public int getContentViewId() {
        return R.layout.activity_welcome_well;
    }

    @Override
    protected void initView() {
        isGuide = UserCache.GUIDE_FIRST.getValue(this);
    }

    @Override
    protected void initData() {
        // Navigation waits for this response; oError moves on without an ad.
        api.requestAd();
    }

    @Override
    protected void oNext(String json, String method) {
        // Responses for other methods schedule nothing, so only this endpoint, or an error, moves
        // the screen on.
        if (method.equalsIgnoreCase("/public/index")) {
            BaseResult<ModelAdvertising> objectBaseResult = JSONObject.parseObject(json, new TypeReference<BaseResult<ModelAdvertising>>() {
            });
            // With a false status no ad is passed on.
            if (objectBaseResult.isStatus()) {
                // getResult may still be null; it is passed on as is and the ad screen treats null
                // as no ad.
                advertising = objectBaseResult.getResult();
            }
            scheduleNavigation();
        }
    }

    @Override
    protected void oError() {
        scheduleNavigation();
    }

    private void scheduleNavigation() {
        navigationPending = true;
        // Removing first keeps a second response or error from queuing a second navigation.
        handler.removeCallbacks(navigateRunnable);
        // While paused only the flag is set; onResume does the posting.
        if (!paused) {
            handler.postDelayed(navigateRunnable, 2000);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        paused = true;
        handler.removeCallbacks(navigateRunnable);
    }

    @Override
    protected void onResume() {
        super.onResume();
        paused = false;
        if (navigationPending) {
            handler.removeCallbacks(navigateRunnable);
            // Restarts the whole delay rather than the remainder. Example: a pause after 1.5 s
            // followed by a resume waits a further 2 s.
            handler.postDelayed(navigateRunnable, 2000);
        }
    }

    private void startsActivity(Class<?> cls) {
        // advertising may be null here when no ad arrived or the status was false.
        startActivity(new Intent(this, cls).putExtra("model", advertising));
        finish();
    }

    private void EMCLogin(UserInfo user) {
        // Login is attempted only when the user exists and both chat credentials are non-empty;
        // otherwise nothing happens.
        if (!RxDataTool.isEmpty(user)) {
            String username = user.getHxUser();
            String password = user.getHxPassword();

            if (!StringUtils.isEmpty(username) && !StringUtils.isEmpty(password)) {
                EMClient.getInstance().login(username, password, new EmCallBackInterface() {
                    @Override
                    public void success() {
                        Timber.i("环信登陆成功");
                        // The reload is posted to the UI thread instead of running in the login
                        // callback.
                        ThreadUtils.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // 刷新群组和会话
                                EMClient.getInstance().groupManager().loadAllGroups();
                                EMClient.getInstance().chatManager().loadAllConversations();
                            }
                        });
                    }

                    @Override
                    public void error(int code, String message) {
                        Timber.e("环信登陆失败" + message);
                        // On failure only the message is logged; the posted runnable does nothing.
                        ThreadUtils.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {

                            }
                        });
                    }
                });
            }
        }
    }
}
