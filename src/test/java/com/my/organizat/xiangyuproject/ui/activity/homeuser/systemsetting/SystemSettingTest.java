/*
 * Checks two settings screens opened from the drawer. The cache row shows a non-zero size while a
 * file is in the cache dir; tapping it shows a success toast, deletes the file and shows "0B".
 * Feedback opened from settings stays open with a toast when the text is empty, and finishes with
 * a thank-you toast once text is entered and sent.
 */
package com.my.organizat.xiangyuproject.ui.activity.homeuser.systemsetting;

import static com.my.organizat.xiangyuproject.AppWalker.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.EditText;

import com.my.organizat.xiangyuproject.AppWalker;
import com.my.organizat.xiangyuproject.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;

/**
 * Settings from the drawer: clearing the cache empties it and shows its new size; feedback refuses
 * an empty text and sends a written one.
 */
@RunWith(RobolectricTestRunner.class)
public class SystemSettingTest {
    /**
     * A new walker for each test instance; it is stopped after every test.
     */
    private final AppWalker walker = new AppWalker();

    @After
    public void tearDown() {
        walker.stop();
    }

    @Test
    public void clearCacheAndSendFeedback() throws Exception {
        Activity main = walker.login("13800000001");
        // Writes 2048 zero bytes into the app's cache dir before settings opens, so the size shown
        // there cannot be "0B" to begin with.
        File cached = new File(main.getCacheDir(), "pictures.tmp");
        Files.write(cached.toPath(), new byte[2048]);

        walker.click(main.findViewById(R.id.tv_my_system_setting));
        Activity setting = walker.next(3000);
        assertTrue(setting instanceof SystemSettingActivity);
        // Confirms the size really came from the file, so the "0B" check after clearing means
        // something.
        assertFalse("0B".equals(AppWalker.text(setting.findViewById(android.R.id.content), R.id.tv_clear)));
        walker.click(setting.findViewById(R.id.rl_cache));
        assertEquals("成功清除", ShadowToast.getTextOfLatestToast());
        assertEquals("0B", AppWalker.text(setting.findViewById(android.R.id.content), R.id.tv_clear));
        // The file itself must be gone, not only the displayed size.
        assertFalse(cached.exists());

        walker.click(setting.findViewById(R.id.rl_feed_back));
        Activity feedback = walker.next(3000);
        assertTrue(feedback instanceof FeedbackActivity);
        // The header's right title is the send action; sending with empty text is refused.
        walker.click(feedback.findViewById(R.id.head_right_title));
        assertEquals("反馈信息不能为空", ShadowToast.getTextOfLatestToast());
        // A refused send keeps the screen open.
        assertFalse(feedback.isFinishing());

        ((EditText) feedback.findViewById(R.id.feedback_edt_content)).setText("希望增加夜间模式");
        walker.click(feedback.findViewById(R.id.head_right_title));
        // Sending goes to the server asynchronously, so the test waits until the screen finishes
        // itself.
        until(feedback::isFinishing);
        assertTrue(feedback.isFinishing());
        assertEquals("感谢您的反馈", ShadowToast.getTextOfLatestToast());
    }

}
