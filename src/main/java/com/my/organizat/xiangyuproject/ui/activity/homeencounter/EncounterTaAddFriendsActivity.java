/*
 * Lets the user edit a short friend-request message and send it to the member whose card came in
 * the intent. Tapping the header button shows progress and asks the server to check the friend
 * application. A successful check updates the shared user's integral and then sends a Hyphenate
 * contact request whose reason is a JSON payload built from the current user and the typed text.
 * The chat callback hides progress and either closes the screen or reports failure. A text watcher
 * keeps the character counter and the button's enabled look in step with the text.
 */
package com.my.organizat.xiangyuproject.ui.activity.homeencounter;

import android.graphics.Color;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import com.acmenxd.toaster.Toaster;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.TypeReference;
import com.zenbeno.utils.ThreadUtils;
import com.hyphenate.chat.EMClient;
import com.my.organizat.xiangyuproject.R;
import com.my.organizat.xiangyuproject.base.BaseActivity;
import com.my.organizat.xiangyuproject.base.BaseResult;
import com.my.organizat.xiangyuproject.date.api.UserInfo;
import com.my.organizat.xiangyuproject.date.api.model.ModelUserCard;
import com.my.organizat.xiangyuproject.hx.EmCallBackInterface;

import java.util.HashMap;
import java.util.Map;

import view.RxDataTool;

/**
 * 缘分派对 它的资料(加好友)
 * <p>
 */
public class EncounterTaAddFriendsActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Prefilled with a greeting; its text at response time becomes the request's content.
     */
    @BindView(R.id.edt_news)
    EditText editText;//edt_news
    /**
     * Shows the current length as "n/30".
     */
    @BindView(R.id.tv_news_number)
    TextView tv_number;//tv_number
    /**
     * Bound to the same header view that setRightBtnClick labels, so setTextAlpha controls whether
     * the send button reacts.
     */
    @BindView(R.id.head_right_title)
    TextView tv_submit;
    private String title;
    /**
     * Target member: its id goes to the server check and its hx_name is the chat username the
     * request is sent to.
     */
    private ModelUserCard userCard;
    /**
     * Lives only inside EMCAddFriends and is nulled once serialized.
     */
    private Map<String, String> peopleMap;

    @Override
    public int getContentViewId() {
        return R.layout.activity_encounter_ta_add_friends;
    }

    @Override
    protected void initView() {
        try {
            title = getIntent().getStringExtra("title");
            userCard = (ModelUserCard) getIntent().getSerializableExtra("model");
            setLeftBtnClick(true, title);
            // Registers this activity as the click listener of the send button.
            setRightBtnClick(0, "发送", R.color.app_color_0, this);

            // userInfo comes from the base class; for a nickname "Amy" the prefill is 8 characters
            // long.
            editText.setText(String.format("你好,我是%1$s", userInfo.getNickname()));
            editText.setSelection(editText.getText().length());
            // Set by hand because the watcher is attached only afterwards and does not see this
            // first fill.
            tv_number.setText(editText.getText().length() + "/30");
            // Starts enabled because the prefill is never empty.
            setTextAlpha(true, tv_submit);
            editText.addTextChangedListener(textWatcher);
        } catch (Exception e) {
            e.getMessage();
        }
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void oNext(String response, String url) {
        // Only the friend-check response is handled here; other URLs are ignored.
        if (url.equalsIgnoreCase("/chat/friends/add-friend-check")) {
            BaseResult<UserInfo> result = JSONObject.
                    parseObject(response, new TypeReference<BaseResult<UserInfo>>() {
                    });
            if (result.isStatus()) {
                // Stores the integral returned by the check on the app-wide user info before the
                // chat request goes out.
                appContext.getUserInfo().setIntegral(result.getResult().getIntegral());
                EMCAddFriends(RxDataTool.getEdtext(editText));
            } else {
                // On success progress stays shown until the chat callback hides it.
                hideProgress();
            }
            // The server message is shown whether the check passed or not.
            Toaster.show(result.getMsg());
        }
    }

    @Override
    protected void oError() {
        hideProgress();
    }

    private TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        }

        @Override
        public void afterTextChanged(Editable editable) {
            // Counts UTF-16 chars of the current text.
            int size = editable.toString().length();
            tv_number.setText(size + "/30");
            // Emptying the field shows "0/30" and disables the button; typing one char enables it
            // again.
            if (size >= 1)
                setTextAlpha(true, tv_submit);
            else
                setTextAlpha(false, tv_submit);

        }
    };

    //是否可点击 按钮透明度设置
    public void setTextAlpha(boolean b, TextView textView) {
        // A non-clickable view no longer delivers onClick; alpha 100 of 255 dims the white text.
        textView.setClickable(b);
        if (!b) {
            textView.setTextColor(Color.argb(100, 255, 255, 255));
        } else {
            textView.setTextColor(Color.argb(255, 255, 255, 255));
        }
    }

    @Override
    public void onClick(View view) {
        // Progress is hidden later by oNext on a failed check, oError, or a chat callback.
        showProgress();
        api.requestFriendApplication(userCard.getId());
    }

    /**
     * 好友请求
     *
     * @param des 为申请添加好友填写的理由
     */
    private void EMCAddFriends(String des) {
        // The payload is built and sent only when a card is present.
        if (!RxDataTool.isEmpty(userCard)) {
            peopleMap = new HashMap<>();
            peopleMap.put("member_id", userInfo.getId());
            peopleMap.put("member_nick_name", userInfo.getNickname());
            peopleMap.put("portrait_url", userInfo.getUrl());
            peopleMap.put("content", des);
            // The JSON string carries member_id, member_nick_name, portrait_url and content as the
            // request reason.
            final String s = JSON.toJSONString(peopleMap);
            peopleMap.clear();
            peopleMap = null;
            EMClient.getInstance().contactManager().aysncAddContact(userCard.getHx_name(), s, new EmCallBackInterface() {
                @Override
                public void success() {
                    // Chat callbacks are posted to the UI thread before touching views.
                    ThreadUtils.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            hideProgress();
                            Toaster.show("发送成功");
                            // Closes the screen once the request is delivered.
                            finish();
                        }
                    });
                }

                @Override
                public void error(int i, String s) {
                    ThreadUtils.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            hideProgress();
                            Toaster.show("发送失败");
                        }
                    });

                }
            });
        }
    }
}
