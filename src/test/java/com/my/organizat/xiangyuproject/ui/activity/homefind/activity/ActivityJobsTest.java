/*
 * Tests the activity-centre screens under Robolectric against the AppWalker's stub server. Each
 * test logs in as 13800000001 and opens screens with walker.open or follows taps through
 * walker.next, then checks texts, toasts, visibility and activity results. Other members
 * (13800000002 to 13800000004) sign up and vote through walker.call, so the screens show their
 * entries. One test edits a stub table row directly, reaching the server's db field by reflection,
 * before opening the screen. The helpers load a detail and wait for its title, build adapter rows,
 * and tap rows.
 */
package com.my.organizat.xiangyuproject.ui.activity.homefind.activity;

import static com.my.organizat.xiangyuproject.AppWalker.intent;
import static com.my.organizat.xiangyuproject.AppWalker.rows;
import static com.my.organizat.xiangyuproject.AppWalker.text;
import static com.my.organizat.xiangyuproject.AppWalker.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshGridView;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.my.organizat.xiangyuproject.AppWalker;
import com.my.organizat.xiangyuproject.R;
import com.my.organizat.xiangyuproject.ui.activity.homefind.classify.ClassifySearchActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.List;
import java.util.Map;

/**
 * Activities: the centre (list, banner, search), the detail, sign-up by points and paid, the vote
 * list with its daily limit and a participant's detail.
 */
@RunWith(RobolectricTestRunner.class)
public class ActivityJobsTest {
    /**
     * JUnit makes a new instance per test, so each test gets its own walker.
     */
    private final AppWalker walker = new AppWalker();

    @After
    public void tearDown() {
        walker.stop();
    }

    @Test
    public void centreListsActivitiesWithBannerAndSearches() throws Exception {
        walker.login("13800000001");
        Activity centre = walker.open(ActivityCenterActivity.class, intent(ActivityCenterActivity.class));
        ListView list = ((PullToRefreshListView) centre.findViewById(R.id.activity_activity_center_list_view)).getRefreshableView();
        until(() -> rows(list).contains("户外徒步一日游"));
        assertTrue(rows(list).contains("周末相亲交友会") && rows(list).contains("最美笑容评选"));
        View banner = centre.findViewById(R.id.layout_head_activity_center_banner);
        ViewPager pages = (ViewPager) ((ViewGroup) banner).getChildAt(0);
        until(() -> banner.getVisibility() == View.VISIBLE && pages.getAdapter() != null);
        // The banner's pager holds 2 pages.
        assertEquals(2, pages.getAdapter().getCount());

        // Positions passed to performItemClick count the list's header views, so headerViewsCount
        // + 1 is the second activity, which opens the detail for id 2.
        tapRow(list, list.getHeaderViewsCount() + 1);
        Activity detail = walker.next(5000);
        assertEquals(ActivityDetailActivity.class, detail.getClass());
        assertEquals(2, detail.getIntent().getIntExtra("id", 0));

        walker.click(centre.findViewById(R.id.head_right_iv_one));
        Activity search = walker.next(5000);
        assertEquals(ClassifySearchActivity.class, search.getClass());
        EditText key = search.findViewById(R.id.layout_head_search_et_search);
        // A search with an empty key only shows a toast and does not search.
        key.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertEquals("请输入搜索内容", ShadowToast.getTextOfLatestToast());
        key.setText("徒步");
        key.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        ListView found = ((PullToRefreshListView) search.findViewById(R.id.activity_classify_search_list_view)).getRefreshableView();
        until(() -> rows(found).contains("户外徒步一日游"));
        assertFalse(rows(found).contains("周末相亲交友会"));
    }

