package com.my.organizat.xiangyuproject.ui.activity.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.my.organizat.xiangyuproject.AppContext;
import com.my.organizat.xiangyuproject.AppWalker;
import com.my.organizat.xiangyuproject.ui.MainActivity;
import com.my.organizat.xiangyuproject.uitls.UserCache;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Phone and SMS code: a member with a profile reaches the main screen, a new one the profile form. */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {
    private final AppWalker walker = new AppWalker();

    @After
    public void tearDown() {
        walker.stop();
    }

    @Test
    public void seededMemberLogsInToMainScreen() throws Exception {
        Activity next = walker.login("13800000001");

        assertTrue(next instanceof MainActivity);
        String token = AppContext.getInstance().getUserInfo().getToken();
        assertFalse(token.isEmpty());
        assertTrue(UserCache.USER.getValue(next).contains(token));
    }

    @Test
    public void newPhoneIsAskedForItsProfile() throws Exception {
        assertEquals(LoinUserDataActivity.class, walker.login("13911112222").getClass());
    }
}
