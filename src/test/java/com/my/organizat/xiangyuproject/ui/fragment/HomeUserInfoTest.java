package com.my.organizat.xiangyuproject.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.my.organizat.xiangyuproject.AppContext;
import com.my.organizat.xiangyuproject.AppWalker;
import com.my.organizat.xiangyuproject.R;
import com.my.organizat.xiangyuproject.ui.activity.login.LoginActivity;
import com.my.organizat.xiangyuproject.uitls.UserCache;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

/** The drawer's user centre on the main screen: its counters, the daily sign-in, logging out. */
@RunWith(RobolectricTestRunner.class)
public class HomeUserInfoTest {
    private final AppWalker walker = new AppWalker();

    @After
    public void tearDown() {
        walker.stop();
    }

    @Test
    public void countersShowWhatOthersDid() throws Exception {
        String other = token("13800000002");
        call(other, "/meet/meet/follow-cancel", "{\"member_id\":1,\"type\":1}");
        call(other, "/meet/meet/gifts", "{\"member_id\":1,\"gift_id\":2,\"number\":1}");
        Activity main = walker.login("13800000001");

        assertEquals("林小夕", text(main, R.id.tv_nickname));
        assertEquals("1", text(main, R.id.tv_fans));
        assertEquals("0", text(main, R.id.tv_focus));
        assertEquals("42", text(main, R.id.tv_charm)); // 30 seeded + 12 for the chocolate
        assertEquals("120", text(main, R.id.tv_credits));
    }

    @Test
    public void signInOncePerDay() throws Exception {
        Activity main = walker.login("13800000001");
        TextView sign = main.findViewById(R.id.tv_signs);
        assertEquals("签到", sign.getText().toString());

        walker.click(sign);
        for (int i = 0; i < 50 && !"125".equals(text(main, R.id.tv_credits)); i++) {
            walker.run(100);
        }
        assertEquals("125", text(main, R.id.tv_credits));
        assertEquals("+5", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv_sign_num)).getText().toString());
        assertEquals("已签到", sign.getText().toString());
        // a second tap can't be made, and the server refuses a second sign-in the same day
        assertFalse(sign.isClickable());
        JSONObject again = call(AppContext.getInstance().getUserInfo().getToken(), "/member/sign/index", "{}");
        assertEquals("今天已经签到过了", again.getString("msg"));
        assertEquals("125", AppContext.getInstance().getUserInfo().getIntegral());
    }

    @Test
    public void logOutClearsTokenAndShowsLogin() throws Exception {
        Activity main = walker.login("13800000001");
        walker.click(main.findViewById(R.id.tv_quite));
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("确定退出登录吗？", ((TextView) dialog.findViewById(R.id.tv_dialog_text)).getText().toString());
        walker.click(dialog.findViewById(R.id.tv_dialog_setting_quite_sure));

        Activity next = walker.next(3000);
        assertTrue(next instanceof LoginActivity);
        assertTrue(main.isFinishing());
        assertEquals("", UserCache.USER.getValue(main));
        assertNull(AppContext.getInstance().getUserInfo().getToken());
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** Logs another member in through the server's API and returns its token. */
    private String token(String phone) throws Exception {
        call(null, "/public/captcha", "{\"phone\":\"" + phone + "\"}");
        return call(null, "/public/login", "{\"phone\":\"" + phone + "\",\"code\":\"" + walker.server().lastCaptcha(phone) + "\"}")
                .getJSONObject("result").getString("token");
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
