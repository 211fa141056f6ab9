package com.my.organizat.xiangyuproject.ui.activity.homefriends.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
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
        String older = post(zhou, "周末爬山"), newer = post(lin, "一起看展");
        call(zhou, "/date/date/comment-add", "date_id", older, "replies_content", "有人吗"); // ranks it first in 热门

        FragmentActivity main = datingTab();
        call(AppContext.getInstance().getUserInfo().getToken(), "/date/date/collection", "date_id", older, "type", 1,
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
        post(walker.token("13800000004"), "男士的帖子");
        post(walker.token("13800000001"), "女士的帖子");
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
        call(walker.token("13800000004"), "/date/date/single-dog", "member_id", "4", "declaration", "找到她了", "single_dog", "1");
        FragmentActivity main = datingTab();
        ViewGroup titles = fragment(main, HomeFriendsFragment.class).getView().findViewById(R.id.head_center_title);
        walker.click(((ViewGroup) titles.getChildAt(0)).getChildAt(1)); // 幸福墙
        HappyWallFragment wall = fragment(main, HappyWallFragment.class);
        for (int i = 0; i < 100 && wall.mAdapter.getCount() == 0; i++) walker.run(100);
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
        for (Fragment f : main.getSupportFragmentManager().getFragments())
            if (f.getClass() == FriendsPostLastedFragment.class && f.getArguments().getInt("topType") == topType)
                page = (FriendsPostLastedFragment) f;
        for (int i = 0; i < 100 && (page.mAdapter.getCount() == 0 || page.page == 1); i++) walker.run(100);
        walker.run(300); // a second load of the same page, if any, would arrive by now
        List<String> titles = new ArrayList<>();
        for (FriendsInfo.PostInfo p : page.mAdapter.getAllData()) titles.add(p.getTitle());
        return titles;
    }

    private FriendsPostCollectedFragment collected(FragmentActivity main) {
        return fragment(main, FriendsPostCollectedFragment.class);
    }

    private static <T extends Fragment> T fragment(FragmentActivity main, Class<T> cls) {
        for (Fragment f : main.getSupportFragmentManager().getFragments())
            if (cls.isInstance(f)) return cls.cast(f);
        throw new AssertionError("no " + cls.getSimpleName());
    }

    private static RecyclerView findRecycler(View v) {
        if (v instanceof RecyclerView) return (RecyclerView) v;
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                RecyclerView r = findRecycler(((ViewGroup) v).getChildAt(i));
                if (r != null) return r;
            }
        return null;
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

    /** A dating post by the member of token (who first sets a partner standard); returns its id. */
    private String post(String token, String title) throws Exception {
        JSONObject mate = new JSONObject();
        mate.put("age_min", "18");
        mate.put("age_max", "50");
        call(token, "/date/date/mate-edit", "operation_type", 1, "MemberDateMate", mate);
        JSONObject paste = new JSONObject();
        paste.put("title", title);
        paste.put("content", title + "，详情私聊");
        paste.put("cover", walker.server().url() + "files/a3.png");
        paste.put("memberDateImages", new ArrayList<String>());
        assertEquals(200, call(token, "/date/date/post", "operation_type", 1, "MemberDatePaste", paste).getIntValue("status"));
        JSONObject mine = call(token, "/member/release/index", "type", 1, "page", 1);
        return mine.getJSONArray("result").getJSONObject(0).getString("data_id");
    }

    private JSONObject call(String token, String path, Object... kv) throws Exception {
        JSONObject reply = walker.call(token, path, kv);
        assertTrue(path + ": " + reply, reply.getIntValue("status") != 404);
        return reply;
    }
}
