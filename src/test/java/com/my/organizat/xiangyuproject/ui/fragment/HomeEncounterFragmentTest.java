/*
 * Checks the encounter tab of the main screen against the server's seeded members, logged in as
 * member 1. Every test calls openTab first. It logs in, finds the HomeEncounterFragment, answers
 * its permission request and waits for the first card, filling the shared main and tab fields that
 * all the helpers read from. Some tests call the server first, with walker.call and another
 * member's token, so that follows, fans or gifts already exist when the tab loads. Views are
 * looked up again after each wait, because the lists can rebind their rows.
 */
package com.my.organizat.xiangyuproject.ui.fragment;

import static com.my.organizat.xiangyuproject.AppWalker.shownTexts;
import static com.my.organizat.xiangyuproject.AppWalker.text;
import static com.my.organizat.xiangyuproject.AppWalker.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.PopupWindow;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.my.organizat.xiangyuproject.AppContext;
import com.my.organizat.xiangyuproject.AppWalker;
import com.my.organizat.xiangyuproject.R;
import com.my.organizat.xiangyuproject.ui.MainActivity;
import com.my.organizat.xiangyuproject.ui.activity.homeencounter.EncounterTAActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The encounter tab as member 1 (林小夕, Shanghai) sees it once the location permissions are
 * granted: cards of the other members, nearest first, the recommendations sheet, the follow,
 * fans, ranking and meet lists, the nearby list, the gender filters and the notice strip.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1000dp") // tall enough for every row of the longest list
public class HomeEncounterFragmentTest {
    private final AppWalker walker = new AppWalker();
    /**
     * Set by openTab; tabButton reads the tab layout from it.
     */
    private MainActivity main;
    /**
     * Root view of the encounter fragment; every lookup in the helpers starts here.
     */
    private View tab;

    @After
    public void tearDown() {
        walker.stop();
    }

