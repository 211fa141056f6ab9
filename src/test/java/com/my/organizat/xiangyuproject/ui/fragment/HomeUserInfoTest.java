/*
 * Checks the user centre on the main screen against server state, using member 1's login. Member
 * 2's token prepares follows and gifts through walker.call before member 1 logs in, so the first
 * load already shows them. The sign-in test checks the view, and then a direct server call with
 * walker.reply, and finally AppContext's user info; the logout test checks the confirm dialog, the
 * next screen and the cleared caches.
 */
package com.my.organizat.xiangyuproject.ui.fragment;

import static com.my.organizat.xiangyuproject.AppWalker.text;
import static com.my.organizat.xiangyuproject.AppWalker.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.widget.TextView;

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
        String other = walker.token("13800000002");
        // Here walker.call takes the body as a JSON string instead of name and value pairs.
        walker.call(other, "/meet/meet/follow-cancel", "{\"member_id\":1,\"type\":1}");
        walker.call(other, "/meet/meet/gifts", "{\"member_id\":1,\"gift_id\":2,\"number\":1}");
        // The login comes after the server calls, so the counters load with them already applied.
        Activity main = walker.login("13800000001");

        assertEquals("林小夕", text(main, R.id.tv_nickname));
        assertEquals("1", text(main, R.id.tv_fans));
        assertEquals("0", text(main, R.id.tv_focus));
        assertEquals("42", text(main, R.id.tv_charm)); // 30 seeded + 12 for the chocolate
        // 120 is the credits the member is seeded with.
        assertEquals("120", text(main, R.id.tv_credits));
    }

    @Test
    public void signInOncePerDay() throws Exception {
        Activity main = walker.login("13800000001");
        TextView sign = main.findViewById(R.id.tv_signs);
        assertEquals("签到", sign.getText().toString());

        walker.click(sign);
        // A sign-in adds 5 credits: 120 + 5 = 125.
        until(() -> "125".equals(text(main, R.id.tv_credits)));
        assertEquals("125", text(main, R.id.tv_credits));
        assertEquals("+5", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv_sign_num)).getText().toString());
        assertEquals("已签到", sign.getText().toString());
        // a second tap can't be made, and the server refuses a second sign-in the same day
        assertFalse(sign.isClickable());
        // The second sign-in goes straight to the server with member 1's token, bypassing the
        // button.
        JSONObject again = walker.reply(AppContext.getInstance().getUserInfo().getToken(), "/member/sign/index", new JSONObject());
        assertEquals("今天已经签到过了", again.getString("msg"));
        // The refused call leaves the stored credits at 125.
        assertEquals("125", AppContext.getInstance().getUserInfo().getIntegral());
    }

    @Test
    public void logOutClearsTokenAndShowsLogin() throws Exception {
        Activity main = walker.login("13800000001");
        // Logging out first asks for confirmation in a dialog.
        walker.click(main.findViewById(R.id.tv_quite));
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("确定退出登录吗？", ((TextView) dialog.findViewById(R.id.tv_dialog_text)).getText().toString());
        walker.click(dialog.findViewById(R.id.tv_dialog_setting_quite_sure));

        Activity next = walker.next(3000);
        assertTrue(next instanceof LoginActivity);
        assertTrue(main.isFinishing());
        // Logging out empties the cached USER value and clears the token held in AppContext.
        assertEquals("", UserCache.USER.getValue(main));
        assertNull(AppContext.getInstance().getUserInfo().getToken());
    }

}
