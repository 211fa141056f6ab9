package com.my.organizat.xiangyuproject.ui.activity.homeuser.gift;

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
import android.widget.GridView;
import com.handmark.pulltorefresh.library.PullToRefreshGridView;
import com.my.organizat.xiangyuproject.ui.activity.homeencounter.EncounterTaCharmActivity;

/**
 * Gifts from the drawer's charm counter: the gifts I received, one of them in detail with its
 * giver, and the gifts I sent with their receiver.
 */
@RunWith(RobolectricTestRunner.class)
public class SendedGiftsTest {
    private final AppWalker walker = new AppWalker();

    @After
    public void tearDown() {
        walker.stop();
    }

    @Test
    public void receivedGiftDetailAndSentGifts() throws Exception {
        call(token("13800000002"), "/meet/meet/gifts", "{\"member_id\":1,\"gift_id\":2,\"number\":1}");
        Activity main = walker.login("13800000001");
        call(me(), "/meet/meet/gifts", "{\"member_id\":3,\"gift_id\":1,\"number\":2}");

        walker.click(main.findViewById(R.id.ll_charm));
        Activity charm = walker.next(3000);
        assertTrue(charm instanceof EncounterTaCharmActivity);
        GridView received = ((PullToRefreshGridView) charm.findViewById(R.id.charm_gridView)).getRefreshableView();
        for (int i = 0; i < 50 && received.getAdapter().getCount() != 1; i++) {
            walker.run(100);
        }
        assertEquals(1, received.getAdapter().getCount());
        received.performItemClick(received.getAdapter().getView(0, null, received), 0, 0);
        Activity detail = walker.next(3000);
        assertTrue(detail instanceof SendedGiftsActivity);
        View given = gift(detail);
        assertEquals("巧克力 ×1", text(given, R.id.adapter_send_gifts_tv_name));
        assertEquals("阿杰", text(given, R.id.adapter_send_gifts_tv_member));

        walker.click(charm.findViewById(R.id.head_right_title));
        Activity sent = walker.next(3000);
        assertTrue(sent instanceof SendedGiftsActivity);
        View rose = gift(sent);
        assertEquals("玫瑰 ×2", text(rose, R.id.adapter_send_gifts_tv_name));
        assertEquals("糖糖", text(rose, R.id.adapter_send_gifts_tv_member));
    }

    /** The one gift row the screen lists. */
    private View gift(Activity screen) {
        ListView list = ((PullToRefreshListView) screen.findViewById(R.id.activity_home_user_pull_to_refresh)).getRefreshableView();
        assertEquals(1, rows(list, 1));
        return row(list, 0);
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
