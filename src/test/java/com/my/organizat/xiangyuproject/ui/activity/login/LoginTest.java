/*
 * Robolectric tests of phone and SMS-code login driven through AppWalker. walker.login carries a
 * number through the whole flow and returns the activity that comes next, while the other tests
 * open LoginActivity directly, fill in its fields and click. Results are checked against the stub
 * server's recorded captcha, the latest toast, the stored user token and the next activity
 * started.
 */
package com.my.organizat.xiangyuproject.ui.activity.login;

import static com.my.organizat.xiangyuproject.AppWalker.intent;
import static com.my.organizat.xiangyuproject.AppWalker.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import com.my.organizat.xiangyuproject.AppContext;
import com.my.organizat.xiangyuproject.AppWalker;
import com.my.organizat.xiangyuproject.R;
import com.my.organizat.xiangyuproject.ui.MainActivity;
import com.my.organizat.xiangyuproject.uitls.UserCache;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * Phone and SMS code: a member with a profile reaches the main screen, a new one the profile form;
 * a short phone or a wrong code gets nowhere; the user agreement shows the server's text.
 */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {
    /**
     * JUnit 4 makes a new instance for each test, so every test has its own walker.
     */
    private final AppWalker walker = new AppWalker();

    @After
    public void tearDown() {
        // Stops the walker after every test, whatever its outcome.
        walker.stop();
    }

    @Test
    public void seededMemberLogsInToMainScreen() throws Exception {
        Activity next = walker.login("13800000001");

        assertTrue(next instanceof MainActivity);
        String token = AppContext.getInstance().getUserInfo().getToken();
        assertFalse(token.isEmpty());
        // The login token must also be kept in the UserCache USER entry.
        assertTrue(UserCache.USER.getValue(next).contains(token));
    }

    @Test
    public void newPhoneIsAskedForItsProfile() throws Exception {
        // This number is not seeded, so the flow ends on the profile form instead of the main
        // screen.
        assertEquals(LoinUserDataActivity.class, walker.login("13911112222").getClass());
    }

    @Test
    public void shortPhoneAndWrongCodeAreRefused() throws Exception {
        LoginActivity login = walker.open(LoginActivity.class, intent(LoginActivity.class));
        EditText phone = login.findViewById(R.id.edt_phone);
        View code = login.findViewById(R.id.tv_code);
        phone.setText("1380000000");
        // With only ten digits typed, the send-code view stays unclickable.
        assertFalse(code.isClickable());
        phone.setText("13800000001");
        walker.click(code);
        // Waits until the stub server has recorded a code for the number.
        until(() -> walker.server().lastCaptcha("13800000001") != null);
        String sent = walker.server().lastCaptcha("13800000001");
        ((EditText) login.findViewById(R.id.edt_code)).setText(sent.equals("000000") ? "111111" : "000000");
        walker.click(login.findViewById(R.id.btn_login));
        // No activity starts within 2000 ms after a wrong code.
        assertNull(walker.next(2000));
        assertEquals("验证码错误", ShadowToast.getTextOfLatestToast());
        // The login screen stays open after the wrong code.
        assertFalse(login.isFinishing());
    }

    @Test
    public void agreementShowsTheServersProtocol() throws Exception {
        LoginActivity login = walker.open(LoginActivity.class, intent(LoginActivity.class));
        walker.click(login.findViewById(R.id.tv_protocol));
        Activity protocol = walker.next(1000);
        assertTrue(protocol instanceof LoginProtocolActivity);
        WebView page = protocol.findViewById(R.id.protocol_view);
        // The agreement text arrives asynchronously, so the test polls until the WebView has been
        // given data.
        until(() -> shadowOf(page).getLastLoadDataWithBaseURL() != null);
        assertTrue(shadowOf(page).getLastLoadDataWithBaseURL().data.contains("请文明交友"));
        assertEquals("用户协议", ((TextView) protocol.findViewById(R.id.head_center_title)).getText().toString());
    }
}
