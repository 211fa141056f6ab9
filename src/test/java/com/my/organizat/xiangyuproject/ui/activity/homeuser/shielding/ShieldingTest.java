package com.my.organizat.xiangyuproject.ui.activity.homeuser.shielding;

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


/** Shield list and blacklist from the drawer: each lists the member and lets them go. */
@RunWith(RobolectricTestRunner.class)
public class ShieldingTest {
    private final AppWalker walker = new AppWalker();

    @After
    public void tearDown() {
        walker.stop();
    }

    @Test
    public void shieldedAndBlacklistedMembersAreListedAndReleased() throws Exception {
        Activity main = walker.login("13800000001");
        call(me(), "/meet/home/shield", "{\"member_id\":3,\"type\":1}");
        call(me(), "/chat/friends/blacklists", "{\"member_id\":4,\"type\":1}");

        release(main, R.id.tv_my_shielding, "糖糖", "取消屏蔽");
        assertTrue(call(me(), "/member/shield/index", "{\"page\":1}").getJSONArray("result").isEmpty());
        release(main, R.id.tv_my_blacklist, "老周", "移出黑名单");
        assertTrue(call(me(), "/member/black-list/index", "{\"page\":1}").getJSONArray("result").isEmpty());
    }

    /** Opens the list from the drawer, checks its one member, and taps its release button. */
    private void release(Activity main, int entry, String nickname, String button) throws Exception {
        walker.click(main.findViewById(entry));
        Activity screen = walker.next(3000);
        assertTrue(screen instanceof ShieldingActivity);
        ListView list = ((PullToRefreshListView) screen.findViewById(R.id.pfl_shielding_list_view)).getRefreshableView();
        assertEquals(1, rows(list, 1));
        View member = row(list, 0);
        assertEquals(nickname, text(member, R.id.adapter_my_shielding_tv_nickname));
        assertEquals(button, text(member, R.id.tv_click_shielding));
        walker.click(member.findViewById(R.id.tv_click_shielding));
        assertEquals(0, rows(list, 0));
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