    @Test
    public void detailShowsTheActivityAndItsButtonsByStatus() throws Exception {
        walker.login("13800000001");
        // Activity 1 is open and paid for in points, with nobody signed up yet: 0 of 20 places
        // taken.
        ActivityDetailActivity open = detail(1);
        assertEquals("10积分", text(open, R.id.activity_ac_detail_tv_cost));
        assertEquals("黄浦区南京东路100号", text(open, R.id.activity_ac_detail_tv_address));
        assertEquals("0/20", text(open, R.id.activity_ac_detail_tv_people));
        View signUp = open.findViewById(R.id.activity_ac_detail_sign_up);
        assertTrue(signUp.isClickable());
        // An alpha of 1 is the enabled look of the sign-up button.
        assertEquals(1f, signUp.getAlpha(), 0f);
        assertEquals(View.GONE, open.findViewById(R.id.activity_ac_detail_vote).getVisibility());

        ActivityDetailActivity vote = detail(2);
        assertEquals(View.VISIBLE, vote.findViewById(R.id.activity_ac_detail_ll_vote_time).getVisibility());
        walker.click(vote.findViewById(R.id.activity_ac_detail_vote));
        Activity votes = walker.next(5000);
        assertEquals(ActivityVoteActivity.class, votes.getClass());
        assertEquals(2, votes.getIntent().getIntExtra("id", 0));

        // Activity 3 costs money rather than points and its sign-up has ended: the tap only shows
        // a toast, and next(300) returning null shows that no screen was started.
        ActivityDetailActivity over = detail(3);
        assertEquals("99.0(报名费)", text(over, R.id.activity_ac_detail_tv_cost));
        walker.click(over.findViewById(R.id.activity_ac_detail_sign_up));
        assertEquals("报名已结束", ShadowToast.getTextOfLatestToast());
        assertNull(walker.next(300));
    }

    @Test
    public void signUpByPointsChecksTheFormAndReloadsTheDetail() throws Exception {
        walker.login("13800000001");
        ActivityDetailActivity detail = detail(1);
        walker.click(detail.findViewById(R.id.activity_ac_detail_sign_up));
        Activity form = walker.next(5000);
        assertEquals(ActivitySignUpActivity.class, form.getClass());
        ListView fields = form.findViewById(R.id.activity_sign_up_list_view);
        // Waits until the form's 5 fields have loaded from the server.
        until(() -> fields.getAdapter().getCount() == 5);
        View submit = form.findViewById(R.id.activity_sign_up_tv_sign);

        // The checks run in form order, so each tap is refused with the toast for the first field
        // still missing: name, then age, then interest, then self-introduction.
        refused(submit, "请填写真实姓名");
        ((EditText) row(fields, 0).findViewById(R.id.adapter_activity_sign_et_text)).setText("林夕");
        refused(submit, "请选择年龄段");
        AppWalker.layout(fields); // the form's own rows, as on screen
        // The age grid is read from the laid-out list child rather than built with row(), because
        // the selected look of its on-screen cells is checked after the tap.
        GridView ages = fields.getChildAt(1).findViewById(R.id.adapter_activity_sign_gd_choice);
        tapRow(ages, 1);
        AppWalker.layout(ages); // the grid lays its cells out again, as the next frame does
        TextView chosen = ages.getChildAt(1).findViewById(R.id.adapter_grid_multi_name), other = ages.getChildAt(0).findViewById(R.id.adapter_grid_multi_name);
        assertTrue(chosen.isSelected() && !other.isSelected());
        assertNotEquals(other.getCurrentTextColor(), chosen.getCurrentTextColor());
        // The selected and unselected cells must differ in text colour and in the background
        // drawable currently shown.
        assertNotEquals(other.getBackground().getCurrent().getClass(), chosen.getBackground().getCurrent().getClass());
        refused(submit, "请选择兴趣");
        GridView hobbies = row(fields, 2).findViewById(R.id.adapter_activity_sign_gd_choice);
        tapRow(hobbies, 0);
        tapRow(hobbies, 2);
        ((EditText) row(fields, 3).findViewById(R.id.adapter_activity_sign_et_text)).setText("linxi");
        refused(submit, "请填写自我介绍");
        ((EditText) row(fields, 4).findViewById(R.id.adapter_activity_sign_et_text)).setText("喜欢旅行");

        walker.click(submit);
        Dialog confirm = ShadowDialog.getLatestDialog();
        // Submitting a points sign-up first asks for confirmation of the 10-point cost.
        assertEquals("确定支付10积分吗？", ((TextView) confirm.findViewById(R.id.tv_dialog_text)).getText().toString());
        walker.click(confirm.findViewById(R.id.tv_dialog_setting_quite_sure));
        until(form::isFinishing);
        // The form finishes with result code 101; the next line hands that code back to the detail
        // by hand, since Robolectric does not deliver results between activities on its own.
        assertEquals(101, shadowOf(form).getResultCode());

        shadowOf(detail).receiveResult(form.getIntent(), 101, null);
        TextView signUp = detail.findViewById(R.id.activity_ac_detail_sign_up);
        until(() -> "我的报名".equals(signUp.getText().toString()));
        // The reload triggered by the result must end its pull-to-refresh state.
        assertFalse(((PullToRefreshBase<?>) detail.findViewById(R.id.activity_home_find_activity_detail_pull_to_refresh)).isRefreshing());
        // After the sign-up, 1 of 20 places is taken.
        assertEquals("1/20", text(detail, R.id.activity_ac_detail_tv_people));

        walker.click(signUp);
        Activity mine = walker.next(5000);
        assertEquals(ActivityVoteDetailActivity.class, mine.getClass());
        ListView values = mine.findViewById(R.id.activity_ac_vote_detail_ns_list_view);
        // The member's own entry shows the submitted values: the age cell tapped at index 1 reads
        // "26-30".
        until(() -> values.getAdapter() != null && rows(values).contains("26-30"));
        assertTrue(rows(values).contains("linxi") && rows(values).contains("美食"));
    }

