/*
 * Follows two routes into WebViewActivity after a login through AppWalker. With the guide flag
 * stored, the welcome screen leads to the ad screen, and tapping its picture opens a web page
 * loaded as data with the ad's content. A news detail's top banner opens a web page whose URL
 * carries the member's token as the voucher parameter. A back key press then finishes that page.
 */
package com.my.organizat.xiangyuproject.ui.activity;

import static com.my.organizat.xiangyuproject.AppWalker.intent;
import static com.my.organizat.xiangyuproject.AppWalker.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.KeyEvent;
import android.webkit.WebView;
import android.widget.TextView;

import com.my.organizat.xiangyuproject.AppContext;
import com.my.organizat.xiangyuproject.AppWalker;
import com.my.organizat.xiangyuproject.R;
import com.my.organizat.xiangyuproject.ui.activity.homenews.NewsDetailActivity;
import com.my.organizat.xiangyuproject.ui.activity.welcome.AdvertisingActivity;
import com.my.organizat.xiangyuproject.ui.activity.welcome.WelcomeActivity;
import com.my.organizat.xiangyuproject.uitls.UserCache;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The in-app web page: the splash ad's content, a news banner's link with the member's voucher; back closes it. */
@RunWith(RobolectricTestRunner.class)
public class WebViewActivityTest {
    private final AppWalker walker = new AppWalker();

    @After
    public void tearDown() {
        walker.stop();
    }

    @Test
    public void adContentAndBannerLinkOpenInWebPage() throws Exception {
        walker.login("13800000001");
        // Empties the queue of intents started by the login before the welcome screen is opened.
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) {
            // screens the main screen started
        }

        // the splash ad (type 2) shows its content
        UserCache.GUIDE_FIRST.putValue(true, RuntimeEnvironment.getApplication());
        // With GUIDE_FIRST stored as true, the welcome screen is expected to move on to the ad
        // screen within 5000 ms.
        walker.open(WelcomeActivity.class, intent(WelcomeActivity.class));
        Activity ad = walker.next(5000);
        assertTrue(ad instanceof AdvertisingActivity);
        walker.click(ad.findViewById(R.id.advertising_img));
        Activity page = walker.next(1000);
        assertTrue(page instanceof WebViewActivity);
        assertEquals("广告详情", ((TextView) page.findViewById(R.id.head_center_title)).getText().toString());
        WebView web = page.findViewById(R.id.activity_web_view);
        // The ad's content goes in through loadDataWithBaseURL, so it is read from the shadow's
        // last data call rather than from a URL.
        assertTrue(shadowOf(web).getLastLoadDataWithBaseURL().data.contains("欢迎来到厢遇"));

        // a news detail's top banner (a link) opens with the member's voucher
        Activity detail = walker.open(NewsDetailActivity.class,
                intent(NewsDetailActivity.class).putExtra("id", 1).putExtra("type", 1));
        TextView title = detail.findViewById(R.id.layout_news_detail_tv_title);
        // Waits for a non-empty title, which shows the detail's data has arrived, before tapping
        // the banner.
        until(() -> title.getText().length() != 0);
        walker.click(detail.findViewById(R.id.layout_news_detail_iv_ad_top));
        Activity link = walker.next(1000);
        assertTrue(link instanceof WebViewActivity);
        WebView linked = link.findViewById(R.id.activity_web_view);
        // The expected URL is the banner link with voucher set to the logged-in member's token.
        assertEquals("http://127.0.0.1/?voucher=" + AppContext.getInstance().getUserInfo().getToken(), shadowOf(linked).getLastLoadedUrl());

        // Back is delivered straight to the page's onKeyDown, and the page must finish in
        // response.
        link.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertTrue(link.isFinishing());
    }
}
