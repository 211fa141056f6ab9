/*
 * Checks that a notification-opened broadcast sent after login, whose JSON extra has type "1",
 * makes the app start NoticeActivity, and that the screen shows the extra's article_title as its
 * content.
 */
package com.my.organizat.xiangyuproject.ui.activity.homeuser.notice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.my.organizat.xiangyuproject.AppWalker;
import com.my.organizat.xiangyuproject.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A tapped push notice of type 1 opens the notice screen with its text. */
@RunWith(RobolectricTestRunner.class)
public class NoticeTest {
    private final AppWalker walker = new AppWalker();

    @After
    public void tearDown() {
        walker.stop();
    }

    @Test
    public void openedPushShowsItsText() throws Exception {
        walker.login("13800000001");
        // The action and extra key are the JPush SDK's notification-opened names; the payload is a
        // JSON string, and type is quoted as a string.
        Intent push = new Intent("cn.jpush.android.intent.NOTIFICATION_OPENED")
                .putExtra("cn.jpush.android.EXTRA", "{\"type\":\"1\",\"article_title\":\"系统将于今晚维护\"}");
        RuntimeEnvironment.getApplication().sendBroadcast(push);
        // Broadcast receivers run on the main looper, so idling it delivers the broadcast before
        // the walker looks for the started screen.
        shadowOf(Looper.getMainLooper()).idle();
        Activity notice = walker.next(3000);
        assertTrue(notice instanceof NoticeActivity);
        // The lookup goes through the activity's content root view.
        assertEquals("系统将于今晚维护", AppWalker.text(notice.findViewById(android.R.id.content), R.id.activity_notice_content));
    }

}
