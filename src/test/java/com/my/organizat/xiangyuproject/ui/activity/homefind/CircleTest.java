/*
 * Drives the circle screens end to end under Robolectric, checking what their views show after
 * real server round trips. Each test logs in as 13800000001 through the shared AppWalker and seeds
 * posts, likes and comments through walker.call, as that member or as 13800000002. It then opens
 * CircleOfFriendsActivity or one of its detail, message, publish or ad screens. Views are found by
 * their visible text: row scans a parent's children and shows recurses into nested groups, and
 * feed reaches a tab's list through the pager's fragment tag. Network answers arrive
 * asynchronously, so checks wait through until or walker.run before asserting. The EventBus
 * subscriber collects errors only in the one test that registers it, and tearDown unregisters it
 * before stopping the walker.
 */
package com.my.organizat.xiangyuproject.ui.activity.homefind;

import static com.my.organizat.xiangyuproject.AppWalker.intent;
import static com.my.organizat.xiangyuproject.AppWalker.me;
import static com.my.organizat.xiangyuproject.AppWalker.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.luck.picture.lib.PictureSelectorActivity;
import com.my.organizat.xiangyuproject.AppWalker;
import com.my.organizat.xiangyuproject.R;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.SubscriberExceptionEvent;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * The circle (圈子): feed and like, post detail (comment, reply, delete), circle messages, publishing
 * and the circle ad detail. Another member (阿杰, 13800000002) acts through the server's HTTP API.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1600dp") // a tall screen, so that a feed's rows are all laid out
public class CircleTest {
    /**
     * Pager positions used by feed to build the fragment tag; the order matches the tabs 推荐, 遇见
     * and 好友.
     */
    private static final int RECOMMEND = 0, MEET = 1, FRIENDS = 2;
    /**
     * JUnit creates a new test instance per test, so each test gets its own walker and server
     * session.
     */
    private final AppWalker walker = new AppWalker();
    /**
     * Filled by onBusError; only the delete test registers the subscriber and expects this list to
     * stay empty.
     */
    private final List<SubscriberExceptionEvent> busErrors = new ArrayList<>();

    @After
    public void tearDown() {
        // Only one test registers this object, so the check keeps every other test from
        // unregistering a subscriber that was never added.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        walker.stop();
    }

    /**
     * EventBus posts a SubscriberExceptionEvent when another subscriber's handler throws, which
     * lets a test catch failures that would otherwise only be logged.
     */
    @Subscribe
    public void onBusError(SubscriberExceptionEvent e) {
        busErrors.add(e);
    }

    @Test
    public void feedShowsPostsAndStoresLike() throws Exception {
        walker.login("13800000001");
        // Passing "1" as the recommend flag is what makes the post appear in 推荐 as well as 遇见.
        post(walker.token("13800000002"), "阿杰的周末", "1");
        CircleOfFriendsActivity circle = openCircle();

        // Each tab loads its own feed separately, so both lists are polled until both rows exist.
        until("post in 推荐 and 遇见", () -> row(feed(circle, RECOMMEND), "阿杰的周末") != null && row(feed(circle, MEET), "阿杰的周末") != null);
        assertNotNull("遇见 shows the circle ad", row(feed(circle, MEET), "健身房体验卡免费领"));
        TextView like = row(feed(circle, RECOMMEND), "阿杰的周末").findViewById(R.id.tv_liked);
        assertEquals("0", like.getText().toString());
        walker.click(like);
        // The like view becomes clickable again once the server answers, so its clickability is
        // used as the signal that the request has finished.
        until("like answered", like::isClickable);

        // A second, freshly loaded screen proves the like was stored on the server rather than
        // only toggled in the first screen's row.
        CircleOfFriendsActivity again = openCircle();
        until("feed reloaded", () -> row(feed(again, RECOMMEND), "阿杰的周末") != null);
        TextView stored = row(feed(again, RECOMMEND), "阿杰的周末").findViewById(R.id.tv_liked);
        assertEquals("1", stored.getText().toString());
        assertTrue(stored.isSelected());
    }

    @Test
    public void feedPagesKeepTheirFeedWhenTheSystemRecreatesThem() throws Exception {
        walker.login("13800000001");
        // recreate() destroys and rebuilds the activity the way the system does, so the pager's
        // restored tab fragments must still load their own feeds.
        CircleOfFriendsActivity circle = Robolectric.buildActivity(CircleOfFriendsActivity.class,
                intent(CircleOfFriendsActivity.class)).setup().recreate().get();
        until("遇见 shows the circle ad", () -> row(feed(circle, MEET), "健身房体验卡免费领") != null);
    }

