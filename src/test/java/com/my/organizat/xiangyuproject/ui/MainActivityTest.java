/*
 * Drives the main screen through AppWalker, which logs a member in by phone number and returns the
 * screen the login ends on. The first test leaves an unread chat message waiting before login. It
 * then checks the tab bar cells, the badge on the third cell, the news tab, and the drawer opened
 * from the head picture. The second test puts share JSON on the clipboard and checks which detail
 * screen MainActivity starts, both at creation and on coming back after a stop. Helpers skip
 * started intents without a component and advance the main looper while drawing, so animations
 * complete.
 */
package com.my.organizat.xiangyuproject.ui;

import static com.my.organizat.xiangyuproject.AppWalker.callback;
import static com.my.organizat.xiangyuproject.AppWalker.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.support.v4.widget.DrawerLayout;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMMessage;
import com.my.organizat.xiangyuproject.AppWalker;
import com.my.organizat.xiangyuproject.R;
import com.my.organizat.xiangyuproject.ui.activity.homefind.activity.ActivityDetailActivity;
import com.my.organizat.xiangyuproject.ui.activity.homefind.activity.ActivityVoteDetailActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

/** The main screen: five tabs, the drawer with the user centre, the unread badge, copied share text. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * One walker per test instance, stopped in tearDown after every test.
     */
    private final AppWalker walker = new AppWalker();

    @After
    public void tearDown() {
        walker.stop();
    }

    @Test
    public void tabsSwitchDrawerOpensAndBadgeCountsUnread() throws Exception {
        // another member's message waits for the user in the chat service
        EMClient chat = EMClient.getInstance();
        // hx2 sends to hx1 and then logs out, so the message waits on the service. The member
        // logged in below is expected to receive it, and the badge is expected to read 1.
        chat.login("hx2", "pw2", callback());
        chat.chatManager().sendMessage(EMMessage.createTxtSendMessage("你好", "hx1"));
        chat.logout(true, callback());

        MainActivity main = (MainActivity) walker.login("13800000001");
        // Gives queued work time to run before the tab bar is read.
        walker.run(500);

        // The tab layout's first child holds one cell per tab. Each cell is a FrameLayout: the
        // second child of its first child is the title, and its own second child is the badge.
        LinearLayout cells = (LinearLayout) ((ViewGroup) main.findViewById(R.id.common_tab_layout)).getChildAt(0);
        String[] titles = main.getResources().getStringArray(R.array.tab_text);
        assertEquals(5, cells.getChildCount());
        // Titles are compared in order with the tab_text array, so reordering either the tabs or
        // the array fails this loop.
        for (int i = 0; i < 5; i++) {
            assertEquals(titles[i], ((TextView) ((LinearLayout) ((FrameLayout) cells.getChildAt(i)).getChildAt(0)).getChildAt(1)).getText().toString());
        }
        // Cell 2, the third tab, carries the badge that counts the one waiting message.
        TextView badge = (TextView) ((FrameLayout) cells.getChildAt(2)).getChildAt(1);
        assertEquals(View.VISIBLE, badge.getVisibility());
        assertEquals("1", badge.getText().toString());

        // the news tab shows its page; its head picture opens the drawer with the user centre
        walker.click(cells.getChildAt(3));
        // Cell 3 is the news tab, and its pager must actually be shown, not merely present in the
        // layout.
        View news = main.findViewById(R.id.main_news_vp);
        assertTrue(news.isShown());
        // Climbs from the pager's parent to the first ancestor whose subtree holds head_img, since
        // the head picture sits outside the pager.
        View head = (View) news.getParent();
        while (head.findViewById(R.id.head_img) == null) {
            head = (View) head.getParent();
        }
        walker.click(head.findViewById(R.id.head_img));
        DrawerLayout drawer = main.findViewById(R.id.dl_container);
        // The drawer opens by animation, so a second of frames is drawn before isDrawerOpen is
        // checked.
        frames(main, 1000);
        assertTrue(drawer.isDrawerOpen(Gravity.START));
        assertTrue(texts(main.findViewById(R.id.fl_menu)).contains("林小夕"));
    }

    @Test
    public void copiedShareTextOpensTheActivity() throws Exception {
        walker.login("13800000001");
        ClipboardManager clipboard = (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
        // Drains the intents started by the login's main screen, so nextScreen below sees only
        // those the clipboard causes.
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) {
            // screens the first main screen started
        }

        // copied before the main screen starts: with "sign" set, the sign-up (vote) page
        clipboard.setPrimaryClip(ClipData.newPlainText("share", "{\"activity_id\":2,\"sign\":1}"));
        // setup drives create, start and resume; the clip placed above is read during these steps.
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        Intent started = nextScreen();
        assertNotNull("nothing opened", started);
        assertEquals(ActivityVoteDetailActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(2, started.getIntExtra("id", 0));
        assertEquals(1, started.getIntExtra("sign_id", 0));
        // A second poll that finds nothing shows the share text started one screen, not one per
        // lifecycle step.
        assertNull(nextScreen()); // opened once

        // copied while away: coming back opens the activity detail
        main.pause().stop();
        clipboard.setPrimaryClip(ClipData.newPlainText("share", "{\"activity_id\":1}"));
        main.restart().start().resume();
        started = nextScreen();
        assertNotNull("nothing opened", started);
        assertEquals(ActivityDetailActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(1, started.getIntExtra("id", 0));
        // After it is handled, the clip is overwritten with empty text.
        assertEquals("", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }

    /** The next screen the app started (permission requests and the like skipped). */
    private static Intent nextScreen() {
        // Loops past intents without a component, such as implicit ones for permission requests,
        // and returns null once none are left.
        Intent i;
        do {
            i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        } while (i != null && i.getComponent() == null);
        return i;
    }

    /** Lets time pass while frames are drawn, as the drawer moves only then. */
    private static void frames(Activity activity, long millis) {
        View root = activity.getWindow().getDecorView();
        // Each side is at least 1, because createBitmap rejects a zero width or height, which a
        // window not yet laid out would give.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1), Bitmap.Config.ARGB_8888);
        // Steps of 16 ms, about one frame at 60 Hz. For 1000 ms the loop runs with t from 0 to
        // 992, which is 63 steps.
        for (long t = 0; t < millis; t += 16) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            // Each draw pushes the view tree through a frame after the looper advances.
            root.draw(new Canvas(bitmap));
        }
    }
}
