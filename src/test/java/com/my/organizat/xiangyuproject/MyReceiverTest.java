/*
 * Opens a logged-in app through three notification-opened broadcasts and checks which screen each
 * one starts. A type "3" payload with an article id opens the news detail with its title loaded,
 * and a type "1" payload opens the notice page showing the title as its content. An empty extra
 * starts nothing. Each push is sent and the main looper idled before walker.next waits for the
 * next started activity.
 */
package com.my.organizat.xiangyuproject;

import static com.my.organizat.xiangyuproject.AppWalker.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.my.organizat.xiangyuproject.ui.activity.homenews.NewsDetailActivity;
import com.my.organizat.xiangyuproject.ui.activity.homeuser.notice.NoticeActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A push notification the user opens: a news item opens its detail, a notice opens the notice page. */
@RunWith(RobolectricTestRunner.class)
public class MyReceiverTest {
    private final AppWalker walker = new AppWalker();

    @After
    public void tearDown() {
        walker.stop();
    }

    @Test
    public void openedNotificationOpensItsScreen() throws Exception {
        walker.login("13800000001");
        // Empties the application's record of started activities left over from the login, so that
        // record afterwards holds only what the pushes start.
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) {
            // screens the main screen started
        }

        push("{\"type\":\"3\",\"article_id\":\"1\",\"article_title\":\"城市公园周末开放夜游\"}");
        Activity news = walker.next(1000);
        assertTrue(news instanceof NewsDetailActivity);
        // A type "3" push is expected to arrive with int extra "type" set to 1; the default of 0
        // shows up if the extra is missing.
        assertEquals(1, news.getIntent().getIntExtra("type", 0));
        TextView title = news.findViewById(R.id.layout_news_detail_tv_title);
        // The title is filled in after the activity starts, so the test polls until it is
        // non-empty before comparing.
        until(() -> title.getText().length() != 0);
        assertEquals("城市公园周末开放夜游", title.getText().toString());

        push("{\"type\":\"1\",\"article_title\":\"系统维护通知\"}");
        Activity notice = walker.next(1000);
        assertTrue(notice instanceof NoticeActivity);
        assertEquals("系统维护通知", ((TextView) notice.findViewById(R.id.activity_notice_content)).getText().toString());

        // a notification without its extra opens nothing
        push("");
        // A shorter wait is enough here, since a null from walker.next(300) is what the test
        // expects.
        assertNull(walker.next(300));
    }

    /** What the push service broadcasts when the user taps a notification. */
    private static void push(String extra) {
        // The category is the app's package, and the payload travels as a JSON string under the
        // push extra key.
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent("cn.jpush.android.intent.NOTIFICATION_OPENED")
                .addCategory("com.my.organizat.xiangyuproject").putExtra("cn.jpush.android.EXTRA", extra));
        // Running the main looper until idle delivers the broadcast to its receiver before push
        // returns.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
