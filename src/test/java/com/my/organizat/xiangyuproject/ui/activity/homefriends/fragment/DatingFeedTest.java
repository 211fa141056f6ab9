package com.my.organizat.xiangyuproject.ui.activity.homefriends.fragment;

import static com.my.organizat.xiangyuproject.AppWalker.findRecycler;
import static com.my.organizat.xiangyuproject.AppWalker.fragment;
import static com.my.organizat.xiangyuproject.AppWalker.until;
import static org.junit.Assert.assertEquals;

import android.app.Dialog;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.my.organizat.xiangyuproject.AppContext;
import com.my.organizat.xiangyuproject.AppWalker;
import com.my.organizat.xiangyuproject.R;
import com.my.organizat.xiangyuproject.date.api.model.FriendsInfo;
import com.my.organizat.xiangyuproject.ui.fragment.HomeFriendsFragment;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.Predicate;

/** The dating tab: the post feed (tabs, filter, collected tab) and the happy wall. */
@RunWith(RobolectricTestRunner.class)
public class DatingFeedTest {
    private static final String AD = "婚纱摄影套餐"; // the seeded ad placed in the dating feed
    private final AppWalker walker = new AppWalker();

    @After
    public void tearDown() {
        walker.stop();
    }

    @Test
    public void feedShowsEachCardOnceInItsTabs() throws Exception {
        String zhou = walker.token("13800000004"), lin = walker.token("13800000001");
        String older = walker.datingPost(zhou, "周末爬山"), newer = walker.datingPost(lin, "一起看展");
        walker.call(zhou, "/date/date/comment-add", "date_id", older, "replies_content", "有人吗"); // ranks it first in 热门

        FragmentActivity main = datingTab();
        walker.call(AppContext.getInstance().getUserInfo().getToken(), "/date/date/collection", "date_id", older, "type", 1,
                "tag_value", Arrays.asList("2")); // as the viewer, before opening the 收藏 tab
        assertEquals(Arrays.asList(AD, "一起看展", "周末爬山"), cards(main, 1)); // once each, ad first, newest first

        RadioGroup tabs = fragment(main, FriendsPostFragment.class).getView().findViewById(R.id.friends_title_tabs);
        walker.click(tabs.getChildAt(1)); // 热门
        assertEquals(Arrays.asList("周末爬山", "一起看展"), cards(main, 2));
        walker.click(tabs.getChildAt(2)); // 推荐: the viewer has no standard, so every post
        assertEquals(Arrays.asList("一起看展", "周末爬山"), cards(main, 3));
        walker.click(tabs.getChildAt(3)); // 收藏: grouped under the tag given when collecting
        assertEquals(Arrays.asList("周末爬山"), cards(main, 4));
        RadioGroup tags = collected(main).getView().findViewById(R.id.friends_post_collected_tags);
        assertEquals("事业型", ((TextView) tags.getChildAt(0)).getText().toString());
    }

    @Test
    public void filterKeepsTheChosenGenderOnly() throws Exception {
        walker.datingPost(walker.token("13800000004"), "男士的帖子");
        walker.datingPost(walker.token("13800000001"), "女士的帖子");
        FragmentActivity main = datingTab();
        assertEquals(Arrays.asList(AD, "女士的帖子", "男士的帖子"), cards(main, 1));

        walker.click(fragment(main, FriendsPostFragment.class).getView().findViewById(R.id.btn_filter));
        Dialog filter = waitDialog(d -> d.findViewById(R.id.gender_frame) != null);
        walker.click(filter.findViewById(R.id.gender_frame));
        Dialog picker = waitDialog(d -> d != filter);
        walker.click(AppWalker.byText(picker.getWindow().getDecorView(), "确定")); // the wheel's first option: 男
        assertEquals("男", ((TextView) filter.findViewById(R.id.gender)).getText().toString());
        walker.click(filter.findViewById(R.id.btn_ok));
        walker.run(1000);
        assertEquals(Arrays.asList(AD, "男士的帖子"), cards(main, 1));
    }

    @Test
    public void happyWallListsWhoLeftTheSingles() throws Exception {
        walker.call(walker.token("13800000004"), "/date/date/single-dog", "member_id", "4", "declaration", "找到她了", "single_dog", "1");
        FragmentActivity main = datingTab();
        ViewGroup titles = fragment(main, HomeFriendsFragment.class).getView().findViewById(R.id.head_center_title);
        walker.click(((ViewGroup) titles.getChildAt(0)).getChildAt(1)); // 幸福墙
        HappyWallFragment wall = fragment(main, HappyWallFragment.class);
        until(() -> wall.mAdapter.getCount() != 0);
        walker.run(300);
        assertEquals(1, wall.mAdapter.getCount());
        View row = findRecycler(wall.getView()).getChildAt(0);
        assertEquals("老周", ((TextView) row.findViewById(R.id.title)).getText().toString());
        assertEquals("找到她了", ((TextView) row.findViewById(R.id.info)).getText().toString());
    }

    /**
     * Logs in as a seeded member (阿杰; the posts are made by others, whose own logins go through the
     * server's HTTP API) and opens the main screen's dating tab.
     */
    private FragmentActivity datingTab() throws Exception {
        FragmentActivity main = (FragmentActivity) walker.login("13800000002");
        ViewGroup bar = main.findViewById(R.id.common_tab_layout);
        walker.click(((ViewGroup) bar.getChildAt(0)).getChildAt(1));
        return main;
    }

    /** Titles of the cards one feed page shows once its load has come back. */
    private List<String> cards(FragmentActivity main, int topType) {
        FriendsPostLastedFragment page = topType == 4 ? collected(main) : null;
        for (Fragment f : AppWalker.fragments(main))
            if (f.getClass() == FriendsPostLastedFragment.class && f.getArguments().getInt("topType") == topType)
                page = (FriendsPostLastedFragment) f;
        FriendsPostLastedFragment shown = page;
        until(() -> shown.mAdapter.getCount() != 0 && shown.page != 1);
        walker.run(300); // a second load of the same page, if any, would arrive by now
        List<String> titles = new ArrayList<>();
        for (FriendsInfo.PostInfo p : page.mAdapter.getAllData()) titles.add(p.getTitle());
        return titles;
    }

    private FriendsPostCollectedFragment collected(FragmentActivity main) {
        return fragment(main, FriendsPostCollectedFragment.class);
    }

    /** The newest dialog, once it is the one wanted, shown and laid out. */
    private Dialog waitDialog(Predicate<Dialog> wanted) {
        for (int i = 0; i < 50; i++) {
            Dialog d = ShadowDialog.getLatestDialog();
            if (d != null && d.isShowing() && wanted.test(d)) {
                walker.run(100);
                return d;
            }
            walker.run(100);
        }
        throw new AssertionError("no dialog");
    }

    // ---- another member's part, through the stub server's HTTP API as the app calls it ----
}
