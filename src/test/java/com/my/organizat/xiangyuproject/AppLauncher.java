package com.my.organizat.xiangyuproject;

import static com.my.organizat.xiangyuproject.AppWalker.intent;

import android.app.Activity;

import com.my.organizat.xiangyuproject.ui.activity.welcome.WelcomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;

/**
 * The app's start (README): the stub server in-process, then the launcher activity and every
 * screen the app goes on to, each saved as a PNG under target/screens/ and named on the console.
 * Run with: mvn -B test -Dtest=AppLauncher
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AppLauncher {

    @Test
    public void start() throws Exception {
        AppWalker walker = new AppWalker();
        File dir = new File(System.getProperty("screens.dir", "target/screens"));
        try {
            Activity screen = walker.open(WelcomeActivity.class, intent(WelcomeActivity.class));
            for (int i = 0; screen != null; i++) {
                walker.run(500);
                System.out.println("screen " + i + ": " + screen.getClass().getName() + " -> " + walker.screenshot(screen, dir, i));
                screen = walker.next(Long.getLong("screen.wait", 10000));
            }
        } finally {
            walker.stop();
        }
    }
}
