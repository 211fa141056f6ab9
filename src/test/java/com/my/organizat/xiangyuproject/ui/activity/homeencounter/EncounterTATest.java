/*
 * Exercises the member card screen, EncounterTAActivity, as member 1, opening each card by the
 * member id extra. AppWalker supplies the login, server calls made with a member's token, screen
 * opening and clicking, and until for waiting on asynchronous results. Several tests first shape
 * server state directly, such as a friendship or gifts already given. They then check that the
 * card, its menu dialogs and the screens it opens reflect that state. Dialogs are taken as the
 * latest shown through ShadowDialog, and grid or list items are tapped with performItemClick.
 */
package com.my.organizat.xiangyuproject.ui.activity.homeencounter;

import static com.my.organizat.xiangyuproject.AppWalker.intent;
import static com.my.organizat.xiangyuproject.AppWalker.me;
import static com.my.organizat.xiangyuproject.AppWalker.shownTexts;
import static com.my.organizat.xiangyuproject.AppWalker.text;
import static com.my.organizat.xiangyuproject.AppWalker.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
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

import com.handmark.pulltorefresh.library.PullToRefreshGridView;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.my.organizat.xiangyuproject.AppContext;
import com.my.organizat.xiangyuproject.AppWalker;
import com.my.organizat.xiangyuproject.R;
import com.my.organizat.xiangyuproject.ui.activity.homeuser.gift.SendedGiftsActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

/**
 * A member's card as member 1 (林小夕, 120 points) sees it, opened as the encounter screens open
 * it (extra "id"): follow, gifts, the card menu, the friend request, the charm and gifts grid and
 * the encounter history.
 */
@RunWith(RobolectricTestRunner.class)
public class EncounterTATest {
    /**
     * Phone number of the viewer; every test logs in with it.
     */
    private static final String ME = "13800000001";
    private final AppWalker walker = new AppWalker();

    @After
    public void tearDown() {
        walker.stop();
    }

