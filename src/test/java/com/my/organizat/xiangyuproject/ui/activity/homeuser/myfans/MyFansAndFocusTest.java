/*
 * Checks following a fan back and then unfollowing. The second member follows member 1 through the
 * API, so the fans list shows one fan. Following back from that row raises the cached follow count
 * to 1. In the follows list, tapping the same control removes the row at once, drops the count to
 * 0, and leaves the server's follow list empty.
 */
package com.my.organizat.xiangyuproject.ui.activity.homeuser.myfans;

import static com.my.organizat.xiangyuproject.AppWalker.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.ListView;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.my.organizat.xiangyuproject.AppContext;
import com.my.organizat.xiangyuproject.AppWalker;
import com.my.organizat.xiangyuproject.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Fans and follows from the drawer: follow a fan back from the fans list, unfollow from the follows list. */
@RunWith(RobolectricTestRunner.class)
public class MyFansAndFocusTest {
    private final AppWalker walker = new AppWalker();

    @After
    public void tearDown() {
        walker.stop();
    }

    @Test
    public void followFanBackThenUnfollow() throws Exception {
        // Called with type 1 from the second member toward member 1, which makes that member
        // appear as member 1's fan.
        walker.call(walker.token("13800000002"), "/meet/meet/follow-cancel", "{\"member_id\":1,\"type\":1}");
        Activity main = walker.login("13800000001");

        walker.click(main.findViewById(R.id.ll_fans));
        Activity fans = walker.next(3000);
        assertTrue(fans instanceof MyFansAndFocusActivity);
        ListView fanList = ((PullToRefreshListView) fans.findViewById(R.id.activity_home_user_focus_pull_to_refresh)).getRefreshableView();
        assertEquals(1, walker.rows(fanList, 1));
        View fan = AppWalker.row(fanList, 0);
        assertEquals("阿杰", AppWalker.text(fan, R.id.adapter_my_focus_tv_nickname));
        walker.click(fan.findViewById(R.id.iv_click_focus));
        // Polls the cached user info until the follow-back is counted.
        until(() -> "1".equals(AppContext.getInstance().getUserInfo().getFollow_number()));
        assertEquals("1", AppContext.getInstance().getUserInfo().getFollow_number());

        // `main` stays reachable under the fans screen, so the drawer's follows counter is clicked
        // there.
        walker.click(main.findViewById(R.id.ll_focus));
        Activity follows = walker.next(3000);
        assertTrue(follows instanceof MyFansAndFocusActivity);
        ListView followList = ((PullToRefreshListView) follows.findViewById(R.id.activity_home_user_focus_pull_to_refresh)).getRefreshableView();
        assertEquals(1, walker.rows(followList, 1));
        View followed = AppWalker.row(followList, 0);
        assertEquals("阿杰", AppWalker.text(followed, R.id.adapter_my_focus_tv_nickname));
        walker.click(followed.findViewById(R.id.iv_click_focus));
        // `rows(followList, 0)` must return 0, so the row is gone after the unfollow tap.
        assertEquals(0, walker.rows(followList, 0));
        assertEquals("0", AppContext.getInstance().getUserInfo().getFollow_number());
        // Asks the server directly, so the unfollow is checked beyond what the screen and cache
        // show.
        assertTrue(walker.call(AppWalker.me(), "/meet/meet/my-follow", "{\"page\":1}").getJSONObject("result").getJSONArray("lists").isEmpty());
    }

}
