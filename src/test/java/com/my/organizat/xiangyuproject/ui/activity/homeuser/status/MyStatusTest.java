/*
 * Posts a dynamic as a second member and one as the logged-in member, then checks both feeds. My
 * own feed, opened from the drawer, shows a publish row followed by my dynamic; tapping its like
 * count must not raise the server's count. The other member's feed is opened through
 * MyStatusActivity with id, type 2 and a title; there a like shows a toast and changes the count
 * to 1. The list helper waits for the expected row count without headers and footers, and myLikes
 * reads the count from the server.
 */
package com.my.organizat.xiangyuproject.ui.activity.homeuser.status;

import static com.my.organizat.xiangyuproject.AppWalker.intent;
import static com.my.organizat.xiangyuproject.AppWalker.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.my.organizat.xiangyuproject.AppWalker;
import com.my.organizat.xiangyuproject.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * Dynamics: my own from the drawer (a publish row first, then mine), and another member's as their
 * card opens them, where a tap on the like count likes it; my own can't be liked.
 */
@RunWith(RobolectricTestRunner.class)
public class MyStatusTest {
    /**
     * A new walker for each test instance; it is stopped after every test.
     */
    private final AppWalker walker = new AppWalker();

    @After
    public void tearDown() {
        walker.stop();
    }

    @Test
    public void myDynamicsAndTaDynamics() throws Exception {
        // The second member's token is fetched and their dynamic posted before login, so both
        // feeds already hold their content when the screens load.
        String other = walker.token("13800000002");
        walker.call(other, "/discover/dynamic/add", "{\"dynamic_content\":\"周末去看海\",\"dynamic_open\":\"1\"}");
        Activity main = walker.login("13800000001");
        walker.call(AppWalker.me(), "/discover/dynamic/add", "{\"dynamic_content\":\"今天很开心\",\"dynamic_open\":\"1\"}");

        walker.click(main.findViewById(R.id.tv_my_social));
        Activity mine = walker.next(3000);
        assertTrue(mine instanceof MyStatusActivity);
        // Two rows are expected: index 0 is the publish row and index 1 is my dynamic, which is
        // why the row read next is at 1.
        ListView myList = list(mine, 2);
        View own = AppWalker.row(myList, 1);
        assertEquals("今天很开心", AppWalker.text(own, R.id.tv_status_content));
        assertEquals("today's status shows no year", View.GONE, own.findViewById(R.id.tv_year).getVisibility());
        walker.click(own.findViewById(R.id.tv_liked));
        // A short run before reading the server, so a count of zero is not just a like request
        // still in flight.
        walker.run(300);
        assertEquals(0, myLikes());

        // The same activity is opened for another member: id "2" selects whose feed, and type 2
        // with the title sets the other-member mode.
        Intent ta = intent(MyStatusActivity.class)
                .putExtra("id", "2").putExtra("type", 2).putExtra("title", "TA的动态");
        Activity theirs = walker.open(MyStatusActivity.class, ta);
        ListView taList = list(theirs, 1);
        View their = AppWalker.row(taList, 0);
        assertEquals("周末去看海", AppWalker.text(their, R.id.tv_status_content));
        walker.click(their.findViewById(R.id.tv_liked));
        // The like goes through the network asynchronously, so the test waits for the success
        // toast.
        until(() -> "点赞成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("点赞成功", ShadowToast.getTextOfLatestToast());
        // The like count text on the row becomes "1" without the list being reloaded.
        assertEquals("1", AppWalker.text(their, R.id.tv_liked));
    }

    /** The feed list once it shows count rows. */
    private ListView list(Activity screen, int count) {
        ListView list = ((PullToRefreshListView) screen.findViewById(R.id.activity_home_user_pull_to_refresh)).getRefreshableView();
        // The adapter count includes header and footer views, so they are subtracted. The wait
        // accepts at least count rows, and the assert then requires exactly count, so an extra row
        // still fails.
        until(() -> list.getAdapter().getCount() - list.getHeaderViewsCount() - list.getFooterViewsCount() >= count);
        assertEquals(count, list.getAdapter().getCount() - list.getHeaderViewsCount() - list.getFooterViewsCount());
        return list;
    }

    /** Likes of my newest dynamic, as the server counts them. */
    private int myLikes() throws Exception {
        // Takes the first entry of page 1 and reads dynamic_love_count as an int.
        return walker.call(AppWalker.me(), "/member/dynamic/index", "{\"page\":1}").getJSONArray("result").getJSONObject(0).getIntValue("dynamic_love_count");
    }

}