    @Test
    public void cardFollowsAndGivesGiftsWhilePointsLast() throws Exception {
        walker.login(ME);
        Activity card = openCard("2");
        assertEquals("阿杰", text(card, R.id.meet_tv_nickname));
        // Member 2's card starts out not followed.
        assertEquals("关注TA", text(card, R.id.ta_tv_attention));

        walker.click(card.findViewById(R.id.ta_button_attention));
        // The label changes only after the server answers, so the test polls for it. The fans
        // count goes from 0 to 1 and back with the unfollow.
        until(() -> "已关注".equals(text(card, R.id.ta_tv_attention)));
        assertEquals("1", text(card, R.id.ta_fans));
        walker.click(card.findViewById(R.id.ta_button_attention));
        until(() -> "关注TA".equals(text(card, R.id.ta_tv_attention)));
        assertEquals("0", text(card, R.id.ta_fans));

        // Charm before any gift is 12.
        assertEquals("12", text(card, R.id.ta_cloud));
        Dialog gifts = openGifts(card);
        assertEquals("我的积分:120", text(gifts, R.id.git_tv_integral));
        // After this gift, charm should be 12 + 150 = 162 and points 120 - 100 = 20.
        pick(gifts, R.id.gif_list_view, 3); // 钻戒: 100 points, 150 charm
        until(() -> "162".equals(text(card, R.id.ta_cloud)));
        assertEquals("赠送成功", ShadowToast.getTextOfLatestToast());

        // The reopened dialog shows the 20 points left. The same 100-point gift is then refused,
        // and neither the charm nor the stored points change.
        gifts = openGifts(card);
        assertEquals("我的积分:20", text(gifts, R.id.git_tv_integral));
        pick(gifts, R.id.gif_list_view, 3);
        until(() -> "积分不足".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("162", text(card, R.id.ta_cloud));
        assertEquals("20", AppContext.getInstance().getUserInfo().getIntegral());
    }

    @Test
    public void cardMenuRemarksBlacklistsShieldsReportsAndDeletes() throws Exception {
        walker.login(ME);
        // Member 1 requests and member 2 accepts directly on the server, making them friends
        // before the card opens, so its button offers a message.
        walker.call(me(), "/chat/friends/add-friend-check", "member_id", 2);
        walker.call(walker.token("13800000002"), "/chat/friends/add-friend", "member_id", 1);
        Activity card = openCard("2");
        assertEquals("发消息", text(card, R.id.ta_tv_add_news));

        Dialog menu = openMenu(card);
        // For a member who is neither shielded nor blacklisted, the menu offers the actions that
        // turn these on.
        assertEquals("屏蔽", text(menu, R.id.dialog_ta_enc_shielding_or_not));
        assertEquals("加入黑名单", text(menu, R.id.dialog_ta_enc_shielding_blacklist));
        walker.click(menu.findViewById(R.id.dialog_ta_enc_set_remark));
        // The remark input is the newest dialog after the tap.
        Dialog remark = latestDialog();
        ((EditText) remark.findViewById(R.id.et_dialog_center_input)).setText("小杰");
        walker.click(remark.findViewById(R.id.tv_dialog_center_sure));
        // The card shows the remark followed by the nickname in parentheses.
        until(() -> "小杰( 阿杰 )".equals(text(card, R.id.meet_tv_nickname)));

        // Each menu action gets a freshly opened menu.
        walker.click(openMenu(card).findViewById(R.id.dialog_ta_enc_shielding_blacklist));
        until(() -> "已拉黑".equals(ShadowToast.getTextOfLatestToast()));
        walker.click(openMenu(card).findViewById(R.id.dialog_ta_enc_shielding_or_not));
        until(() -> "已屏蔽".equals(ShadowToast.getTextOfLatestToast()));

        walker.click(openMenu(card).findViewById(R.id.dialog_ta_enc_report));
        // From the report dialog, the other-reason item opens a text input dialog.
        walker.click(latestDialog().findViewById(R.id.dialog_ta_enc_report_other));
        Dialog other = latestDialog();
        // Confirming with an empty reason only shows a toast, and the dialog stays open.
        walker.click(other.findViewById(R.id.tv_dialog_center_sure)); // an empty reason is refused
        assertEquals("内容不能为空", ShadowToast.getTextOfLatestToast());
        assertTrue(other.isShowing());
        ((EditText) other.findViewById(R.id.et_dialog_center_input)).setText("冒充他人");
        walker.click(other.findViewById(R.id.tv_dialog_center_sure));
        until(() -> "举报成功，我们会尽快处理".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(other.isShowing());

        // the card opened again shows what the server kept
        Activity again = openCard("2");
        // A fresh card reads the remark, shield and blacklist state back from the server, so the
        // menu labels now offer to undo them.
        assertEquals("小杰( 阿杰 )", text(again, R.id.meet_tv_nickname));
        menu = openMenu(again);
        assertEquals("取消屏蔽", text(menu, R.id.dialog_ta_enc_shielding_or_not));
        assertEquals("移除黑名单", text(menu, R.id.dialog_ta_enc_shielding_blacklist));
        // Confirming the delete turns the card's button back to adding a friend.
        walker.click(menu.findViewById(R.id.dialog_ta_enc_delete));
        walker.click(latestDialog().findViewById(R.id.tv_dialog_center_sure));
        until(() -> "加好友".equals(text(again, R.id.ta_tv_add_news)));
        menu = openMenu(again); // remark and delete are for friends only
        assertEquals(View.GONE, menu.findViewById(R.id.dialog_ta_enc_set_remark).getVisibility());
        assertEquals(View.GONE, menu.findViewById(R.id.dialog_ta_enc_delete).getVisibility());
    }

    @Test
    public void friendRequestReachesTheMember() throws Exception {
        walker.login(ME);
        Activity card = openCard("2");
        // Member 2 is not a friend, so this button opens the friend request screen.
        assertEquals("加好友", text(card, R.id.ta_tv_add_news));
        walker.click(card.findViewById(R.id.ta_button_add_news));
        Activity request = walker.next(1000);
        assertEquals(EncounterTaAddFriendsActivity.class, request.getClass());
        EditText words = (EditText) request.findViewById(R.id.edt_news);
        // The request text starts as a greeting naming the viewer, and the counter shows its 8
        // characters against a limit of 30.
        assertEquals("你好,我是林小夕", words.getText().toString());
        assertEquals("8/30", text(request, R.id.tv_news_number));
        View send = request.findViewById(R.id.head_right_title);
        words.setText("");
        // With empty text the send button cannot be clicked.
        assertFalse(send.isClickable()); // nothing to send
        words.setText("周末一起打球");
        assertEquals("6/30", text(request, R.id.tv_news_number));
        walker.click(send);
        // The request screen finishes itself once the send succeeds.
        until(request::isFinishing);
        assertEquals("发送成功", ShadowToast.getTextOfLatestToast());

        // 阿杰 accepts the request the server kept; the card then offers a message
        walker.call(walker.token("13800000002"), "/chat/friends/add-friend", "member_id", 1);
        // Member 2 accepts the kept request, so a newly opened card shows the message button.
        assertEquals("发消息", text(openCard("2"), R.id.ta_tv_add_news));
    }

    @Test
    public void charmGridShowsReceivedGifts() throws Exception {
        // Gifts are given on the server before login, member 3 to member 2 and member 2 to member
        // 1, so each grid below holds exactly one entry.
        String jie = walker.token("13800000002");
        walker.call(walker.token("13800000003"), "/meet/meet/gifts", "member_id", 2, "gift_id", 1, "number", 2); // 糖糖 gives 阿杰 2 roses
        walker.call(jie, "/meet/meet/gifts", "member_id", 1, "gift_id", 2, "number", 1);                    // 阿杰 gives me chocolate
        walker.login(ME);

        Activity card = openCard("2");
        // Tapping the charm value on another member's card opens that member's charm screen.
        walker.click(card.findViewById(R.id.ta_cloud));
        Activity charm = walker.next(1000);
        assertEquals(EncounterTaCharmActivity.class, charm.getClass());
        // The gifts load asynchronously, so the test polls until the grid shows its one entry.
        until(() -> shownTexts(grid(charm), R.id.charm_tv_gift_number).size() == 1);
        assertEquals(Arrays.asList("2"), shownTexts(grid(charm), R.id.charm_tv_gift_number));
        assertEquals("魅力值+10", shownTexts(grid(charm), R.id.charm_tv_number).get(0));

        // The viewer's own card, member 1.
        Activity mine = openCard("1");
        assertEquals(View.GONE, mine.findViewById(R.id.ta_bottom).getVisibility()); // no follow or gift on my own card
        walker.click(mine.findViewById(R.id.ta_cloud));
        Activity myGifts = walker.next(1000);
        // On the viewer's own card the same tap opens the grid titled as the viewer's gifts.
        assertEquals("我的礼物", text(myGifts, R.id.head_center_title));
        until(() -> shownTexts(grid(myGifts), R.id.charm_tv_gift_number).size() == 1);
        assertEquals("魅力值+12", shownTexts(grid(myGifts), R.id.charm_tv_number).get(0));
        pick((AdapterView<?>) grid(myGifts), 0);
        Intent detail = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(SendedGiftsActivity.class.getName(), detail.getComponent().getClassName());
        // The type extra is read through getExtras, so the check passes whether it was stored as
        // an int or a string.
        assertEquals("2", String.valueOf(detail.getExtras().get("type")));
        walker.click(myGifts.findViewById(R.id.head_right_title)); // 送出的
        // The right title button starts the same detail screen with type -1.
        assertEquals(-1, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getIntExtra("type", 0));
    }

    @Test
    public void encounterHistoryListsOurMeets() throws Exception {
        walker.login(ME);
        // Calling the home index with a position records meets with nearby members, which gives
        // member 2's history one entry.
        walker.call(me(), "/meet/home/index", "longitude", "121.4737", "latitude", "31.2304", "page", 1); // meets everyone within 5 km
        Activity card = openCard("2");
        walker.click(card.findViewById(R.id.ta_layout_recording));
        Activity history = walker.next(1000);
        assertEquals(EncounterAnnalActivity.class, history.getClass());
        assertEquals("阿杰", text(history, R.id.annal_tv_nickname));
        until(() -> "共相遇1次".equals(text(history, R.id.annal_tv_number)));
        PullToRefreshListView list = (PullToRefreshListView) history.findViewById(R.id.recording_list);
        until(() -> !shownTexts(list.getRefreshableView(), R.id.adapter_recording_tv_address).isEmpty());
        // The address column shows a distance in metres and is matched by pattern, because the
        // exact number is not fixed.
        assertTrue(shownTexts(list.getRefreshableView(), R.id.adapter_recording_tv_address).get(0).matches("相距约\\d+米"));

        // a new member has no pictures yet: the history still opens
        Activity bare = openCard(walker.member("13800000009").getString("id"));
        // The card just opened uses the id from walker.member's record for that phone number.
        walker.click(bare.findViewById(R.id.ta_layout_recording));
        assertEquals(EncounterAnnalActivity.class, walker.next(1000).getClass());
    }

    // ---- helpers ----

    private Activity openCard(String id) {
        // A card is ready once contentScrollView turns visible; the 300 ms run that follows lets
        // pending work settle before any tap.
        Activity card = walker.open(EncounterTAActivity.class,
                intent(EncounterTAActivity.class).putExtra("id", id));
        until(() -> card.findViewById(R.id.contentScrollView).getVisibility() == View.VISIBLE);
        walker.run(300);
        return card;
    }

    /** The card's menu, from the action bar's right button. */
    private Dialog openMenu(Activity card) {
        // Runs pending work for 400 ms first. The menu button is the action bar's third child.
        walker.run(400);
        walker.click(((ViewGroup) card.findViewById(R.id.actionBar)).getChildAt(2));
        return latestDialog();
    }

    /** The dialog shown last, once laid out. */
    private Dialog latestDialog() {
        // getLatestDialog returns the most recently shown dialog, and the 100 ms run lets it lay
        // out before isShowing is asserted.
        Dialog dialog = ShadowDialog.getLatestDialog();
        walker.run(100);
        assertTrue(dialog.isShowing());
        return dialog;
    }

    private static View grid(Activity screen) {
        // Unwraps the pull-to-refresh wrapper to the inner grid, whose children hold the charm
        // cells.
        return ((PullToRefreshGridView) screen.findViewById(R.id.charm_gridView)).getRefreshableView();
    }

    private Dialog openGifts(Activity card) {
        // Works like latestDialog, after a tap on the gift button.
        walker.click(card.findViewById(R.id.ta_button_gift));
        Dialog gifts = ShadowDialog.getLatestDialog();
        walker.run(100);
        assertTrue(gifts.isShowing());
        return gifts;
    }

    /** A tap on one item of a grid or list in a dialog or screen. */
    private void pick(Dialog owner, int id, int position) {
        pick((AdapterView<?>) owner.findViewById(id), position);
    }

    private void pick(AdapterView<?> rows, int position) {
        // getChildAt counts only visible rows, so the first visible position is subtracted. For
        // example, position 3 with the first visible row at 0 taps child 3.
        rows.performItemClick(rows.getChildAt(position - rows.getFirstVisiblePosition()), position, rows.getItemIdAtPosition(position));
        // Idles the main looper so work posted by the click runs before the caller checks
        // anything.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
