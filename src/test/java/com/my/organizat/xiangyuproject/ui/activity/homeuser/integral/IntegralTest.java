package com.my.organizat.xiangyuproject.ui.activity.homeuser.integral;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.my.organizat.xiangyuproject.AppContext;
import com.my.organizat.xiangyuproject.AppWalker;
import com.my.organizat.xiangyuproject.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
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
        call(me(), "/member/sign/index", "{}");

        walker.click(main.findViewById(R.id.ll_credits));
        Activity points = walker.next(3000);
        assertTrue(points instanceof IntegralActivity);
        View screen = points.findViewById(android.R.id.content);
        for (int i = 0; i < 50 && !"125".equals(text(screen, R.id.tv_integral_num)); i++) {
            walker.run(100);
        }
        assertEquals("125", text(screen, R.id.tv_integral_num));
        ListView log = points.findViewById(R.id.lv_integral);
        assertEquals(1, rows(log, 1));
        assertEquals("每日签到", text(row(log, 0), R.id.tv_integral_type_name));
        assertEquals("+5", text(row(log, 0), R.id.tv_integrals_num));
        assertEquals("125", AppContext.getInstance().getUserInfo().getIntegral());

        walker.click(points.findViewById(R.id.tv_integral_way));
        Activity guide = walker.next(3000);
        assertTrue(guide instanceof IntegralWaysActivity);
        WebView web = guide.findViewById(R.id.common_web_home_user_integral_way);
        for (int i = 0; i < 50 && shadowOf(web).getLastLoadDataWithBaseURL() == null; i++) {
            walker.run(100);
        }
        String strategy = call(me(), "/member/integral/strategy", "{}").getJSONObject("result").getString("content");
        assertFalse(strategy.isEmpty());
        assertEquals(strategy, shadowOf(web).getLastLoadDataWithBaseURL().data);
    }

    /** Data rows the list shows (0 while it shows only its no-data row), after waiting up to 5 s for count of them. */
    private int rows(ListView list, int count) {
        for (int i = 0; i < 50 && shown(list) != count; i++) {
            walker.run(100);
        }
        return shown(list);
    }

    private static int shown(ListView list) {
        int n = list.getAdapter().getCount() - list.getHeaderViewsCount() - list.getFooterViewsCount();
        return n > 0 && list.getAdapter().getItemViewType(list.getHeaderViewsCount()) == 0 ? 0 : n;
    }

    /** The view of a data row, as the list would draw it. */
    private static View row(ListView list, int row) {
        return list.getAdapter().getView(list.getHeaderViewsCount() + row, null, list);
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** Logs another member in through the server's API and returns its token. */
    private String token(String phone) throws Exception {
        call(null, "/public/captcha", "{\"phone\":\"" + phone + "\"}");
        return call(null, "/public/login", "{\"phone\":\"" + phone + "\",\"code\":\"" + walker.server().lastCaptcha(phone) + "\"}")
                .getJSONObject("result").getString("token");
    }

    private static String me() {
        return AppContext.getInstance().getUserInfo().getToken();
    }

    /** One call in the app's wire format; returns the server's reply. */
    private JSONObject call(String token, String path, String body) throws Exception {
        JSONObject request = new JSONObject();
        request.put("user_token", token);
        request.put("post_body", JSON.parseObject(body));
        HttpURLConnection c = (HttpURLConnection) new URL(walker.server().url().replaceAll("/$", "") + path).openConnection();
        c.setDoOutput(true);
        c.setRequestMethod("POST");
        c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        try (OutputStream out = c.getOutputStream()) {
            out.write(("request=" + URLEncoder.encode(request.toJSONString(), "UTF-8")).getBytes(StandardCharsets.UTF_8));
        }
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (InputStream in = c.getInputStream()) {
            in.transferTo(bytes);
        }
        return JSON.parseObject(new String(bytes.toByteArray(), StandardCharsets.UTF_8));
    }
}
