/*
 * Checks the drawer's list of activities the member signed up for. A sign-up for activity 1 is
 * posted through the API, and then the list must show exactly that activity with its title and
 * cost of 10. Clicking the row must start the activity detail screen with id 1 in its intent.
 */
package com.my.organizat.xiangyuproject.ui.activity.homeuser.myactivities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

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
import org.robolectric.RuntimeEnvironment;

import com.my.organizat.xiangyuproject.ui.activity.homefind.activity.ActivityDetailActivity;

/** My activities from the drawer: an activity I signed up for is listed and opens its detail. */
@RunWith(RobolectricTestRunner.class)
public class MyActivitiesTest {
    private final AppWalker walker = new AppWalker();

    @After
    public void tearDown() {
        walker.stop();
    }

    @Test
    public void signedUpActivityOpensItsDetail() throws Exception {
        Activity main = walker.login("13800000001");
        // The sign-up is sent with the logged-in member's token, so it appears in their own list.
        walker.call(AppWalker.me(), "/discover/activity/sign", "{\"activity_id\":1,\"real_name\":\"林夕\",\"age_range\":\"26-30\"}");

        walker.click(main.findViewById(R.id.tv_my_activities));
        Activity mine = walker.next(3000);
        assertTrue(mine instanceof MyActivitiesActivity);
        ListView list = ((PullToRefreshListView) mine.findViewById(R.id.pfl_my_activities_list_view)).getRefreshableView();
        assertEquals(1, walker.rows(list, 1));
        View row = AppWalker.row(list, 0);
        assertTrue(AppWalker.text(row, R.id.adapter_activity_title).contains("周末相亲交友会"));
        assertEquals("10", AppWalker.text(row, R.id.tv_cost_size));

        // The data row sits after any header views, so the click position and id are taken with
        // that offset.
        int pos = list.getHeaderViewsCount();
        list.performItemClick(row, pos, list.getItemIdAtPosition(pos));
        // Reads the intent the click started; the next lines check its target screen and its `id`
        // extra.
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(ActivityDetailActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(1, started.getIntExtra("id", 0));
    }

}
