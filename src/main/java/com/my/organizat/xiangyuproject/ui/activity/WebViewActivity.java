/*
 * Shows a web page or HTML snippet in a CommonWebView under a header with a title and a back
 * button, both taken from the launching intent. The intent's "type" extra picks how the "url"
 * extra is used. Mode 0 loads it as a URL with the user's voucher added as a query parameter. Mode
 * 1 renders the extra itself as HTML. Mode 2 loads the URL and reports an advertisement view
 * through api. The back key walks back through the page history before it closes the activity.
 */
package com.my.organizat.xiangyuproject.ui.activity;

import android.net.Uri;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebViewClient;
import android.widget.TextView;

import butterknife.BindView;

import com.zenbeno.utils.StringUtils;
import com.my.organizat.xiangyuproject.R;
import com.my.organizat.xiangyuproject.base.BaseActivity;
import com.my.organizat.xiangyuproject.widget.CommonWebView;

public class WebViewActivity extends BaseActivity {

    @BindView(R.id.activity_web_view)
    CommonWebView webView;
    /**
     * Display mode read from the "type" extra in initView; it defaults to 0 when the extra is
     * absent.
     */
    private int type=0;
    /**
     * Stays null when userInfo is null, and mode 0 then loads the URL without a voucher parameter.
     */
    private String voucher;
    @Override
    public int getContentViewId() {
        return R.layout.activity_web_view;
    }
    @Override
    protected void initView() {
        if(userInfo!=null) {
            voucher = userInfo.getVoucher();
        }
        final String title=getIntent().getStringExtra("title");
        final TextView head_left_btn=(TextView)findViewById(R.id.head_left_back);
        head_left_btn.setVisibility(View.VISIBLE);
        TextView head_title_tv=(TextView)findViewById(R.id.head_center_title);
        if (head_title_tv!=null){
            head_title_tv.setText(title);
            head_title_tv.setVisibility(View.VISIBLE);
        }
        if (head_left_btn != null) {
            head_left_btn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    finish();
                }
            });
        }
        webView.setIsOpenhttp(true);
        final String url=getIntent().getStringExtra("url");
        type=getIntent().getIntExtra("type",0);
        // A missing or empty url loads nothing. A type other than 0, 1 or 2 also leaves the view
        // blank.
        if (!StringUtils.isEmpty(url)){
            switch (type){
                case 0:
                    webView.setIsClickImage(false);
                    webView.setWebChromeClient(new WebChromeClient());
                    // The separator depends on whether a query already exists. For example "/p"
                    // gives "/p?voucher=..." and "/p?a=1" gives "/p?a=1&voucher=...". Uri.encode
                    // escapes reserved characters in the voucher, so "a b" becomes "a%20b".
                    webView.loadUrl(voucher == null ? url : url + (url.contains("?")?"&voucher=":"?voucher=")+Uri.encode(voucher));
                    break;
                case 1:
                    // Here the "url" extra holds markup, not an address. The null base URL leaves
                    // relative links in it without a base to resolve against.
                    webView.loadDataWithBaseURL(null, url, "text/html", "UTF-8", null);
                    break;
                case 2:
                    webView.setWebViewClient(new WebViewClient());
                    webView.loadUrl(url);
                    // The ad id defaults to 0 when the launcher sets no "id" extra. The view is
                    // reported right after the load starts, not after the page finishes.
                    int ad_id=getIntent().getIntExtra("id",0);
                    //浏览广告
                    api.getAdvertisementDetails(ad_id,1);
                    break;
            }
        }
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void oNext(String result, String action) {

    }

    @Override
    protected void oError() {

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back with history switches to cache-first loading, goes back one page and returns true.
        // Back with no history finishes and returns false. Every other key goes to the superclass.
        if (keyCode == KeyEvent.KEYCODE_BACK && webView.canGoBack()) {
            //返回键退回
            webView.getSettings().setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
            webView.goBack();
        } else if (keyCode == KeyEvent.KEYCODE_BACK) {
            finish();
            return false;
        } else {
            return super.onKeyDown(keyCode, event);
        }
        return true;
    }
}
