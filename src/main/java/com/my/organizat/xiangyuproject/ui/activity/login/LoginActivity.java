/*
 * Runs the phone-and-code sign-in screen. Two text watchers enable the code button and the login
 * button as the phone and code fields fill, and taps send requests through the inherited api.
 * Server replies come back through oNext, keyed by request path. A captcha reply starts a
 * 60-second countdown on the code button, and a login reply hands the user to EMCLogin. EMCLogin
 * signs in to the chat service when chat credentials are present, then stores the user, opens
 * either the main screen or the profile setup screen, and finishes this activity.
 */
package com.my.organizat.xiangyuproject.ui.activity.login;

import android.content.Intent;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.OnClick;

import cn.jpush.android.api.JPushInterface;

import com.acmenxd.toaster.Toaster;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.TypeReference;
import com.zenbeno.utils.StringUtils;
import com.zenbeno.utils.ThreadUtils;
import com.hyphenate.chat.EMClient;
import com.jaeger.library.StatusBarUtil;
import com.my.organizat.xiangyuproject.R;
import com.my.organizat.xiangyuproject.base.BaseActivity;
import com.my.organizat.xiangyuproject.base.BaseResult;
import com.my.organizat.xiangyuproject.date.api.UserInfo;
import com.my.organizat.xiangyuproject.hx.EmCallBackInterface;
import com.my.organizat.xiangyuproject.ui.MainActivity;
import com.my.organizat.xiangyuproject.uitls.UserCache;
import com.my.organizat.xiangyuproject.widget.ClearEditText;

import timber.log.Timber;

import view.RxDataTool;

public class LoginActivity extends BaseActivity {

    @BindView(R.id.edt_phone)
    ClearEditText et_phone;
    @BindView(R.id.edt_code)
    ClearEditText et_code;
    @BindView(R.id.tv_code)
    TextView tv_code;
    @BindView(R.id.btn_login)
    Button bt_loin;
    @BindView(R.id.scrollView_login)
    ScrollView scrollView;
    @BindView(R.id.layout_login)
    RelativeLayout relativeLayout;

    @BindString(R.string.app_tv_code)
    String titleCode;
    @BindString(R.string.app_tv_anew_code)
    String titleAnewCode;

    /**
     * Countdown for the code button: 60000 ms in total with a tick every 1000 ms, each tick
     * showing whole seconds left until onFinish re-enables the button.
     */
    private TimeCount timeCount = new TimeCount(60000, 1000);

    @Override
    public int getContentViewId() {
        return R.layout.activity_login;
    }

    @Override
    protected void initView() {

        // Both controls start disabled until the watchers see enough input.
        setButtonSubmit(false);
        setTextViewVerification(false, titleCode);
        et_phone.addTextChangedListener(textWatcherPhone);
        et_code.addTextChangedListener(textWatcherCode);

        relativeLayout.setOnTouchListener(onTouchListener);
        scrollView.setOnTouchListener(onTouchListener);
        // Clears the cached user each time this screen is set up.
        UserCache.USER.remove(getApplicationContext());
        StatusBarUtil.setTranslucentForImageView(this, 0, null);
    }

