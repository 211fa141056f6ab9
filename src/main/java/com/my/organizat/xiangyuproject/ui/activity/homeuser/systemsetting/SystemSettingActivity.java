/*
 * Settings screen with two switches (a phone-lookup privacy flag and message reminders), plus
 * cache size and clearing, the app version, and a link to feedback. initView shows both switches
 * from the UserInfo held by appContext. A tap does not flip a switch locally; it sends a request
 * with the requested value. oNext then sets the switch from the server's reply and writes it into
 * appContext's UserInfo. After any response, the whole UserInfo is saved as JSON through
 * UserCache.
 */
package com.my.organizat.xiangyuproject.ui.activity.homeuser.systemsetting;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.acmenxd.toaster.Toaster;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.TypeReference;
import com.zenbeno.utils.DataCleanManager;
import com.my.organizat.xiangyuproject.R;
import com.my.organizat.xiangyuproject.base.BaseActivity;
import com.my.organizat.xiangyuproject.base.BaseResult;
import com.my.organizat.xiangyuproject.date.api.UserInfo;
import com.my.organizat.xiangyuproject.uitls.UserCache;

import timber.log.Timber;

public class SystemSettingActivity extends BaseActivity {
    @BindView(R.id.iv_privacy_close_open)
    ImageView ivPrivacyCloseOpen;
    @BindView(R.id.d_layout_about_us)
    RelativeLayout dLayoutAboutUs;
    @BindView(R.id.iv_msg_close_open)
    ImageView ivMsgCloseOpen;
    @BindView(R.id.tv_clear)
    TextView tvCche;
    @BindView(R.id.rl_cache)
    RelativeLayout rlCache;
    @BindView(R.id.tv_version)
    TextView tvVersion;
    @BindView(R.id.rl_feed_back)
    RelativeLayout rlFeedBack;

    /**
     * Snapshot taken in initView. oNext updates appContext.getUserInfo() directly, not this field.
     */
    private UserInfo userInfo;

    @Override
    public int getContentViewId() {
        return R.layout.activity_homeuser_system_setting;
    }

    @Override
    protected void initView() {

        // A null user info or by_phone value throws inside this block. The catch logs it and skips
        // the rest of setup, including the version and cache size.
        try {

            setLeftBtnClick(true, "系统设置");
            userInfo = appContext.getUserInfo();

            Timber.i("========" + userInfo.getBy_phone());
            tvVersion.setText(getAppInfo());
            // The mapping is inverted: by_phone "1" shows the privacy switch unselected, and any
            // other value, such as "0", shows it selected.
            if (userInfo.getBy_phone().equals("1")) {
                ivPrivacyCloseOpen.setSelected(false);
            } else {
                ivPrivacyCloseOpen.setSelected(true);
            }

            // The getter yields a boolean, while the setter used in oNext takes 1 or 0.
            ivMsgCloseOpen.setSelected(userInfo.getMember_message_reminder());
            showCacheSize();
        } catch (Exception e) {
            Timber.e(e.getMessage(), "设置异常");
        }
    }


    @Override
    protected void initData() {

    }


