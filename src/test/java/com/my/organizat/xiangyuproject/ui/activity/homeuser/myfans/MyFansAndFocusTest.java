package com.my.organizat.xiangyuproject.ui.activity.homeuser.myfans;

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


/** Fans and follows from the drawer: follow a fan back from the fans list, unfollow from the follows list. */
@RunWith(RobolectricTestRunner.class)
public class MyFansAndFocusTest {
    private final AppWalker walker = new AppWalker();

    @After
    public void tearDown() {
        walker.stop();
    }

    @Test
    public void followFanBackThenUnfollow() throws Exception {
        call(token("13800000002"), "/meet/meet/follow-cancel", "{\"member_id\":1,\"type\":1}");
        Activity main = walker.login("13800000001");

        walker.click(main.findViewById(R.id.ll_fans));
        Activity fans = walker.next(3000);
        assertTrue(fans instanceof MyFansAndFocusActivity);
        ListView fanList = ((PullToRefreshListView) fans.findViewById(R.id.activity_home_user_focus_pull_to_refresh)).getRefreshableView();
        assertEquals(1, rows(fanList, 1));
        View fan = row(fanList, 0);
        assertEquals("阿杰", text(fan, R.id.adapter_my_focus_tv_nickname));
        walker.click(fan.findViewById(R.id.iv_click_focus));
        for (int i = 0; i < 50 && !"1".equals(AppContext.getInstance().getUserInfo().getFollow_number()); i++) {
            walker.run(100);
        }
        assertEquals("1", AppContext.getInstance().getUserInfo().getFollow_number());

        walker.click(main.findViewById(R.id.ll_focus));
        Activity follows = walker.next(3000);
        assertTrue(follows instanceof MyFansAndFocusActivity);
        ListView followList = ((PullToRefreshListView) follows.findViewById(R.id.activity_home_user_focus_pull_to_refresh)).getRefreshableView();
        assertEquals(1, rows(followList, 1));
        View followed = row(followList, 0);
        assertEquals("阿杰", text(followed, R.id.adapter_my_focus_tv_nickname));
        walker.click(followed.findViewById(R.id.iv_click_focus));
        assertEquals(0, rows(followList, 0));
        assertEquals("0", AppContext.getInstance().getUserInfo().getFollow_number());
        assertTrue(call(me(), "/meet/meet/my-follow", "{\"page\":1}").getJSONObject("result").getJSONArray("lists").isEmpty());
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