    @Test
    public void detailCommentsRepliesAndDeletesOwnComment() throws Exception {
        walker.login("13800000001");
        String jie = walker.token("13800000002");
        String id = post(jie, "阿杰的问题", "1");
        // Seeds one comment from 阿杰 so the feed row starts at a comment count of 1.
        walker.call(jie, "/discover/dynamic/comment_add", "dynamic_id", id, "comment_content", "有人去吗");
        CircleOfFriendsActivity circle = openCircle();
        until("post shown", () -> row(feed(circle, RECOMMEND), "阿杰的问题") != null);
        assertEquals("1", count(circle, RECOMMEND, "阿杰的问题"));

        DetailsCirCleOfFriendsActivity detail = (DetailsCirCleOfFriendsActivity) openRow(feed(circle, RECOMMEND), "阿杰的问题");
        ListView comments = detail.findViewById(R.id.nsl_comments);
        until("comments loaded", () -> row(comments, "有人去吗") != null);
        send(detail, "我也想去");
        until("comment shown", () -> row(comments, "我也想去") != null);
        assertEquals("feed row counts the new comment", "2", count(circle, RECOMMEND, "阿杰的问题"));

        // Tapping another member's comment makes it the reply target: the input hint becomes
        // "阿杰:", and it returns to the default hint after the reply is sent.
        comments.performItemClick(row(comments, "有人去吗"), comments.getPositionForView(row(comments, "有人去吗")), 0);
        assertEquals("阿杰:", ((EditText) detail.findViewById(R.id.et_detail_input)).getHint().toString());
        send(detail, "周六见");
        until("reply shown", () -> row(comments, "回复阿杰：周六见") != null);
        assertEquals("说点什么...", ((EditText) detail.findViewById(R.id.et_detail_input)).getHint().toString());

        walker.click(row(comments, "我也想去").findViewById(R.id.adapter_circle_del));
        confirmDelete();
        until("own comment removed", () -> row(comments, "我也想去") == null);
        // Worked count: 1 seeded comment, plus 我也想去, plus the reply makes 3; deleting one leaves
        // 2.
        assertEquals("feed row counts the deletion", "2", count(circle, RECOMMEND, "阿杰的问题"));
        JSONArray stored = walker.call(jie, "/discover/dynamic/comment", "dynamic_id", id, "page", 1).getJSONArray("result");
        assertEquals(2, stored.size());
        // The reply is expected at index 0, so the server lists the newest comment first;
        // member_nick_name_to names the member being replied to.
        assertEquals("周六见", stored.getJSONObject(0).getString("comment_content"));
        assertEquals("阿杰", stored.getJSONObject(0).getString("member_nick_name_to"));
    }

