/*
 * Screen where the user writes free-text feedback of up to 300 characters and sends it with the
 * header's right-hand button. A watcher keeps the character counter up to date. onClick rejects
 * empty input and otherwise starts the request through api. The reply comes back through oNext,
 * keyed by API path. A successful reply closes the screen, and the server's message is shown
 * whether or not it succeeded.
 */
package com.my.organizat.xiangyuproject.ui.activity.homeuser.systemsetting;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import com.acmenxd.toaster.Toaster;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.TypeReference;
import com.zenbeno.utils.StringUtils;
import com.my.organizat.xiangyuproject.R;
import com.my.organizat.xiangyuproject.base.BaseActivity;
import com.my.organizat.xiangyuproject.base.BaseResult;
import com.my.organizat.xiangyuproject.date.api.UserInfo;
import com.my.organizat.xiangyuproject.ui.activity.homefind.view.NumLimitEdiTextWhacher;

import view.RxDataTool;

public class FeedbackActivity extends BaseActivity implements View.OnClickListener {

    private String title;

    @BindView(R.id.feedback_edt_content)
    EditText etFeedbackEdtContent;
    @BindView(R.id.feedback_tv_number)
    TextView feedbackTvNumber;

    @Override
    public int getContentViewId() {
        return R.layout.activity_homeuser_feedback;
    }

    @Override
    protected void initView() {
        try {
            // The header title comes from the "title" extra, which SystemSettingActivity fills
            // from a string resource. If the extra is absent, the title is null.
            title = getIntent().getStringExtra("title");
            setLeftBtnClick(true, title);
        } catch (Exception e) {
            e.getMessage();
        }
        // The watcher gets the limit, the input and the counter view, so it enforces the 300 cap
        // and rewrites the counter as the text changes.
        etFeedbackEdtContent.addTextChangedListener(new NumLimitEdiTextWhacher(300, etFeedbackEdtContent, feedbackTvNumber, mContext));
        // The counter starts at "0/300" because a TextWatcher only runs after the text changes.
        feedbackTvNumber.setText(0 + "/" + 300);
        // This activity is registered as the right button's click listener, so onClick below
        // handles submission.
        setRightBtnClick(0, "提交", R.color.app_color_0, this);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void oNext(String result, String apiName) {
        // The API path tells responses apart, and only the feedback call is handled here.
        if (apiName.equalsIgnoreCase("/member/system/feedback")) {
            BaseResult<UserInfo> baseResult = JSONObject.parseObject(result, new TypeReference<BaseResult<UserInfo>>() {
            });
            if (baseResult.isStatus()) {
                finish();
            }
            // The toast runs after finish() too, so the user still sees the server's message after
            // the screen closes.
            Toaster.show(baseResult.getMsg());
        }
    }

    @Override
    protected void oError() {

    }

    /**
     * Disabling a view turns off clicks and sets its background alpha to 100 of 255, and enabling
     * restores 255. The view must have a background drawable.
     */
    public void setButtonAlpha(boolean enable, View v) {
        v.setClickable(enable);
        if (!enable)
            v.getBackground().setAlpha(100);
        else
            v.getBackground().setAlpha(255);
    }

    @Override
    public void onClick(View v) {
        // Empty input only shows a toast and sends no request.
        if (StringUtils.isEmpty(RxDataTool.getEdtext(etFeedbackEdtContent))) {
            Toaster.show("反馈信息不能为空");
        } else {
            api.getFeedBack(etFeedbackEdtContent.getText().toString());
        }
    }
}
