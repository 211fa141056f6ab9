package com.my.organizat.xiangyuproject.ui.activity.homeuser.status;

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


/**
 * Dynamics: my own from the drawer (a publish row first, then mine), and another member's as their
 * card opens them, where a tap on the like count likes it; my own can't be liked.
 */
@RunWith(RobolectricTestRunner.class)
public class MyStatusTest {
    private final AppWalker walker = new AppWalker();

    @After
    public void tearDown() {
        walker.stop();
    }

    @Test
    public void myDynamicsAndTaDynamics() throws Exception {
        String other = token("13800000002");
        call(other, "/discover/dynamic/add", "{\"dynamic_content\":\"周末去看海\",\"dynamic_open\":\"1\"}");
        Activity main = walker.login("13800000001");
        call(me(), "/discover/dynamic/add", "{\"dynamic_content\":\"今天很开心\",\"dynamic_open\":\"1\"}");

        walker.click(main.findViewById(R.id.tv_my_social));
        Activity mine = walker.next(3000);
        assertTrue(mine instanceof MyStatusActivity);
        ListView myList = list(mine, 2);
        View own = row(myList, 1);
        assertEquals("今天很开心", text(own, R.id.tv_status_content));
        walker.click(own.findViewById(R.id.tv_liked));
        walker.run(300);
        assertEquals(0, myLikes());

        Intent ta = new Intent(RuntimeEnvironment.getApplication(), MyStatusActivity.class)
                .putExtra("id", "2").putExtra("type", 2).putExtra("title", "TA的动态");
        Activity theirs = walker.open(MyStatusActivity.class, ta);
        ListView taList = list(theirs, 1);
        View their = row(taList, 0);
        assertEquals("周末去看海", text(their, R.id.tv_status_content));
        walker.click(their.findViewById(R.id.tv_liked));
        for (int i = 0; i < 50 && !"点赞成功".equals(ShadowToast.getTextOfLatestToast()); i++) {
            walker.run(100);
        }
        assertEquals("点赞成功", ShadowToast.getTextOfLatestToast());
        assertEquals("1", text(their, R.id.tv_liked));
    }

    /** The feed list once it shows count rows. */
    private ListView list(Activity screen, int count) {
        ListView list = ((PullToRefreshListView) screen.findViewById(R.id.activity_home_user_pull_to_refresh)).getRefreshableView();
        for (int i = 0; i < 50 && list.getAdapter().getCount() - list.getHeaderViewsCount() - list.getFooterViewsCount() < count; i++) {
            walker.run(100);
        }
        assertEquals(count, list.getAdapter().getCount() - list.getHeaderViewsCount() - list.getFooterViewsCount());
        return list;
    }

    /** Likes of my newest dynamic, as the server counts them. */
    private int myLikes() throws Exception {
        return call(me(), "/member/dynamic/index", "{\"page\":1}").getJSONArray("result").getJSONObject(0).getIntValue("dynamic_love_count");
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