    /** A change made in a detail opened from 推荐 lands only on the rows of the same post in every tab. */
    @Test
    public void detailChangesOnlyTheSamePostInEveryTab() throws Exception {
        walker.login("13800000001");
        // The post is the logged-in member's own, so the detail offers to delete it.
        String id = post(me(), "我的旧帖", "1");
        // The detail loads in a chain (post, likers, comments): a seeded comment shows when it is done,
        // and a like tapped earlier is wiped by the likers' answer still on its way.
        walker.call(me(), "/discover/dynamic/comment_add", "dynamic_id", id, "comment_content", "先说一句");
        CircleOfFriendsActivity circle = openCircle();
        // Registered only after the circle is open, so busErrors records subscriber failures from
        // the like, comment and delete that follow.
        EventBus.getDefault().register(this);
        until("post in 推荐 and 遇见", () -> row(feed(circle, RECOMMEND), "我的旧帖") != null && row(feed(circle, MEET), "我的旧帖") != null);
        // The ad's comment count is read before the changes, so the test can later prove that the
        // post's updates left the ad row alone.
        String adComments = count(circle, MEET, "健身房体验卡免费领");

        DetailsCirCleOfFriendsActivity detail = (DetailsCirCleOfFriendsActivity) openRow(feed(circle, RECOMMEND), "我的旧帖");
        TextView like = detail.findViewById(R.id.tv_liked);
        until("detail loaded", () -> "我的旧帖".equals(((TextView) detail.findViewById(R.id.tv_circle_content)).getText().toString())
                && row(detail.findViewById(R.id.nsl_comments), "先说一句") != null);
        walker.click(like);
        // rl_liked holds the likers' strip, so waiting for it to be shown confirms the like has
        // been rendered.
        until("like answered", () -> like.isClickable() && detail.findViewById(R.id.rl_liked).isShown());
        assertEquals("已赞", like.getText().toString());
        // The 遇见 row updates even though the detail was opened from 推荐.
        assertEquals("1", ((TextView) row(feed(circle, MEET), "我的旧帖").findViewById(R.id.tv_liked)).getText().toString());
        send(detail, "补充一句");
        until("comment shown", () -> row(detail.findViewById(R.id.nsl_comments), "补充一句") != null);
        assertEquals("2", count(circle, RECOMMEND, "我的旧帖"));
        assertEquals("2", count(circle, MEET, "我的旧帖"));
        assertEquals("遇见's ad keeps its count", adComments, count(circle, MEET, "健身房体验卡免费领"));

        walker.click(detail.findViewById(R.id.tv_details_delete));
        confirmDelete();
        until("detail closed", detail::isFinishing);
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
        // Gives the feed pages time to handle the deletion before their rows are checked.
        walker.run(300);
        assertNull(row(feed(circle, RECOMMEND), "我的旧帖"));
        assertNull(row(feed(circle, MEET), "我的旧帖"));
        assertNotNull("遇见's ad stays", row(feed(circle, MEET), "健身房体验卡免费领"));
        assertEquals("the empty 好友 tab takes the delete quietly", 0, busErrors.size());
    }

    @Test
    public void circleMessagesListLikeAndCommentThenClear() throws Exception {
        walker.login("13800000001");
        String id = post(me(), "今天的晚霞", "1");
        String jie = walker.token("13800000002");
        // One like and one comment from 阿杰 produce the two events counted in "2条新消息".
        walker.call(jie, "/discover/dynamic/support", "dynamic_id", id, "type", 1);
        walker.call(jie, "/discover/dynamic/comment_add", "dynamic_id", id, "comment_content", "真好看");
        CircleOfFriendsActivity circle = openCircle();
        View header = circle.findViewById(R.id.ll_circle_new_msg);
        TextView count = circle.findViewById(R.id.tv_new_msg);
        until("new-message header", () -> header.isShown() && count.getText().length() > 0);
        assertEquals("2条新消息", count.getText().toString());

        walker.click(header);
        NewMeaasgeActivity messages = (NewMeaasgeActivity) walker.next(2000);
        ListView list = ((PullToRefreshListView) messages.findViewById(R.id.activity_home_user_new_msg_pull_to_refresh)).getRefreshableView();
        until("messages listed", () -> row(list, "赞了你的动态") != null && row(list, "真好看") != null);
        // A nested lookup: within the row that shows the comment, some child must also show the
        // commenter's name.
        assertNotNull(row(row(list, "真好看"), "阿杰"));
        DetailsCirCleOfFriendsActivity post = (DetailsCirCleOfFriendsActivity) openRow(list, "真好看");
        until("the message's post opened", () -> "今天的晚霞".equals(((TextView) post.findViewById(R.id.tv_circle_content)).getText().toString()));

        // head_right_title clears the list. Reopening the screen afterwards proves the clear was
        // stored on the server and not only in this list.
        walker.click(messages.findViewById(R.id.head_right_title));
        until("list cleared", () -> row(list, "阿杰") == null);
        NewMeaasgeActivity reopened = walker.open(NewMeaasgeActivity.class, intent(NewMeaasgeActivity.class));
        walker.run(500);
        assertNull(row(((PullToRefreshListView) reopened.findViewById(R.id.activity_home_user_new_msg_pull_to_refresh)).getRefreshableView(), "阿杰"));
    }

