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


/**
 * Dating profile, mate standard and single declaration, as my card opens them: the profile saves
 * and leads on to the mate standard, which refuses an empty form and saves a loaded one; the
 * declaration is required before I'm marked as no longer single.
 */
@RunWith(RobolectricTestRunner.class)
public class MyFriendsTest {
    private final AppWalker walker = new AppWalker();

    @After
    public void tearDown() {
        walker.stop();
    }

    @Test
    public void datingProfileMateStandardAndDeclaration() throws Exception {
        walker.login("13800000001");
        MyFriendsActivity profile = openProfile();
        assertEquals("林夕", ((EditText) profile.findViewById(R.id.et_my_dating_nick_name)).getText().toString());
        ((EditText) profile.findViewById(R.id.et_my_dating_identity)).setText("11010519491231002X");
        walker.click(profile.findViewById(R.id.head_right_title));
        Activity next = walker.next(3000);
        assertTrue(next instanceof MyChoiceStandardActivity);
        assertEquals("11010519491231002X", call(me(), "/date/date/member-edit", "{}").getJSONObject("result").getString("member_id_number"));

        walker.run(500);
        walker.click(next.findViewById(R.id.head_right_title));
        assertEquals("请选择身高", ShadowToast.getTextOfLatestToast());
        assertFalse(next.isFinishing());

        call(me(), "/date/date/mate-edit", "{\"operation_type\":1,\"MemberDateMate\":{\"age_min\":\"25\",\"age_max\":\"30\",\"height_min\":\"170\","
                + "\"height_max\":\"180\",\"weight_min\":\"50\",\"weight_max\":\"60\",\"residence_range\":\"1\",\"tag1\":\"3\",\"tag2\":\"2\",\"tag3\":\"2\","
                + "\"tag4\":\"2\",\"marriage\":\"1\",\"tag6\":[\"1\"],\"tag7\":[\"2\"],\"tag8\":[\"1\"],\"other\":\"\"}}");
        MyChoiceStandardActivity standard = walker.open(MyChoiceStandardActivity.class, new Intent(RuntimeEnvironment.getApplication(), MyChoiceStandardActivity.class));
        for (int i = 0; i < 50 && text(standard.findViewById(android.R.id.content), R.id.tv_age).isEmpty(); i++) {
            walker.run(100);
        }
        assertEquals("25岁 - 30岁", text(standard.findViewById(android.R.id.content), R.id.tv_age));
        ((EditText) standard.findViewById(R.id.et_more)).setText("爱笑");
        walker.click(standard.findViewById(R.id.head_right_title));
        for (int i = 0; i < 50 && !standard.isFinishing(); i++) {
            walker.run(100);
        }
        assertTrue(standard.isFinishing());
        assertEquals("爱笑", call(me(), "/date/date/mate-edit", "{}").getJSONObject("result").getString("other"));

        MyFriendsActivity single = openProfile();
        walker.click(single.findViewById(R.id.tv_is_single));
        assertEquals("保存", text(single.findViewById(android.R.id.content), R.id.head_right_title));
        walker.click(single.findViewById(R.id.head_right_title));
        assertEquals("请输入您的脱单宣言", ShadowToast.getTextOfLatestToast());
        ((EditText) single.findViewById(R.id.et_my_dating_say)).setText("我们在一起了");
        walker.click(single.findViewById(R.id.head_right_title));
        for (int i = 0; i < 50 && !single.isFinishing(); i++) {
            walker.run(100);
        }
        assertTrue(single.isFinishing());
        assertEquals("1", call(me(), "/date/date/member-edit", "{}").getJSONObject("result").getString("single_dog"));
    }

    /** The dating profile screen, once it shows my data. */
    private MyFriendsActivity openProfile() {
        MyFriendsActivity profile = walker.open(MyFriendsActivity.class, new Intent(RuntimeEnvironment.getApplication(), MyFriendsActivity.class));
        EditText name = profile.findViewById(R.id.et_my_dating_nick_name);
        for (int i = 0; i < 50 && name.getText().length() == 0; i++) {
            walker.run(100);
        }
        return profile;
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
