/*
 * Robolectric tests of the dating screens. The basic profile refuses a bad id number and then
 * leads to the partner-standard screen, whose wheels and tag screens are saved and then lead to
 * posting. A composed post is refused until it has a title, content and cover, and then appears in
 * the feed. The tests also cover likes, replies, deletes and collecting on a post's detail, and
 * likes, comments and points-earning shares on an ad's detail. Other accounts act through the
 * walker's HTTP calls before the viewer logs in, and results from picker and tag screens are
 * handed back by hand through the shadow activities.
 */
package com.my.organizat.xiangyuproject.ui.activity.homefriends.activity;

import static com.my.organizat.xiangyuproject.AppWalker.findRecycler;
import static com.my.organizat.xiangyuproject.AppWalker.fragment;
import static com.my.organizat.xiangyuproject.AppWalker.intent;
import static com.my.organizat.xiangyuproject.AppWalker.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.my.organizat.xiangyuproject.AppContext;
import com.my.organizat.xiangyuproject.AppWalker;
import com.my.organizat.xiangyuproject.R;
import com.my.organizat.xiangyuproject.ui.activity.homefriends.fragment.FriendsPostLastedFragment;
import com.my.organizat.xiangyuproject.ui.fragment.HomeFriendsFragment;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;

/** The dating tab's screens: basic profile, partner standard, compose and publish, post detail, ad detail. */
@RunWith(RobolectricTestRunner.class)
public class DatingPostScreensTest {
    private final AppWalker walker = new AppWalker();

    @After
    public void tearDown() {
        // Runs after every test so no walker state is left behind.
        walker.stop();
    }

    @Test
    public void basicProfileRefusesAWrongIdNumber() throws Exception {
        walker.login("13800000001");
        Activity base = walker.open(MyBaseInfoActivity.class, intent(MyBaseInfoActivity.class));
        walker.click(base.findViewById(R.id.height_frame)); // before the options have come
        EditText name = base.findViewById(R.id.name);
        // The name fills only once the profile's load returns.
        until(() -> name.length() > 0);
        assertEquals("林夕", name.getText().toString());
        // The newest toast, checked once the profile has loaded, is the notice that the profile
        // must be completed before the first post, and it is centred.
        assertEquals("第一次发帖前，需要完善个人信息", ShadowToast.getTextOfLatestToast());
        assertEquals(Gravity.CENTER, ShadowToast.getLatestToast().getGravity());

        ((EditText) base.findViewById(R.id.identity)).setText("110105194912310021");
        walker.click(base.findViewById(R.id.head_right_title));
        assertEquals("您输入的身份证号有误，请重新输入", ShadowToast.getTextOfLatestToast());
        assertTrue(walker.next(500) == null);

        ((EditText) base.findViewById(R.id.identity)).setText("11010519491231002X");
        walker.click(base.findViewById(R.id.head_right_title));
        // A value differing only in its last character is accepted, the standard screen opens, and
        // the profile screen closes.
        Activity standard = walker.next(5000);
        assertTrue(standard instanceof MyStandardActivity);
        assertTrue(base.isFinishing());
        // Reopening shows the stored value, so it was saved and not only kept on screen.
        Activity again = walker.open(MyBaseInfoActivity.class, intent(MyBaseInfoActivity.class));
        EditText id = again.findViewById(R.id.identity);
        until(() -> id.length() > 0);
        assertEquals("11010519491231002X", id.getText().toString());
    }

    @Test
    public void partnerStandardIsSavedThenPostingOpens() throws Exception {
        walker.login("13800000001");
        Activity standard = walker.open(MyStandardActivity.class, intent(MyStandardActivity.class));
        // Gives the screen time to load its options before the save is tried.
        walker.run(1000);
        walker.click(standard.findViewById(R.id.head_right_title));
        // Saving with nothing chosen is refused, naming height first.
        assertEquals("请选择身高", ShadowToast.getTextOfLatestToast());

        for (int frame : new int[]{R.id.height_frame, R.id.weight_frame, R.id.age_frame, R.id.salary_frame, R.id.education_frame,
                R.id.house_frame, R.id.car_frame, R.id.address_frame, R.id.marriage_frame}) {
            walker.click(standard.findViewById(frame));
            Dialog picker = ShadowDialog.getLatestDialog();
            // Lets the wheel dialog lay out before its confirm button is looked up.
            walker.run(100);
            walker.click(AppWalker.byText(picker.getWindow().getDecorView(), "确定")); // each wheel's first option
        }
        assertEquals("150cm  -  150cm", ((TextView) standard.findViewById(R.id.height)).getText().toString());
        for (int frame : new int[]{R.id.label_frame, R.id.type_frame, R.id.appearance_frame}) {
            walker.click(standard.findViewById(frame));
            // Each tag frame starts a screen for a result; its intent carries the offered tags in
            // tags_all.
            Intent tags = shadowOf(standard).getNextStartedActivityForResult().intent;
            ArrayList<String> chosen = new ArrayList<>(Arrays.asList(tags.getStringArrayListExtra("tags_all").get(0)));
            // The first offered tag is returned as the only selection, as if the tag screen had
            // sent it.
            shadowOf(standard).receiveResult(tags, Activity.RESULT_OK, new Intent().putStringArrayListExtra("tags_selected", chosen));
        }
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) ; // the tag screens, handled above
        // Saving after the tag screens are drained means the next started screen is the posting
        // one.
        walker.click(standard.findViewById(R.id.head_right_title));
        assertTrue(walker.next(5000) instanceof PostingActivity);

