/*
 * Opens the discover tab as member 1 and checks its server-loaded entries in order. Each entry is
 * clicked, and the intent it starts is read from Robolectric's queue of started activities and
 * matched to its screen class. It also checks that login has set the voucher equal to the token.
 */
package com.my.organizat.xiangyuproject.ui.fragment;

import static com.my.organizat.xiangyuproject.AppWalker.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.my.organizat.xiangyuproject.AppContext;
import com.my.organizat.xiangyuproject.AppWalker;
import com.my.organizat.xiangyuproject.R;
import com.my.organizat.xiangyuproject.ui.MainActivity;
import com.my.organizat.xiangyuproject.ui.activity.homefind.CircleOfFriendsActivity;
import com.my.organizat.xiangyuproject.ui.activity.homefind.activity.ActivityCenterActivity;
import com.my.organizat.xiangyuproject.ui.activity.homefind.classify.ClassifiedInfoActivity;
import com.my.organizat.xiangyuproject.ui.activity.homefind.shop.OnlineShopActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.List;

/** The discover tab (发现): its entries from the server, each opening its feature. */
@RunWith(RobolectricTestRunner.class)
public class HomeFindFragmentTest {
    private final AppWalker walker = new AppWalker();

    @After
    public void tearDown() {
        walker.stop();
    }

    @Test
    public void discoverTabListsEntriesThatOpenTheirScreens() throws Exception {
        MainActivity main = (MainActivity) walker.login("13800000001");
        // The tab layout's first child holds the tab cells, and index 4 is the discover tab.
        ViewGroup tabs = (ViewGroup) ((ViewGroup) main.findViewById(R.id.common_tab_layout)).getChildAt(0);
        walker.click(tabs.getChildAt(4));
        View page = null;
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof HomeFindFragment) {
                page = f.getView();
                // The fragment has to be visible, not only attached, for the tap to count as
                // switching tabs.
                assertTrue("discover tab shown", f.isVisible());
            }
        }
        ListView list = ((PullToRefreshListView) page.findViewById(R.id.main_find_p_list_view)).getRefreshableView();
        List<String> names = Arrays.asList("圈子", "活动", "信息", "商城");
        List<Class<?>> screens = Arrays.asList(CircleOfFriendsActivity.class, ActivityCenterActivity.class,
                ClassifiedInfoActivity.class, OnlineShopActivity.class);
        // The rows arrive from the server, so the test waits until the header views plus all four
        // entry rows exist.
        until(() -> list.getChildCount() >= list.getHeaderViewsCount() + names.size());
        assertEquals("发现", ((TextView) page.findViewById(R.id.head_center_title)).getText().toString());
        assertEquals("the ad and web screens read the voucher", AppContext.getInstance().getUserInfo().getToken(),
                AppContext.getInstance().getUserInfo().getVoucher());
        for (int i = 0; i < names.size(); i++) {
            // Adapter positions count the header views, so entry i sits at the header count plus
            // i.
            int position = list.getHeaderViewsCount() + i;
            // Child views are indexed from the first visible position, so that is subtracted to
            // find the row's view.
            View row = list.getChildAt(position - list.getFirstVisiblePosition());
            assertEquals(names.get(i), ((TextView) row.findViewById(R.id.adapter_discover_tv_title)).getText().toString());
            list.performItemClick(row, position, 0);
            // Each click starts exactly one screen, which is read before the next click, so
            // intents are not mixed up.
            Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            assertEquals(screens.get(i).getName(), started.getComponent().getClassName());
        }
    }
}
