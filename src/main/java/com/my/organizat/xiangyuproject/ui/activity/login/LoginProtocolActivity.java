/*
 * Displays the user agreement. initData requests it through the inherited api, and oNext loads the
 * returned HTML string into the web view, or shows the server message when the status is false.
 */
package com.my.organizat.xiangyuproject.ui.activity.login;

import butterknife.BindView;

import com.acmenxd.toaster.Toaster;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.TypeReference;
import com.my.organizat.xiangyuproject.R;
import com.my.organizat.xiangyuproject.base.BaseActivity;
import com.my.organizat.xiangyuproject.base.BaseResult;
import com.my.organizat.xiangyuproject.widget.CommonWebView;

/**
 * 登陆 用户协议
 */
public class LoginProtocolActivity extends BaseActivity {

    @BindView(R.id.protocol_view)
    CommonWebView webView;

    @Override
    public int getContentViewId() {
        return R.layout.activity_login_protocol;
    }

    @Override
    protected void initView() {
        try {
            setLeftBtnClick(true, "用户协议");
        } catch (Exception e) {
            e.getMessage();
        }
    }

    @Override
    protected void initData() {
        api.requestProtocol();
    }

    @Override
    protected void oNext(String s, String message) {
        // Replies for other request paths are ignored, and the path comparison ignores case.
        if (message.equalsIgnoreCase("/public/protocol")) {
            BaseResult<String> result = JSONObject.parseObject(s, new TypeReference<BaseResult<String>>() {
            });
            if (result.isStatus()) {
                // With a null base URL the page loads as about:blank, so relative links and
                // resources in the HTML have no server to resolve against.
                webView.loadDataWithBaseURL(null, result.getResult(), "text/html", "UTF-8", null);
            } else {
                Toaster.show(result.getMsg());
            }
        }
    }

    @Override
    protected void oError() {

    }
}
