package com.my.organizat.xiangyuproject.ui.activity.homeuser.user;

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
import android.view.ViewGroup;
import java.util.Arrays;

/**
 * Profile data as my card opens it: the form shows my data, the tag cloud returns a new choice of
 * personal tags, a one-letter nickname is refused, and a save stores nickname and tags.
 */
@RunWith(RobolectricTestRunner.class)
public class EditDataTest {
    private final AppWalker walker = new AppWalker();

    @After
    public void tearDown() {
        walker.stop();
    }

    @Test
    public void editProfileWithTagCloud() throws Exception {
        walker.login("13800000001");
        EditDataActivity edit = walker.open(EditDataActivity.class, new Intent(RuntimeEnvironment.getApplication(), EditDataActivity.class));
        EditText nickname = edit.findViewById(R.id.nickname);
        for (int i = 0; i < 50 && !"林小夕".equals(nickname.getText().toString()); i++) {
            walker.run(100);
        }
        assertEquals("林小夕", nickname.getText().toString());

        walker.click(edit.findViewById(R.id.label_frame));
        Intent cloudIntent = shadowOf(edit).getNextStartedActivityForResult().intent;
        assertEquals(Arrays.asList("旅行", "摄影"), cloudIntent.getStringArrayListExtra("tags_selected"));
        TagCloudActivity cloud = walker.open(TagCloudActivity.class, cloudIntent);
        ViewGroup tags = cloud.findViewById(R.id.tag_cloud_view);
        assertTrue(tags.getChildAt(1).isSelected());
        walker.click(tags.getChildAt(0));  // 运动 on
        walker.click(tags.getChildAt(4));  // 摄影 off
        walker.click(cloud.findViewById(R.id.head_right_title));
        assertTrue(cloud.isFinishing());
        shadowOf(edit).receiveResult(cloudIntent, shadowOf(cloud).getResultCode(), shadowOf(cloud).getResultIntent());

        nickname.setText("林");
        walker.click(edit.findViewById(R.id.head_right_title));
        assertEquals("请输入长度为2~8位的昵称", ShadowToast.getTextOfLatestToast());
        assertFalse(edit.isFinishing());

        nickname.setText("小夕夕");
        walker.click(edit.findViewById(R.id.head_right_title));
        for (int i = 0; i < 50 && !edit.isFinishing(); i++) {
            walker.run(100);
        }
        assertTrue(edit.isFinishing());
        assertEquals("小夕夕", AppContext.getInstance().getUserInfo().getNickname());
        JSONObject stored = call(me(), "/member/personal-homepage/edit-data", "{\"operation_type\":0}").getJSONObject("result");
        assertEquals("小夕夕", stored.getString("nickname"));
        assertEquals(Arrays.asList("1", "2"), stored.getJSONArray("member_tag7").toJavaList(String.class));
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
