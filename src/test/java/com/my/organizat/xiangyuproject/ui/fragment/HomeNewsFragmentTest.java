/*
 * Opens the news tab as member 1, taps each title of its tab strip in turn, and checks each pager
 * page's list against the server's seeded news. list asserts the pager followed the tap and waits
 * for the page's rows, and rows reads titles by building each row from the adapter. The hot list's
 * row click is then checked through the intent it starts.
 */
package com.my.organizat.xiangyuproject.ui.fragment;

import static com.my.organizat.xiangyuproject.AppWalker.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.my.organizat.xiangyuproject.AppWalker;
import com.my.organizat.xiangyuproject.R;
import com.my.organizat.xiangyuproject.ui.MainActivity;
import com.my.organizat.xiangyuproject.ui.activity.homefind.fragment.HotSpotFragment;
import com.my.organizat.xiangyuproject.ui.activity.homenews.NewsDetailActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The news tab: hot, video and tip-off lists, each with the news ad first; a row opens its detail. */
@RunWith(RobolectricTestRunner.class)
public class HomeNewsFragmentTest {
    private final AppWalker walker = new AppWalker();

    @After
    public void tearDown() {
        walker.stop();
    }

    @Test
    public void newsListsShowTheirNewsAndOpenDetail() throws Exception {
        MainActivity main = (MainActivity) walker.login("13800000001");
        ViewGroup cells = (ViewGroup) ((ViewGroup) main.findViewById(R.id.common_tab_layout)).getChildAt(0);
        // Cell index 3 is the news tab.
        walker.click(cells.getChildAt(3));
        walker.run(1000);

        ViewGroup titles = (ViewGroup) ((ViewGroup) main.findViewById(R.id.main_news_stl)).getChildAt(0);
        List<ListView> lists = new ArrayList<>();
        // Titles are tapped in order, because list asserts that the pager's current item is the
        // page just tapped.
        for (int i = 0; i < titles.getChildCount(); i++) {
            walker.click(titles.getChildAt(i));
            lists.add(list(main, i));
        }
        assertEquals("热点", ((TextView) titles.getChildAt(0)).getText().toString());
        // Each list starts with the same ad row, and its own news follows it.
        assertEquals(Arrays.asList("咖啡馆开业八折", "城市公园周末开放夜游", "地铁新线下月试运营"), rows(lists.get(0)));
        assertEquals(Arrays.asList("咖啡馆开业八折", "单身青年联谊会报名开始"), rows(lists.get(1)));
        assertEquals(Arrays.asList("咖啡馆开业八折", "市民爆料：老街新开一家书店"), rows(lists.get(2)));

        // the second row of the hot list (under the pull header) opens its detail with the list's type
        ListView hot = lists.get(0);
        // Adapter position 2 is the second row after the pull header; getView builds its view,
        // since performItemClick needs one.
        hot.performItemClick(hot.getAdapter().getView(2, null, hot), 2, 2);
        // Runs the work the click posted, which starts the detail screen.
        shadowOf(Looper.getMainLooper()).idle();
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // Skips started intents that have no component or belong to another screen until the
        // detail screen's intent is reached; if the queue runs out first, started becomes null and
        // this line throws.
        while (started.getComponent() == null || !started.getComponent().getClassName().equals(NewsDetailActivity.class.getName())) {
            started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        }
        assertEquals(1, started.getIntExtra("id", 0));
        // The detail gets type 1, which comes from the hot list it was opened from.
        assertEquals(1, started.getIntExtra("type", 0));
    }

    /** The list of the news pager's page, once its first page has arrived. */
    private ListView list(MainActivity main, int page) {
        ViewPager pager = main.findViewById(R.id.main_news_vp);
        assertEquals(page, pager.getCurrentItem());
        // getView is only non-null if getItem returns the fragment that is attached to the pager.
        Fragment f = ((FragmentPagerAdapter) pager.getAdapter()).getItem(page);
        assertTrue(f instanceof HotSpotFragment);
        ListView list = ((PullToRefreshListView) f.getView().findViewById(R.id.fragment_hot_spot_list_view)).getRefreshableView();
        until(() -> !rows(list).isEmpty());
        return list;
    }

    /** Row titles as the list draws them. */
    private static List<String> rows(ListView list) {
        List<String> r = new ArrayList<>();
        ListAdapter a = list.getAdapter();
        // Leaves out the header and footer views, so only adapter rows are read.
        for (int i = list.getHeaderViewsCount(); i < a.getCount() - list.getFooterViewsCount(); i++) {
            // Builds each row fresh with no recycled view, so rows beyond the screen are read as
            // well.
            View row = a.getView(i, null, list);
            View title = row.findViewById(R.id.adapter_hot_spot_title);
            // Rows with no title view are skipped, and titles are trimmed before comparison.
            if (title != null) r.add(((TextView) title).getText().toString().trim());
        }
        return r;
    }
}