    @Test
    public void paidSignUpLeftUnpaidIsCancelledAndNotKept() throws Exception {
        walker.login("13800000001");
        // Changes sign_end, start and end on the stub's row for activity 3, the same row objects
        // the server answers from, so the detail offers sign-up.
        JSONObject paid = row(walker, "activities", 3); // the seed's paid activity is over: open its sign-up
        paid.put("sign_end", 2);
        paid.put("start", 3);
        paid.put("end", 4);
        ActivityDetailActivity detail = detail(3);
        walker.click(detail.findViewById(R.id.activity_ac_detail_sign_up));
        Activity form = walker.next(5000);
        ListView fields = form.findViewById(R.id.activity_sign_up_list_view);
        // The paid form has a single field.
        until(() -> fields.getAdapter().getCount() == 1);
        assertEquals("活动费: 99.0", text(form, R.id.activity_sign_up_integral));
        ((EditText) row(fields, 0).findViewById(R.id.adapter_activity_sign_et_text)).setText("13800000001");

        walker.click(form.findViewById(R.id.activity_sign_up_tv_sign));
        // Picks the Alipay option in the payment dialog. The cancellation toast follows, and the
        // wait below lets the unpaid sign-up be removed.
        walker.click(ShadowDialog.getLatestDialog().findViewById(R.id.dialog_payment_dctv_alipay));
        until(() -> "支付取消".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        walker.run(1000); // the sign-up made before payment is deleted

        ActivityDetailActivity again = detail(3);
        assertEquals("我要报名", text(again, R.id.activity_ac_detail_sign_up));
        // The reloaded detail shows sign-up again with nobody counted, so the unpaid sign-up was
        // not kept.
        assertEquals("0人", text(again, R.id.activity_ac_detail_tv_people));
    }

    @Test
    public void voteListVotesUpToTheDailyLimit() throws Exception {
        walker.login("13800000001");
        // Two other members sign up for activity 2, giving the vote grid two entries.
        signUpAs("13800000002", 2);
        signUpAs("13800000003", 2);
        Activity votes = walker.open(ActivityVoteActivity.class, intent(ActivityVoteActivity.class).putExtra("id", 2));
        GridView grid = ((PullToRefreshGridView) votes.findViewById(R.id.activity_ac_vote_grid_view)).getRefreshableView();
        until(() -> rows(grid).contains("阿杰") && rows(grid).contains("糖糖"));

        // Three votes for the first entry succeed, showing 1票, 2票 and 3票 in turn; the fourth vote,
        // for the second entry, is refused as over the daily limit.
        for (int i = 1; i <= 3; i++) {
            walker.click(row(grid, 0).findViewById(R.id.adapter_activity_vote_tv_vote));
            int n = i;
            until(() -> rows(grid).contains(n + "票"));
            assertEquals("投票成功", ShadowToast.getTextOfLatestToast());
        }
        walker.click(row(grid, 1).findViewById(R.id.adapter_activity_vote_tv_vote));
        until(() -> "今日投票次数已用完".equals(ShadowToast.getTextOfLatestToast()));
        // The refused vote leaves the second entry at 0.
        assertEquals("0票", text(row(grid, 1), R.id.adapter_activity_vote_tv_count));

        tapRow(grid, 0);
        Activity entry = walker.next(5000);
        assertEquals(ActivityVoteDetailActivity.class, entry.getClass());
    }

    @Test
    public void participantDetailShowsTheGapToTheOneAboveAndVotes() throws Exception {
        walker.login("13800000001");
        // The two signs are made in order and their sign_ids are kept, so the gap shown on the
        // detail can be traced.
        int first = signUpAs("13800000002", 2), second = signUpAs("13800000003", 2);
        String voter = walker.token("13800000004");
        // Member 13800000004 votes twice for the first sign. The second sign, with 0 votes, ranks
        // 2nd and is 2 votes behind.
        for (int i = 0; i < 2; i++) {
            walker.call(voter, "/discover/activity/vote_vote", new JSONObject().fluentPut("activity_id", 2).fluentPut("sign_id", first));
        }
        Activity entry = walker.open(ActivityVoteDetailActivity.class, intent(ActivityVoteDetailActivity.class)
                .putExtra("id", 2).putExtra("sign_id", second));
        until(() -> "糖糖".equals(text(entry, R.id.activity_ac_vote_detail_tv_name)));
        assertEquals("排名 2", text(entry, R.id.activity_ac_vote_detail_tv_rank));
        assertEquals("票数 0票", text(entry, R.id.activity_ac_vote_detail_tv_count));
        assertEquals("离上一名还差  2  票", text(entry, R.id.activity_ac_vote_detail_tv_intro));

        walker.click(entry.findViewById(R.id.activity_ac_vote_detail_tv_vote));
        until(() -> "票数 1票".equals(text(entry, R.id.activity_ac_vote_detail_tv_count)));
        // After the logged-in member's vote the gap is 2 − 1 = 1, and the voter strip holds that
        // one voter.
        assertEquals("离上一名还差  1  票", text(entry, R.id.activity_ac_vote_detail_tv_intro));
        assertEquals(1, ((ViewGroup) entry.findViewById(R.id.activity_ac_vote_detail_ll_vote_people)).getChildCount());
    }

    // ---- helpers ----

    private ActivityDetailActivity detail(int id) {
        ActivityDetailActivity d = walker.open(ActivityDetailActivity.class, intent(ActivityDetailActivity.class).putExtra("id", id));
        // A non-empty title is used as the sign that the detail's data has loaded.
        until(() -> text(d, R.id.activity_ac_detail_title).length() > 0);
        return d;
    }

    private void refused(View submit, String toast) {
        walker.click(submit);
        // Only the latest toast is read, so each call checks the message produced by this tap.
        assertEquals(toast, ShadowToast.getTextOfLatestToast());
    }

    /** Signs member phone up for an activity through the server's API, as that member's app would. */
    private int signUpAs(String phone, int activity) throws Exception {
        // Signs up directly through the server and returns the new sign's id, which the vote
        // detail takes as sign_id.
        return walker.call(walker.token(phone), "/discover/activity/sign", new JSONObject().fluentPut("activity_id", activity)
                .fluentPut("operation_type", 0).fluentPut("sign_payment_type", 0).fluentPut("slogan", "来投我"))
                .getJSONObject("result").getIntValue("sign_id");
    }

    /** The stub server's rows of a table (test set-up only: the seed has no open paid activity). */
    @SuppressWarnings("unchecked")
    private static List<JSONObject> table(AppWalker walker, String table) throws Exception {
        // Reads the stub server's private db map of table names to row lists by reflection. The
        // rows come back as live objects, so edits change what the server answers.
        Field db = walker.server().getClass().getDeclaredField("db");
        db.setAccessible(true);
        return ((Map<String, List<JSONObject>>) db.get(walker.server())).get(table);
    }

    private static JSONObject row(AppWalker walker, String table, int id) throws Exception {
        // Fails with an AssertionError naming the table and id when no row has that id.
        for (JSONObject o : table(walker, table)) if (o.getIntValue("id") == id) return o;
        throw new AssertionError(table + " " + id);
    }

    private static View row(AdapterView<?> list, int position) {
        // Builds a new row view from the adapter with no view to recycle, so the result is
        // detached from the list and not the view shown on screen.
        return list.getAdapter().getView(position, null, list);
    }

    private void tapRow(AdapterView<?> list, int position) {
        // Clicks with the adapter's item id, then runs the walker briefly so the click's effects
        // settle.
        list.performItemClick(row(list, position), position, list.getAdapter().getItemId(position));
        walker.run(100);
    }
}
