/*
 * Checks both gift lists reached from the drawer's charm counter. Before and after login, a gift
 * is sent through the API each way: the second member sends one to the logged-in member, and the
 * logged-in member sends two of another gift to a third member. The received gift appears in the
 * charm grid and opens a detail list showing its name, count and giver. The charm screen's header
 * button opens the sent list with its name, count and receiver. `gift` requires exactly one row on
 * either list screen.
 */
package com.my.organizat.xiangyuproject.ui.activity.homeuser.gift;

import static com.my.organizat.xiangyuproject.AppWalker.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.ListView;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.my.organizat.xiangyuproject.AppWalker;
import com.my.organizat.xiangyuproject.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import android.widget.GridView;
import com.handmark.pulltorefresh.library.PullToRefreshGridView;
import com.my.organizat.xiangyuproject.ui.activity.homeencounter.EncounterTaCharmActivity;

/**
 * Gifts from the drawer's charm counter: the gifts I received, one of them in detail with its
 * giver, and the gifts I sent with their receiver.
 */
@RunWith(RobolectricTestRunner.class)
public class SendedGiftsTest {
    private final AppWalker walker = new AppWalker();

    @After
    public void tearDown() {
        walker.stop();
    }

    @Test
    public void receivedGiftDetailAndSentGifts() throws Exception {
        // Posted with the second member's token before login, so member 1 has one gift received.
        walker.call(walker.token("13800000002"), "/meet/meet/gifts", "{\"member_id\":1,\"gift_id\":2,\"number\":1}");
        Activity main = walker.login("13800000001");
        // `me()` carries the logged-in member's token, so this gift counts as sent.
        walker.call(AppWalker.me(), "/meet/meet/gifts", "{\"member_id\":3,\"gift_id\":1,\"number\":2}");

        walker.click(main.findViewById(R.id.ll_charm));
        Activity charm = walker.next(3000);
        assertTrue(charm instanceof EncounterTaCharmActivity);
        GridView received = ((PullToRefreshGridView) charm.findViewById(R.id.charm_gridView)).getRefreshableView();
        until(() -> received.getAdapter().getCount() == 1);
        assertEquals(1, received.getAdapter().getCount());
        // Clicking the first grid cell opens the detail of that received gift.
        received.performItemClick(received.getAdapter().getView(0, null, received), 0, 0);
        Activity detail = walker.next(3000);
        assertTrue(detail instanceof SendedGiftsActivity);
        View given = gift(detail);
        assertEquals("巧克力 ×1", AppWalker.text(given, R.id.adapter_send_gifts_tv_name));
        assertEquals("阿杰", AppWalker.text(given, R.id.adapter_send_gifts_tv_member));

        // `charm` is still reachable under the detail screen, so its header button is clicked from
        // there.
        walker.click(charm.findViewById(R.id.head_right_title));
        Activity sent = walker.next(3000);
        assertTrue(sent instanceof SendedGiftsActivity);
        View rose = gift(sent);
        assertEquals("玫瑰 ×2", AppWalker.text(rose, R.id.adapter_send_gifts_tv_name));
        assertEquals("糖糖", AppWalker.text(rose, R.id.adapter_send_gifts_tv_member));
    }

    /** The one gift row the screen lists. */
    private View gift(Activity screen) {
        ListView list = ((PullToRefreshListView) screen.findViewById(R.id.activity_home_user_pull_to_refresh)).getRefreshableView();
        // `rows` is asserted to return 1, so the list has exactly one row before row 0 is read.
        assertEquals(1, walker.rows(list, 1));
        return AppWalker.row(list, 0);
    }

}