    @Override
    protected void oNext(String result, String apiName) {

        // The index response refreshes both switches together and copies both values into the
        // shared UserInfo.
        if (apiName.equalsIgnoreCase("/member/system/index")) {
            BaseResult<UserInfo> baseResult = JSONObject.parseObject(result, new TypeReference<BaseResult<UserInfo>>() {
            });
            if (baseResult.isStatus()) {
                if (baseResult.getResult().getBy_phone().equals("1")) {
                    ivPrivacyCloseOpen.setSelected(false);
                } else {
                    ivPrivacyCloseOpen.setSelected(true);
                }
                Timber.i("setting+========" + baseResult.getResult().getBy_phone());
                appContext.getUserInfo().setBy_phone(baseResult.getResult().getBy_phone());
                Timber.i("setting+========" + appContext.getUserInfo().getBy_phone());
                if (baseResult.getResult().getMember_message_reminder()) {
                    ivMsgCloseOpen.setSelected(true);
                } else {
                    ivMsgCloseOpen.setSelected(false);
                }
                // The boolean is turned back into 1 or 0 for the int setter; for example, true is
                // stored as 1.
                appContext.getUserInfo().setMember_message_reminder(baseResult.getResult().getMember_message_reminder() ? 1 : 0);
            } else {
                Timber.i(baseResult.getMsg());
            }

        }

        // The stored value is reduced to exactly "1" or "0" here, even if the server sent another
        // value, which would be stored as "0".
        if (apiName.equalsIgnoreCase("/member/system/find-by-phone")) {
            BaseResult<UserInfo> baseResult = JSONObject.parseObject(result, new TypeReference<BaseResult<UserInfo>>() {
            });
            if (baseResult.isStatus()) {
                if (baseResult.getResult().getBy_phone().equals("1")) {
                    ivPrivacyCloseOpen.setSelected(false);
                    appContext.getUserInfo().setBy_phone("1");
                } else {
                    ivPrivacyCloseOpen.setSelected(true);
                    appContext.getUserInfo().setBy_phone("0");
                }
            } else {
                Timber.i(baseResult.getMsg());
            }

        }

        // The reply gives the new reminder state, and the switch follows it: true selects the
        // switch and stores 1.
        if (apiName.equalsIgnoreCase("/member/system/message-reminder")) {
            BaseResult<UserInfo> baseResult = JSONObject.parseObject(result, new TypeReference<BaseResult<UserInfo>>() {
            });
            if (baseResult.isStatus()) {
                if (baseResult.getResult().getMember_message_reminder()) {
                    ivMsgCloseOpen.setSelected(true);
                    appContext.getUserInfo().setMember_message_reminder(1);
                } else {
                    ivMsgCloseOpen.setSelected(false);
                    appContext.getUserInfo().setMember_message_reminder(0);
                }
            } else {
                Timber.i(baseResult.getMsg());
            }
        }
        // This runs for every response, including failures and unmatched paths, and re-saves the
        // in-memory UserInfo each time.
        UserCache.USER.putValue(JSON.toJSONString(appContext.getUserInfo()), mContext);
    }

    @Override
    protected void oError() {

    }

    /**
     * Shows the total cache size from DataCleanManager, or an empty string if measuring it fails.
     */
    private void showCacheSize() {
        String cache = "";
        try {
            cache = DataCleanManager.getTotalCacheSize(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
        tvCche.setText(cache);
    }


    /**
     * Returns the package's versionName for display. On any exception it returns null.
     */
    private String getAppInfo() {
        try {
            String pkName = getPackageName();
            String versionName = getPackageManager().getPackageInfo(pkName, 0).versionName;
            int versionCode = getPackageManager().getPackageInfo(
                    pkName, 0).versionCode;
            return versionName;
        } catch (Exception e) {
            e.getMessage();
        }
        return null;
    }

    @OnClick({R.id.iv_privacy_close_open, R.id.iv_msg_close_open, R.id.rl_cache, R.id.rl_feed_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_privacy_close_open:
                // Selected means by_phone is not "1", so a tap asks for 1. For example, with "0"
                // the switch is selected, the tap sends 1, and the reply "1" makes it unselected.
                if (ivPrivacyCloseOpen.isSelected()) {
                    api.getPrivateFindPhone(1);
                } else {
                    api.getPrivateFindPhone(0);
                }
                break;
            case R.id.iv_msg_close_open:
                // The reminder mapping is direct, unlike the privacy switch: selected sends 0 to
                // turn it off, and unselected sends 1.
                if (ivMsgCloseOpen.isSelected()) {
                    api.getMsgReminder(0);
                } else {
                    api.getMsgReminder(1);
                }

                break;
            case R.id.rl_cache:
                // The toast and the refreshed size appear only when clearing reports success. A
                // failure shows nothing.
                if (DataCleanManager.clearAllCache(this)) {
                    Toaster.show("成功清除");
                    showCacheSize();
                }
                break;
            case R.id.rl_feed_back:
                // The title passed here becomes FeedbackActivity's header through its "title"
                // extra.
                startActivity(new Intent(mContext, FeedbackActivity.class)
                        .putExtra("title", getResources().getString(R.string.system_setting_feedback)));
                break;
        }
    }
}
