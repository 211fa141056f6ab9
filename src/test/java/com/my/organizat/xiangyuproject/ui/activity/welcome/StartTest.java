/*
 * Follows the launch chain from WelcomeActivity by collecting each screen that walker.next
 * returns, and compares the chains. The first test runs two launches on one application, so the
 * GUIDE_FIRST value saved by the first launch decides whether the second shows the guide. The
 * second test logs in first to store a token, then sets the guide flag itself before launching.
 */
package com.my.organizat.xiangyuproject.ui.activity.welcome;

import static com.my.organizat.xiangyuproject.AppWalker.intent;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import com.my.organizat.xiangyuproject.AppWalker;
import com.my.organizat.xiangyuproject.ui.MainActivity;
import com.my.organizat.xiangyuproject.uitls.UserCache;
import com.my.organizat.xiangyuproject.ui.activity.login.LoginActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * A fresh start: splash, guide, splash ad, then the login screen; a second start skips the guide;
 * with a cached token the splash ad leads to the main screen.
 */
@RunWith(RobolectricTestRunner.class)
public class StartTest {
    private final AppWalker walker = new AppWalker();

    @After
    public void tearDown() {
        walker.stop();
    }

    /**
     * Returns the class of every screen after WelcomeActivity, itself excluded, up to and
     * including LoginActivity. If walker.next returns null first, the loop stops early and the
     * list has no LoginActivity, so the caller's assertion fails.
     */
    private List<Class<?>> walkFromWelcome() throws Exception {
        List<Class<?>> screens = new ArrayList<>();
        Activity screen = walker.open(WelcomeActivity.class, intent(WelcomeActivity.class));
        while (screen != null && !(screen instanceof LoginActivity)) {
            screen = walker.next(10000);
            if (screen != null) {
                screens.add(screen.getClass());
            }
        }
        return screens;
    }

    @Test
    public void freshStartShowsGuideThenAdThenLogin() throws Exception {
        assertEquals(Arrays.asList(GuideActivity.class, AdvertisingActivity.class, LoginActivity.class), walkFromWelcome());
        // The guide has stored GUIDE_FIRST as true, which is why the second launch below goes
        // straight to the ad.
        assertTrue(UserCache.GUIDE_FIRST.getValue(RuntimeEnvironment.getApplication()));

        assertEquals(Arrays.asList(AdvertisingActivity.class, LoginActivity.class), walkFromWelcome());
    }

    @Test
    public void cachedTokenStartGoesToMainScreen() throws Exception {
        // Logging in stores the token that WelcomeActivity finds on the next launch.
        walker.login("13800000001");
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) {
            // screens the main screen started
        }
        // Marks the guide as seen, so this launch shows only the ad before the main screen.
        UserCache.GUIDE_FIRST.putValue(true, RuntimeEnvironment.getApplication());
        walker.open(WelcomeActivity.class, intent(WelcomeActivity.class));
        assertEquals(AdvertisingActivity.class, walker.next(5000).getClass());
        assertEquals(MainActivity.class, walker.next(10000).getClass());
    }
}