    @Test
    public void cardGalleryFollowsAndLikesOnce() throws Exception {
        openTab();
        // Cards come nearest first from member 1's position.
        assertEquals(Arrays.asList("阿杰", "小鹿", "糖糖", "老周"), cardNames());
        // The strip is hidden with INVISIBLE, not GONE.
        assertEquals(View.INVISIBLE, tab.findViewById(R.id.layout_view).getVisibility()); // no notice yet

        View card = card(0);
        assertEquals("0", text(card, R.id.meet_tv_attention_number));
        walker.click(card.findViewById(R.id.meet_img_attention));
        // card(0) is fetched again inside the check, because the holder's view can be rebound when
        // the count changes.
        until(() -> "1".equals(text(card(0), R.id.meet_tv_attention_number)));
        assertEquals("关注成功", ShadowToast.getTextOfLatestToast());

        walker.click(card(0).findViewById(R.id.meet_img_like));
        until(() -> "1".equals(text(card(0), R.id.meet_tv_like_number)));
        walker.run(1000); // the like animation ends and the icon takes taps again
        walker.click(card(0).findViewById(R.id.meet_img_like));
        assertEquals("您已经赞过了", ShadowToast.getTextOfLatestToast());

        // reloading the cards (the tab tapped again) shows what the server kept
        walker.click(tabButton(0));
        // Both counts survive the reload, and the like is still refused, so the server keeps the
        // like and not just the card.
        until(() -> "1".equals(text(card(0), R.id.meet_tv_like_number)) && "1".equals(text(card(0), R.id.meet_tv_attention_number)));
        walker.run(1000);
        walker.click(card(0).findViewById(R.id.meet_img_like));
        assertEquals("您已经赞过了", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void recommendationsSheetOpensTheChosenCard() throws Exception {
        openTab();
        walker.click(tab.findViewById(R.id.layout_meet_like));
        Dialog sheet = ShadowDialog.getLatestDialog();
        // The sheet loads its rows separately, so the test waits for four names; their order
        // differs from the cards.
        until(() -> shownTexts(sheet.getWindow().getDecorView(), R.id.user_nickname).size() == 4);
        assertEquals(Arrays.asList("糖糖", "小鹿", "阿杰", "老周"), shownTexts(sheet.getWindow().getDecorView(), R.id.user_nickname));

        // A refresh still gives four rows.
        walker.click(sheet.findViewById(R.id.layou_refresh));
        walker.run(500);
        assertEquals(4, shownTexts(sheet.getWindow().getDecorView(), R.id.user_nickname).size());

        AdapterView<?> rows = (AdapterView<?>) sheet.findViewById(R.id.nonScrollGridView);
        // Row 0 is 糖糖, whose member id the opened card carries as the string extra "3".
        rows.performItemClick(rows.getChildAt(0), 0, 0);
        // Runs the work the click posted to the main looper, which closes the sheet and starts the
        // card screen.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(sheet.isShowing());
        EncounterTAActivity card = (EncounterTAActivity) walker.next(1000);
        assertEquals("3", card.getIntent().getStringExtra("id"));
        until(() -> "糖糖".equals(text(card.getWindow().getDecorView(), R.id.meet_tv_nickname)));
    }

    @Test
    public void listsAndNearbyShowTheirRows() throws Exception {
        openTab();
        String mine = AppContext.getInstance().getUserInfo().getToken();
        walker.call(mine, "/meet/meet/follow-cancel", "member_id", 5, "type", 1);              // I follow 小鹿
        walker.call(walker.token("13800000002"), "/meet/meet/follow-cancel", "member_id", 1, "type", 1); // 阿杰 follows me

        pickList(R.id.popu_encounter_meet_tv_my_follow);
        assertEquals("我的关注", text(tab, R.id.activity_main_head_meet_tv_meet));
        assertEquals(Arrays.asList("小鹿"), listNames());

        pickList(R.id.popu_encounter_meet_tv_my_fans);
        assertEquals(Arrays.asList("阿杰"), listNames());

        pickList(R.id.popu_encounter_meet_tv_charisma_list);
        // The charm ranking includes member 1, second of five, which matches the ranking header of
        // 2 below.
        assertEquals(Arrays.asList("糖糖", "林小夕", "小鹿", "阿杰", "老周"), listNames());
        assertEquals("我的排名：2", text(tab, R.id.head_tv_ranking));
        assertEquals("魅力值：30", text(tab, R.id.head_tv_list));

        pickList(R.id.popu_encounter_meet_tv_today); // the cards' load met everyone within 5 km
        List<String> met = listNames();
        // Sorting with a null comparator uses String's natural order, because the order of the met
        // rows isn't checked; the expected list is already in that order.
        met.sort(null);
        assertEquals(Arrays.asList("小鹿", "糖糖", "阿杰"), met);

        walker.click(tab.findViewById(R.id.activity_main_head_ll_nearby));
        // The nearby list leaves member 1 out, so the test waits until four names are shown and
        // none of them is 林小夕.
        until(() -> listNames().size() == 4 && !listNames().contains("林小夕"));
        assertEquals(Arrays.asList("阿杰", "小鹿", "糖糖", "老周"), listNames());
    }

    @Test
    public void genderFiltersNarrowCardsAndNearby() throws Exception {
        openTab();
        walker.click(tab.findViewById(R.id.activity_main_head_iv_right_head));
        // The gender menu is the latest popup the application has shown.
        PopupWindow genders = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        walker.click(genders.getContentView().findViewById(R.id.dialog_gender_choose_boy));
        // Picking a gender closes the popup straight away, and the cards then reload with two male
        // members.
        assertFalse(genders.isShowing());
        until(() -> cards().getAdapter().getItemCount() == 2);
        assertEquals(Arrays.asList("阿杰", "老周"), cardNames());

        // The first tap switches to the nearby list; the test waits for its four rows before the
        // second tap.
        walker.click(tab.findViewById(R.id.activity_main_head_ll_nearby));
        until(() -> listNames().size() == 4);
        walker.click(tab.findViewById(R.id.activity_main_head_ll_nearby)); // the arrow opens the nearby filter
        PopupWindow nearby = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        walker.click(nearby.getContentView().findViewById(R.id.popu_nearby_female));
        until(() -> listNames().size() == 2);
        assertEquals(Arrays.asList("小鹿", "糖糖"), listNames());
    }

    @Test
    public void noticeStripScrollsGiftNewsThenHides() throws Exception {
        // A gift from member 2 to member 3 is sent before the tab opens, so its news is there on
        // the first load.
        walker.call(walker.token("13800000002"), "/meet/meet/gifts", "member_id", 3, "gift_id", 1, "number", 1);
        openTab();
        View strip = tab.findViewById(R.id.layout_view);
        assertEquals(View.VISIBLE, strip.getVisibility());
        // The strip reads giver, 送给, receiver, then the gift's name.
        assertEquals("阿杰 送给 糖糖 玫瑰", text(tab, R.id.activity_encounter_horse_lamp));
        // the server asks for two passes of its one line; then the strip hides again
        until("the strip hidden", 60000, () -> strip.getVisibility() == View.INVISIBLE);
    }

    // ---- helpers ----

    /** Logs in as member 1 and answers the tab's permission request as the system would. */
    private void openTab() throws Exception {
        main = (MainActivity) walker.login("13800000001");
        Fragment encounter = null;
        // Keeps the last HomeEncounterFragment found; if none is found, getView below throws a
        // NullPointerException.
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof HomeEncounterFragment) encounter = f;
        }
        tab = encounter.getView();
        // Robolectric records the permission request without answering it. The test grants every
        // requested permission to the application and then delivers the result by hand, all
        // granted, with the same request code.
        ShadowActivity.PermissionsRequest request = shadowOf(main).getLastRequestedPermission();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(request.requestedPermissions);
        int[] granted = new int[request.requestedPermissions.length];
        Arrays.fill(granted, PackageManager.PERMISSION_GRANTED);
        main.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, granted);
        // The cards only load after the permissions are granted.
        until(() -> cards().getChildCount() > 0);
    }

    private RecyclerView cards() {
        return (RecyclerView) tab.findViewById(R.id.activity_encounter_recycle_view);
    }

    /**
     * findViewHolderForAdapterPosition returns null for a position with no bound view, so callers
     * must scroll to it first.
     */
    private View card(int position) {
        return cards().findViewHolderForAdapterPosition(position).itemView;
    }

    /**
     * Scrolls to each position before reading it, so cards beyond the screen have a bound view,
     * and then scrolls back to 0 so card(0) works afterwards.
     */
    private List<String> cardNames() {
        List<String> names = new ArrayList<>();
        for (int i = 0; i < cards().getAdapter().getItemCount(); i++) {
            cards().scrollToPosition(i);
            walker.run(100);
            names.add(text(card(i), R.id.meet_tv_nickname));
        }
        cards().scrollToPosition(0);
        walker.run(100);
        return names;
    }

    private View tabButton(int index) {
        // The tab layout's first child holds one view per tab, in order; index 0 is the encounter
        // tab.
        return ((ViewGroup) ((ViewGroup) main.findViewById(R.id.common_tab_layout)).getChildAt(0)).getChildAt(index);
    }

    /** Opens the meet dropdown from the title's arrow and picks one list. */
    private void pickList(int item) {
        walker.run(400); // the arrow turns back after the last pick
        walker.click(tab.findViewById(R.id.activity_main_head_ll_meet));
        PopupWindow menu = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(menu.isShowing());
        walker.click(menu.getContentView().findViewById(item));
        assertFalse(menu.isShowing());
        // The chosen list loads from the server, so the test waits for its first row.
        until(() -> !listNames().isEmpty());
    }

    /** Names on the rows the encounter list shows. */
    private List<String> listNames() {
        // Reads the inner ListView of the pull-to-refresh wrapper, which is where the rows are.
        PullToRefreshListView list = (PullToRefreshListView) tab.findViewById(R.id.meet_list);
        return shownTexts(list.getRefreshableView(), R.id.list_item_tv_nickname);
    }
}
