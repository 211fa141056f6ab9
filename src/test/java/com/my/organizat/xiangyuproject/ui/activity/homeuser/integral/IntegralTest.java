/*
 * Checks the points screen opened from the drawer's credits counter. A sign-in is posted through
 * the API first, so the points log holds one sign-in entry of +5. The shown total must match the
 * total kept in `AppContext`. The guide link then opens a web page, whose loaded content must
 * equal the strategy text the server returns for the same member.
 */
package com.my.organizat.xiangyuproject.ui.activity.homeuser.integral;

import static com.my.organizat.xiangyuproject.AppWalker.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.ListView;

import com.my.organizat.xiangyuproject.AppContext;
import com.my.organizat.xiangyuproject.AppWalker;
import com.my.organizat.xiangyuproject.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import android.webkit.WebView;

/**
 * Points from the drawer's credits counter: my points and their log (a sign-in adds 5), and the
 * points guide the server serves.
 */
@RunWith(RobolectricTestRunner.class)
public class IntegralTest {
    private final AppWalker walker = new AppWalker();

    @After
    public void tearDown() {
        walker.stop();
    }

    @Test
    public void pointsLogAndGuide() throws Exception {
        Activity main = walker.login("13800000001");
        // Signing in before the screen opens gives the log its only entry.
        walker.call(AppWalker.me(), "/member/sign/index", "{}");

        walker.click(main.findViewById(R.id.ll_credits));
        Activity points = walker.next(3000);
        assertTrue(points instanceof IntegralActivity);
        View screen = points.findViewById(android.R.id.content);
        until(() -> "125".equals(AppWalker.text(screen, R.id.tv_integral_num)));
        assertEquals("125", AppWalker.text(screen, R.id.tv_integral_num));
        ListView log = points.findViewById(R.id.lv_integral);
        assertEquals(1, walker.rows(log, 1));
        assertEquals("每日签到", AppWalker.text(AppWalker.row(log, 0), R.id.tv_integral_type_name));
        assertEquals("+5", AppWalker.text(AppWalker.row(log, 0), R.id.tv_integrals_num));
        assertEquals("125", AppContext.getInstance().getUserInfo().getIntegral());

        walker.click(points.findViewById(R.id.tv_integral_way));
        Activity guide = walker.next(3000);
        assertTrue(guide instanceof IntegralWaysActivity);
        WebView web = guide.findViewById(R.id.common_web_home_user_integral_way);
        // Waits until the web view has received content through `loadDataWithBaseURL`.
        until(() -> shadowOf(web).getLastLoadDataWithBaseURL() != null);
        // The same strategy is fetched directly; a non-empty check keeps the comparison from
        // passing on two empty strings.
        String strategy = walker.call(AppWalker.me(), "/member/integral/strategy", "{}").getJSONObject("result").getString("content");
        assertFalse(strategy.isEmpty());
        assertEquals(strategy, shadowOf(web).getLastLoadDataWithBaseURL().data);
    }

}
