/*
 * Displays the text of a push notification: initView sets a back-button title and copies the
 * intent's "content" extra into a TextView; the data and network hooks do nothing.
 */
package com.my.organizat.xiangyuproject.ui.activity.homeuser.notice;

import android.widget.TextView;

import butterknife.BindView;

import com.my.organizat.xiangyuproject.R;
import com.my.organizat.xiangyuproject.base.BaseActivity;

public class NoticeActivity extends BaseActivity {

    @BindView(R.id.activity_notice_content)
    TextView mContent;

    @Override
    public int getContentViewId() {
        return R.layout.activity_notice;
    }

    @Override
    protected void initView() {
        setLeftBtnClick(true, "推送通知");
        // A missing extra gives null here, which leaves the TextView with no text.
        String content = getIntent().getStringExtra("content");
        mContent.setText(content);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void oNext(String json, String method) {

    }

    @Override
    protected void oError() {

    }
}