    TextWatcher textWatcherPhone = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int i, int i1, int i2) {
        }

        @Override
        public void onTextChanged(CharSequence s, int i, int i1, int i2) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            int i = s.toString().length();
            // Eleven or more characters count as a full phone number, which enables the code
            // button. Login is enabled only if the code field also has at least 4 characters; for
            // example, an 11-digit phone with a 3-character code leaves login disabled.
            if (i >= 11) {
                setTextViewVerification(true, titleCode);
                if (RxDataTool.getEdtext(et_code).length() >= 4 && i >= 11) {
                    setButtonSubmit(true);
                } else {
                    setButtonSubmit(false);
                }
            } else {
                setTextViewVerification(false, titleCode);
                setButtonSubmit(false);
            }
            // Any phone edit cancels a running countdown. The label was already reset to the
            // request-code text above, and onFinish does not run after cancel.
            timeCount.cancel();
        }
    };

    //验证码输入框
    TextWatcher textWatcherCode = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int i, int i1, int i2) {
        }

        @Override
        public void onTextChanged(CharSequence s, int i, int i1, int i2) {
        }

        @Override
        public void afterTextChanged(Editable s) {

            // Editing the code enables login only when the code has at least 6 characters and the
            // phone field has at least 11.
            if (s.toString().length() >= 6 && RxDataTool.getEdtext(et_phone).length() >= 11) {
                setButtonSubmit(true);
            } else {
                setButtonSubmit(false);
            }
        }
    };

    @Override
    protected void initData() {

    }

    @Override
    protected void oNext(String s, String message) {
        // Both request paths are parsed as BaseResult<UserInfo>; the captcha branch reads only the
        // status and the message.
        BaseResult<UserInfo> result = JSONObject.parseObject(s, new TypeReference<BaseResult<UserInfo>>() {
        });

        switch (message) {
            case "/public/captcha": //请求验证码
                // On success the countdown starts and keeps the button disabled; on failure the
                // message is shown and the button is re-enabled with the retry label.
                if (result.isStatus()) {
                    timeCount.start();
                } else {
                    Toaster.show(result.getMsg());
                    setTextViewVerification(true, titleAnewCode);
                }
                break;
            case "/public/login":
                if (result.isStatus()) {
                    // Progress stays visible here; EMCLogin hides it on every path it takes.
                    EMCLogin(result.getResult());
                } else {
                    hideProgress();
                    Toaster.show(result.getMsg());
                    // A failed login stops the countdown and re-enables the code button with the
                    // retry label, so a new code can be requested.
                    timeCount.cancel();
                    setTextViewVerification(true, titleAnewCode);
                }
                break;
        }
    }

    @Override
    protected void oError() {
        // Network errors only hide the progress; the buttons keep their current state.
        hideProgress();
    }

    private void setmEtPhone(ClearEditText text, String str) {
        if (!RxDataTool.isEmpty(str)) {
            text.setText(str);
            text.setSelection(text.getText().toString().trim().length()); //将光标移至文字末尾
        }
    }

    /**
     * Single switch for the code button: it sets the text, whether the button reacts to taps, and
     * full or half opacity, and it skips the update when the view is not bound.
     */
    private void setTextViewVerification(boolean b, String str) {
        if (tv_code != null) {
            tv_code.setText(str);
            tv_code.setClickable(b);
            if (b) {
                tv_code.setAlpha(1);
            } else {
                tv_code.setAlpha(0.5f);
            }
        }
    }

    /**
     * Disabling turns off clicks and dims the background to 100 of 255; enabling restores full
     * opacity.
     */
    private void setButtonSubmit(boolean b) {
        bt_loin.setClickable(b);
        if (!b) {
            bt_loin.getBackground().setAlpha(100);//0~255透明度值
        } else {
            bt_loin.getBackground().setAlpha(255);//0~255透明度值
        }
    }

    private void startsActivity(Class<?> cls) {
        // Passes an empty "id" extra and finishes this activity, so going back from the next
        // screen does not return to login.
        startActivity(new Intent(mContext, cls).putExtra("id", ""));
        finish();
    }

    @OnClick({R.id.tv_code, R.id.btn_login, R.id.tv_protocol})
    public void onClicks(View view) {
        switch (view.getId()) {
            case R.id.tv_code://获取验证码
                // Requests a code for whatever is in the phone field. The button is clickable only
                // after 11 characters are entered, or after a failure or the end of the countdown
                // re-enables it.
                api.requestCode(RxDataTool.getEdtext(et_phone));
                break;
            case R.id.btn_login:
                // Progress is shown before the request and hidden in oError, in the login failure
                // branch, or in EMCLogin.
                showProgress();
                api.requestLogin(RxDataTool.getEdtext(et_phone), RxDataTool.getEdtext(et_code));
                break;
            case R.id.tv_protocol:
                startActivity(new Intent(mContext, LoginProtocolActivity.class));
                break;
        }
    }

    /**
     * 登陆
     *
     * @param info 用户信息
     */
    private void EMCLogin(UserInfo info) {
        // A missing user in a successful response is treated as a failed login.
        if (RxDataTool.isEmpty(info)) {
            hideProgress();
            Toaster.show("登录账号或密码错误！");
            return;
        }

        String yuserName = info.getHxUser();
        String yPassword = info.getHxPassword();

        //判断账号密码是否为空
        if (StringUtils.isEmpty(yuserName) || StringUtils.isEmpty(yPassword)) {
            // Without chat credentials the chat sign-in is skipped entirely. The user is stored
            // and routed at once: to the main screen when getInfoData is true, otherwise to the
            // profile setup screen.
            hideProgress();
            appContext.setUserInfo(info);
            if (info.getInfoData()) {
                startsActivity(MainActivity.class);
            } else {
                startsActivity(LoinUserDataActivity.class);
            }
            return;
        }

        // Chat sign-in is asynchronous; both outcomes post their work to the UI thread because
        // they touch views and start activities.
        EMClient.getInstance().login(yuserName, yPassword, new EmCallBackInterface() {
            @Override
            public void success() {
                Timber.i("环信登陆成功");

                ThreadUtils.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        hideProgress();
                        timeCount.cancel();
                        //load all groups and chat rooms
                        EMClient.getInstance().groupManager().loadAllGroups();
                        // 把之前的所有会话都读入内存
                        EMClient.getInstance().chatManager().loadAllConversations();
                        // Sets the push alias to the user id, with 1 as the sequence value.
                        JPushInterface.setAlias(getApplicationContext(), 1, info.getId());
                        appContext.setUserInfo(info);

                        if (info.getInfoData()) {
                            startsActivity(MainActivity.class);
                        } else {
                            startsActivity(LoinUserDataActivity.class);
                        }
                        Toaster.show("登录成功");

                    }
                });
            }

            @Override
            public void error(int code, String message) {
                Timber.e("环信登陆失败" + message);
                ThreadUtils.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        hideProgress();
                        timeCount.cancel();
                        // A chat sign-in failure does not block entry. The user is stored and
                        // routed as on success, but groups, conversations and the push alias are
                        // not set up and no success toast is shown.
                        appContext.setUserInfo(info);
                        if (info.getInfoData()) {
                            startsActivity(MainActivity.class);
                        } else {
                            startsActivity(LoinUserDataActivity.class);
                        }
                    }
                });
            }
        });
    }

    class TimeCount extends CountDownTimer {
        public TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);//参数依次为总时长,和计时的时间间隔
        }

        //计时完毕时触发
        @Override
        public void onFinish() {
            setTextViewVerification(true, titleAnewCode);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // Integer division drops the fraction: 42700 ms left shows as "42 S" while the button
            // stays disabled.
            long num = millisUntilFinished / 1000;
            String str = num + " S";
            setTextViewVerification(false, str);
        }
    }
}