    @Test
    public void publishesPicturesWithPlace() throws Exception {
        walker.login("13800000001");
        // a.png is handed to the publish screen through the intent, while b.png and c.png are left
        // in the gallery for the picker.
        File first = new File(walker.gallery("a.png"), "a.png");
        walker.gallery("b.png", "c.png");
        PublishActivity publish = walker.open(PublishActivity.class, intent(PublishActivity.class)
                .putExtra("title", "朋友圈").putExtra("url", new String[]{first.getPath()}).putExtra("type", "pic"));
        ((EditText) publish.findViewById(R.id.et_input)).setText("三张照片");

        ViewGroup grid = publish.findViewById(R.id.nsv_add_pic);
        walker.run(200);
        // Worked count: 1 picture passed in the intent plus the add cell at index 1 gives 2
        // children; the picker adds 2 more, giving 4. The published post then shows 3 pictures.
        assertEquals(2, grid.getChildCount());
        ((AdapterView<?>) grid).performItemClick(grid.getChildAt(1), 1, 0);
        Intent pick = shadowOf(publish).getNextStartedActivityForResult().intent;
        // Robolectric does not run the started activity, so the picker is built from the captured
        // intent and its result is fed back to the publish screen by hand.
        Activity picker = Robolectric.buildActivity(PictureSelectorActivity.class, pick).setup().get();
        shadowOf(publish).receiveResult(pick, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        walker.run(200);
        assertEquals(4, grid.getChildCount());

        walker.click(publish.findViewById(R.id.rl_location));
        SelectAddressActivity place = (SelectAddressActivity) walker.next(2000);
        ListView places = place.findViewById(R.id.address_list);
        until("places listed", () -> places.getChildCount() == 2);
        String chosen = ((TextView) places.getChildAt(1).findViewById(R.id.adapter_address_tv_name)).getText().toString();
        places.performItemClick(places.getChildAt(1), 1, 0);
        // Drains the main looper so the chosen place reaches the publish screen before its label
        // is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(chosen, ((TextView) publish.findViewById(R.id.tv_location)).getText().toString());

        walker.click(publish.findViewById(R.id.head_right_title));
        until("published", publish::isFinishing);
        CircleOfFriendsActivity circle = openCircle();
        until("post in 遇见", () -> row(feed(circle, MEET), "三张照片") != null);
        View row = row(feed(circle, MEET), "三张照片");
        assertEquals(chosen, ((TextView) row.findViewById(R.id.tv_isLocation_or_details)).getText().toString());
        assertEquals(3, ((ViewGroup) row.findViewById(R.id.ngv_pics)).getChildCount());
    }

    @Test
    public void emptyTextIsRefusedAndPublishWorksAgain() throws Exception {
        walker.login("13800000001");
        PublishActivity publish = walker.open(PublishActivity.class, intent(PublishActivity.class)
                .putExtra("url", new String[0]).putExtra("title", "朋友圈").putExtra("type", "text"));
        // head_right_title acts as the publish button; an empty text is refused with a toast, and
        // the button must stay tappable.
        View button = publish.findViewById(R.id.head_right_title);
        walker.click(button);
        assertEquals("请输入您要发表的文字", ShadowToast.getTextOfLatestToast());
        assertTrue("发布 can be tapped again", button.isClickable());

        ((EditText) publish.findViewById(R.id.et_input)).setText("只有文字");
        walker.click(button);
        until("published", publish::isFinishing);
        // Relies on the member's own list putting the newest post first.
        JSONObject mine = walker.call(me(), "/member/dynamic/index", "page", 1).getJSONArray("result").getJSONObject(0);
        assertEquals("只有文字", mine.getString("dynamic_content"));
    }

    @Test
    public void adDetailLikesCommentsAndDeletesComment() throws Exception {
        walker.login("13800000001");
        CircleOfFriendsActivity circle = openCircle();
        until("ad in 遇见", () -> row(feed(circle, MEET), "健身房体验卡免费领") != null);
        AdvertisementActivity ad = (AdvertisementActivity) openRow(feed(circle, MEET), "健身房体验卡免费领");
        TextView like = ad.findViewById(R.id.tv_advertisement_liked);
        until("ad loaded", () -> "活力健身".equals(((TextView) ad.findViewById(R.id.tv_advertisement_name)).getText().toString()));
        assertEquals("点赞", like.getText().toString());
        walker.click(like);
        until("liked", () -> "已赞".equals(like.getText().toString()));

        ((EditText) ad.findViewById(R.id.et_detail_input)).setText("领到了");
        walker.click(ad.findViewById(R.id.btn_detail_send));
        ListView comments = ad.findViewById(R.id.nsl_comments);
        until("comment shown", () -> row(comments, "领到了") != null);

        // Opens the same ad (id 2) as a new screen to prove the comment and the like were stored
        // on the server.
        AdvertisementActivity again = walker.open(AdvertisementActivity.class, intent(AdvertisementActivity.class)
                .putExtra("id", 2).putExtra("type", 2));
        ListView stored = again.findViewById(R.id.nsl_comments);
        until("stored comment and like", () -> row(stored, "领到了") != null
                && "已赞".equals(((TextView) again.findViewById(R.id.tv_advertisement_liked)).getText().toString()));
        walker.click(row(stored, "领到了").findViewById(R.id.adapter_circle_del));
        confirmDelete();
        until("comment removed", () -> row(stored, "领到了") == null);
        // The server's newest-comments list for ad 2 must be empty once the comment is deleted.
        assertEquals(0, walker.call(me(), "/public/ad-detail", "ad_id", 2, "page", 1).getJSONObject("result").getJSONArray("comment_newest").size());
    }

    // ---- helpers ----

    private CircleOfFriendsActivity openCircle() {
        // Each call opens a new activity instance, which loads its feeds from the server again.
        return walker.open(CircleOfFriendsActivity.class, intent(CircleOfFriendsActivity.class));
    }

    /** The list of a feed tab (0 推荐, 1 遇见, 2 好友), as the pager holds it. */
    private static ListView feed(CircleOfFriendsActivity circle, int tab) {
        // Tab fragments are looked up by the "android:switcher:<pager id>:<position>" tag that
        // FragmentPagerAdapter gives them; this throws if that tab's fragment has not been created
        // yet.
        View page = circle.getSupportFragmentManager()
                .findFragmentByTag("android:switcher:" + R.id.activity_circle_of_friends_vp + ":" + tab).getView();
        return ((PullToRefreshListView) page.findViewById(R.id.lv_circle_of_friends_list)).getRefreshableView();
    }

    /** The comment count shown on the feed row that shows text. */
    private static String count(CircleOfFriendsActivity circle, int tab, String text) {
        // Throws if no row shows text, so callers wait for the row to appear before calling this.
        return ((TextView) row(feed(circle, tab), text).findViewById(R.id.tv_comments)).getText().toString();
    }

    /** Taps the row that shows text and opens the screen it starts. */
    private Activity openRow(ListView list, String text) throws ClassNotFoundException {
        View row = row(list, text);
        // The click is passed the row's adapter position from getPositionForView, which is what
        // the list's item-click listener receives.
        list.performItemClick(row, list.getPositionForView(row), 0);
        return walker.next(2000);
    }

    /** The child of parent that shows a text containing text, or null. */
    private static View row(View parent, String text) {
        // parent must be a ViewGroup. Only direct children are returned, but each child is
        // searched at any depth, and the first child that matches wins.
        ViewGroup group = (ViewGroup) parent;
        for (int i = 0; i < group.getChildCount(); i++) {
            if (shows(group.getChildAt(i), text)) {
                return group.getChildAt(i);
            }
        }
        return null;
    }

    private static boolean shows(View v, String text) {
        if (v instanceof TextView) {
            // Only shown TextViews count, so text that is hidden or gone makes its row read as
            // absent; matching is by substring.
            return v.isShown() && ((TextView) v).getText().toString().contains(text);
        }
        // Views that are neither text nor groups, such as images, never match.
        return v instanceof ViewGroup && row(v, text) != null;
    }

    private void send(DetailsCirCleOfFriendsActivity detail, String text) {
        ((EditText) detail.findViewById(R.id.et_detail_input)).setText(text);
        walker.click(detail.findViewById(R.id.btn_detail_send));
    }

    /** Taps 删除 in the delete sheet that is showing. */
    private void confirmDelete() {
        // The sheet is grabbed first, then the walker runs briefly so the sheet settles before its
        // 删除 entry is tapped.
        Dialog sheet = ShadowDialog.getLatestDialog();
        walker.run(100);
        walker.click(sheet.findViewById(R.id.dialog_delete));
    }

    /** Publishes a text post as the member of token; returns its id. */
    private String post(String token, String text, String recommend) throws IOException {
        walker.call(token, "/discover/dynamic/add", "dynamic_content", text, "dynamic_open", "1", "dynamic_recommend", recommend);
        // The id is taken from the first entry of the member's own post list, which is expected to
        // be the post just added.
        return walker.call(token, "/member/dynamic/index", "page", 1).getJSONArray("result").getJSONObject(0).getString("dynamic_id");
    }
}