        Activity again = walker.open(MyStandardActivity.class, intent(MyStandardActivity.class));
        TextView height = again.findViewById(R.id.height);
        until(() -> height.length() > 0);
        assertEquals("150cm - 150cm", height.getText().toString());
        // The first label chip shows the tag chosen above.
        assertEquals("运动", ((TextView) ((ViewGroup) again.findViewById(R.id.label)).getChildAt(0)).getText().toString());
    }

    @Test
    public void composedPostIsRefusedUntilCompleteThenShowsInTheFeed() throws Exception {
        // login returns the main screen, which holds the bottom tab bar.
        FragmentActivity main = (FragmentActivity) walker.login("13800000001");
        walker.datingStandard(AppContext.getInstance().getUserInfo().getToken()); // posting needs one
        ViewGroup bar = main.findViewById(R.id.common_tab_layout);
        // The second entry of the bar's tab row opens the dating tab.
        walker.click(((ViewGroup) bar.getChildAt(0)).getChildAt(1));
        RecyclerView feed = findRecycler(feedPage(main).getView());
        until(() -> feed.getChildCount() > 0); // the feed tells the tab its member may post
        // The compose button sits in the dating tab's header.
        walker.click(fragment(main, HomeFriendsFragment.class).getView().findViewById(R.id.head_right_title));
        Activity posting = walker.next(5000);
        assertTrue(posting instanceof PostingActivity);

        View commit = posting.findViewById(R.id.head_right_title);
        // Posting refuses the title first, then the content, then the cover.
        walker.click(commit);
        assertEquals("请输入标题", ShadowToast.getTextOfLatestToast());
        ((EditText) posting.findViewById(R.id.title)).setText("周六看电影");
        walker.click(commit);
        assertEquals("请输入内容", ShadowToast.getTextOfLatestToast());
        ((EditText) posting.findViewById(R.id.content)).setText("想看新上映的片子");
        walker.click(commit);
        assertEquals("请添加主图", ShadowToast.getTextOfLatestToast());

        walker.gallery("cover.png");
        walker.click(posting.findViewById(R.id.image));
        Activity picker = walker.next(2000);
        // The picker's result is handed back by hand; the delete button showing proves the image
        // was attached.
        shadowOf(posting).receiveResult(picker.getIntent(), shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        assertEquals(View.VISIBLE, posting.findViewById(R.id.btn_delete).getVisibility());

        walker.click(commit);
        until(posting::isFinishing);
        assertEquals("发帖成功", ShadowToast.getTextOfLatestToast());
        until(() -> titles(feed).contains("周六看电影"));
        // The feed shows the seeded ad first and then the new post.
        assertEquals(Arrays.asList("婚纱摄影套餐", "周六看电影"), titles(feed));
    }

    @Test
    public void postDetailLikesCommentsRepliesAndCollects() throws Exception {
        String zhou = walker.token("13800000004");
        String date = walker.datingPost(zhou, "周末爬山");
        // The comment is made as the other account before the viewer logs in, so the detail opens
        // with one comment from someone else.
        walker.call(zhou, "/date/date/comment-add", "date_id", date, "replies_content", "有人一起吗");
        walker.login("13800000001");
        Activity detail = walker.open(PostDetailActivity.class,
                intent(PostDetailActivity.class).putExtra("id", date));
        RecyclerView comments = detail.findViewById(R.id.latest_comments);
        until(() -> comments.getChildCount() == 1);
        assertEquals("周末爬山", ((TextView) detail.findViewById(R.id.title)).getText().toString());

        TextView like = detail.findViewById(R.id.like);
        walker.click(like);
        until(() -> "1".contentEquals(like.getText()));
        // The like shows both the new count and the selected state.
        assertTrue(like.isSelected());

        EditText reply = detail.findViewById(R.id.reply);
        walker.click(comments.getChildAt(0).findViewById(R.id.btn_reply));
        // Pressing reply on a row points the input's hint at that row's author.
        assertEquals("回复 老周", reply.getHint().toString());
        send(detail, "我也去");
        until(() -> comments.getChildCount() == 2);
        // The newest comment is shown at row 0 and carries a reply prefix.
        assertEquals("回复老周:我也去", text(comments, 0));
        // The hint returns to its default after sending, which ends reply mode.
        assertEquals("说点什么吧", reply.getHint().toString());
        send(detail, "几点出发");
        until(() -> comments.getChildCount() == 3);
        assertEquals("几点出发", text(comments, 0)); // a plain comment, no longer a reply

        // With three rows ordered newest first, row 2 is the other account's original comment.
        TextView commentLike = comments.getChildAt(2).findViewById(R.id.like);
        walker.click(commentLike);
        until(() -> "1".contentEquals(commentLike.getText()));

        walker.click(comments.getChildAt(0).findViewById(R.id.btn_delete));
        walker.run(200);
        // Deleting goes through a confirm dialog, after which the plain comment is gone and the
        // reply is back at row 0.
        walker.click(ShadowDialog.getLatestDialog().findViewById(R.id.dialog_delete));
        until(() -> comments.getChildCount() == 2);
        assertEquals("回复老周:我也去", text(comments, 0));

        CheckBox collected = detail.findViewById(R.id.collected);
        assertEquals("收藏", collected.getText().toString());
        walker.click(detail.findViewById(R.id.collected_frame));
        // The collect chooser is a dialog with a tag cloud, and it may appear only after a load,
        // so the test polls for it.
        until(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.tag_cloud_view) != null);
        Dialog chooser = ShadowDialog.getLatestDialog();
        walker.run(200);
        ViewGroup tags = chooser.findViewById(R.id.tag_cloud_view);
        walker.click(tags.getChildAt(1)); // 事业型
        walker.click(chooser.findViewById(R.id.btn_ok));
        until(() -> "已收藏".contentEquals(collected.getText()));
        // Confirming a tag closes the chooser and switches the label to collected.
        assertFalse(chooser.isShowing());
    }

    @Test
    public void adDetailLikesCommentsAndSharesForPoints() throws Exception {
        walker.login("13800000001");
        // The balance is read before sharing so the gain can be checked.
        int points = Integer.parseInt(AppContext.getInstance().getUserInfo().getIntegral());
        Activity ad = walker.open(PostAndNewsAdvertiseMentActivity.class, intent(PostAndNewsAdvertiseMentActivity.class)
                .putExtra("id", 3).putExtra("type", 2).putExtra("url", "http://127.0.0.1/"));
        TextView title = ad.findViewById(R.id.tv_ad_title);
        until(() -> title.length() > 0);
        assertEquals("婚纱摄影套餐", title.getText().toString());

        TextView thumb = ad.findViewById(R.id.tv_ad_thumb);
        walker.click(thumb);
        until(() -> "1".contentEquals(thumb.getText()));

        ((EditText) ad.findViewById(R.id.ad_reply)).setText("拍得好看吗");
        walker.click(ad.findViewById(R.id.btn_ad_send));
        RecyclerView comments = ad.findViewById(R.id.latest_ad_comments);
        until(() -> comments.getChildCount() == 1);
        assertEquals("拍得好看吗", text(comments, 0));

        walker.click(ad.findViewById(R.id.head_right_iv_one));
        walker.run(200);
        // Picks the share dialog's first option.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        // A successful share adds 2 points to the balance held in the app's user info.
        until(() -> String.valueOf(points + 2).equals(AppContext.getInstance().getUserInfo().getIntegral()));
        assertEquals("分享成功，积分+2", ShadowToast.getTextOfLatestToast());
    }

    private void send(Activity detail, String text) {
        ((EditText) detail.findViewById(R.id.reply)).setText(text);
        // Fills the detail's input and sends it; whether it goes as a reply depends on whether a
        // row's reply button was pressed before.
        walker.click(detail.findViewById(R.id.btn_sends));
    }

    private static String text(RecyclerView list, int row) {
        // Reads the content field of the row at that position, where row 0 is the newest.
        return ((TextView) list.getChildAt(row).findViewById(R.id.content)).getText().toString();
    }

    private static ArrayList<String> titles(RecyclerView feed) {
        ArrayList<String> titles = new ArrayList<>();
        for (int i = 0; i < feed.getChildCount(); i++) {
            TextView t = feed.getChildAt(i).findViewById(R.id.title);
            // Rows with no title view are skipped, so only cards that have a title are counted.
            if (t != null) titles.add(t.getText().toString());
        }
        return titles;
    }

    /**
     * Finds the feed page whose topType argument is 1, out of the main screen's fragments.
     */
    private FriendsPostLastedFragment feedPage(FragmentActivity main) {
        for (Fragment f : AppWalker.fragments(main))
            if (f.getClass() == FriendsPostLastedFragment.class && f.getArguments().getInt("topType") == 1)
                return (FriendsPostLastedFragment) f;
        throw new AssertionError("no feed");
    }

    // ---- another member's part, through the stub server's HTTP API as the app calls it ----
}
