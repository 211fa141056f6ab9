/*
 * Shields one member and blacklists another through the API, then releases each one from its
 * screen. For each list, release opens the screen from the drawer, checks that the single row has
 * the expected nickname and release-button label, taps the button, and expects the list to be
 * empty. After each release the test asks the server's matching list endpoint and expects an empty
 * result. Both drawer entries lead to ShieldingActivity, so one helper covers both lists.
 */
package com.my.organizat.xiangyuproject.ui.activity.homeuser.shielding;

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

/** Shield list and blacklist from the drawer: each lists the member and lets them go. */
@RunWith(RobolectricTestRunner.class)
public class ShieldingTest {
    /**
     * A new walker for each test instance; it is stopped after every test.
     */
    private final AppWalker walker = new AppWalker();

    @After
    public void tearDown() {
        walker.stop();
    }

    @Test
    public void shieldedAndBlacklistedMembersAreListedAndReleased() throws Exception {
        Activity main = walker.login("13800000001");
        // Member 3 is shielded and member 4 is blacklisted; the helper expects each list to hold
        // exactly that one member.
        walker.call(AppWalker.me(), "/meet/home/shield", "{\"member_id\":3,\"type\":1}");
        walker.call(AppWalker.me(), "/chat/friends/blacklists", "{\"member_id\":4,\"type\":1}");

        release(main, R.id.tv_my_shielding, "糖糖", "取消屏蔽");
        // Confirms on the server that the release really removed the shield, not only the row on
        // screen.
        assertTrue(walker.call(AppWalker.me(), "/member/shield/index", "{\"page\":1}").getJSONArray("result").isEmpty());
        release(main, R.id.tv_my_blacklist, "老周", "移出黑名单");
        assertTrue(walker.call(AppWalker.me(), "/member/black-list/index", "{\"page\":1}").getJSONArray("result").isEmpty());
    }

    /** Opens the list from the drawer, checks its one member, and taps its release button. */
    private void release(Activity main, int entry, String nickname, String button) throws Exception {
        // The drawer entry id decides which list the same ShieldingActivity shows.
        walker.click(main.findViewById(entry));
        Activity screen = walker.next(3000);
        assertTrue(screen instanceof ShieldingActivity);
        ListView list = ((PullToRefreshListView) screen.findViewById(R.id.pfl_shielding_list_view)).getRefreshableView();
        // Exactly one row is expected before release.
        assertEquals(1, walker.rows(list, 1));
        View member = AppWalker.row(list, 0);
        assertEquals(nickname, AppWalker.text(member, R.id.adapter_my_shielding_tv_nickname));
        // The button label differs by list, which shows the screen is in the intended mode.
        assertEquals(button, AppWalker.text(member, R.id.tv_click_shielding));
        walker.click(member.findViewById(R.id.tv_click_shielding));
        // After the tap the list is expected to hold no rows.
        assertEquals(0, walker.rows(list, 0));
    }

}
