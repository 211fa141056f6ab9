/*
 * Shows the points guide. initData requests it through api, and oNext renders the HTML from the
 * reply's content field in the CommonWebView. A failed reply shows the server's message as a toast
 * instead.
 */
package com.my.organizat.xiangyuproject.ui.activity.homeuser.integral;

import butterknife.BindView;

import com.acmenxd.toaster.Toaster;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.TypeReference;
import com.my.organizat.xiangyuproject.R;
import com.my.organizat.xiangyuproject.base.BaseActivity;
import com.my.organizat.xiangyuproject.base.BaseResult;
import com.my.organizat.xiangyuproject.date.model.homeusermodel.Integral;
import com.my.organizat.xiangyuproject.widget.CommonWebView;

import timber.log.Timber;

public class IntegralWaysActivity extends BaseActivity {


    @BindView(R.id.common_web_home_user_integral_way)
    CommonWebView webView;

    @Override
    public int getContentViewId() {
        return R.layout.activity_home_user_integral_ways;
    }

    @Override
    protected void initView() {
        setLeftBtnClick(true, "积分攻略");

        // Wide viewport together with overview mode lays the page out at its full width and zooms
        // out to fit the screen.
        webView.getSettings().setUseWideViewPort(true);
        webView.getSettings().setLoadWithOverviewMode(true);

    }

    @Override
    protected void initData() {
        api.getIntegralWay();
    }

    @Override
    protected void oNext(String json, String method) {
        Timber.i("=========积分攻略=========" + json);
        if (method.equalsIgnoreCase("/member/integral/strategy")) {
            BaseResult<Integral> baseResult = JSONObject.parseObject(json, new TypeReference<BaseResult<Integral>>() {
            });
            if (baseResult.isStatus()) {
                String newContent = baseResult.getResult().getContent();
                // Loads the HTML string directly; with a null base URL, relative links in the
                // content have no server to resolve against.
                webView.loadDataWithBaseURL(null, newContent, "text/html", "UTF-8", null);
            } else {
                Toaster.show(baseResult.getMsg());
            }
        }


    }

    @Override
    protected void oError() {

    }
}
