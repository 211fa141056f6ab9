/*
 * Robolectric tests that drive the chat tab of the main screen through AppWalker. Each test logs a
 * seeded member in, taps the "聊天" tab, and then reads rows of a pull-to-refresh ListView or clicks
 * entries in the "+" popup, checking the next activity's class and intent extras. Other members
 * act before or beside the tested member through walker.member and walker.call against the stub
 * server, or by logging into EMClient under their own chat credentials. The helpers row and texts
 * lay the list out so that data rows exist as child views, and texts reads one TextView from each
 * visible data row.
 */
package com.my.organizat.xiangyuproject.ui.activity.homewith.fragment;

import static com.my.organizat.xiangyuproject.AppWalker.callback;
import static com.my.organizat.xiangyuproject.AppWalker.lastDialogView;
import static com.my.organizat.xiangyuproject.AppWalker.tapText;
import static com.my.organizat.xiangyuproject.AppWalker.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.easemob.redpacketui.ui.activity.RPRecordActivity;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMMessage;
import com.my.organizat.xiangyuproject.AppContext;
import com.my.organizat.xiangyuproject.AppWalker;
import com.my.organizat.xiangyuproject.R;
import com.my.organizat.xiangyuproject.ui.activity.homewith.Activity.AddFriendActivity;
import com.my.organizat.xiangyuproject.ui.activity.homewith.Activity.ChatActivity;
import com.my.organizat.xiangyuproject.ui.activity.homewith.Activity.NewGroupActivity;
import com.my.organizat.xiangyuproject.ui.activity.homewith.SideBar;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The chat tab of the main screen: the conversation list, the contacts with their letter index,
 * and the "+" popup. Other seeded members act through the stub server's API and the chat service.
 */
@RunWith(RobolectricTestRunner.class)
public class ChatTabTest {
    /**
     * JUnit 4 builds a new test instance for every test method, so each test gets its own walker.
     */
    private final AppWalker walker = new AppWalker();

    @After
    public void tearDown() {
        // @After runs whether the test passed or failed, so the walker is stopped every time.
        walker.stop();
    }

    @Test
    public void conversationList_showsUnread_opensAChat_deletesOne() throws Exception {
        // 糖糖, then 阿杰 write to 林小夕 before she logs in
        for (String phone : new String[]{"13800000003", "13800000002"}) {
            // The loop runs 糖糖 (…003) before 阿杰 (…002), so 阿杰's message is the later one, and the
            // list is expected to show it first.
            JSONObject other = walker.member(phone);
            // Logs into the chat service as the other member so that the message is sent under
            // their identity.
            EMClient.getInstance().login(other.getString("hxUser"), other.getString("hxPassword"), callback());
            EMMessage m = EMMessage.createTxtSendMessage("你好,我是" + other.getString("nickname"), "hx1");
            // The sender's nickname travels as a message attribute beside the text body.
            m.setAttribute("member_nick_name", other.getString("nickname"));
            EMClient.getInstance().chatManager().sendMessage(m);
            // The short pause keeps the two send times distinct, which the expected row order
            // depends on.
            Thread.sleep(5);
        }
        // Logs the last sender out before the tested member logs in through the app.
        EMClient.getInstance().logout(true, callback());
        Activity main = walker.login("13800000001");
        tapText(main.findViewById(R.id.common_tab_layout), "聊天");
        ListView list = ((PullToRefreshBase<ListView>) main.findViewById(R.id.conversation)).getRefreshableView();
        // Conversations arrive asynchronously, so the test polls until both rows are bound.
        until("two conversations", () -> texts(list, R.id.adapter_chat_with_tv_name).size() == 2);
        // The first data row sits after any header views, so its list position equals the header
        // count.
        int first = list.getHeaderViewsCount();
        assertEquals(Arrays.asList("阿杰", "糖糖"), texts(list, R.id.adapter_chat_with_tv_name));
        assertEquals(Arrays.asList("你好,我是阿杰", "你好,我是糖糖"), texts(list, R.id.adapter_chat_with_tv_message));
        // Each sender wrote exactly one message, so each unread badge shows 1.
        assertEquals(Arrays.asList("1", "1"), texts(list, R.id.adapter_chat_with_tv_unread));

        // open 阿杰's chat
        View row = row(list, first);
        list.performItemClick(row, first, list.getAdapter().getItemId(first));
        // Runs the work the click posted to the main looper, such as starting the chat activity.
        shadowOf(Looper.getMainLooper()).idle();
        Activity chat = walker.next(3000);
        assertTrue(chat instanceof ChatActivity);
        assertEquals("阿杰", chat.getIntent().getStringExtra("title"));
        assertEquals("hx2", chat.getIntent().getStringExtra("userId"));
        assertEquals(1, chat.getIntent().getIntExtra("chatType", 0));
        // The false argument asks for the existing conversation without creating one; opening the
        // chat must have cleared its unread count.
        assertEquals(0, EMClient.getInstance().chatManager().getConversation("hx2", null, false).getUnreadMsgCount());

        // long-press 糖糖's conversation and delete it
        row = row(list, first + 1);
        // Calls the long-click listener directly instead of simulating a long press on the row.
        list.getOnItemLongClickListener().onItemLongClick(list, row, first + 1, list.getAdapter().getItemId(first + 1));
        walker.click(lastDialogView(R.id.dialog_tv_delete));
        assertEquals(Arrays.asList("阿杰"), texts(list, R.id.adapter_chat_with_tv_name));
        // The deletion must also remove the conversation from the chat service's store, leaving
        // only hx2.
        assertEquals(Arrays.asList("hx2"), new ArrayList<>(EMClient.getInstance().chatManager().getAllConversations().keySet()));
    }

    @Test
    public void contacts_letterIndexJumpsToTheLettersFirstRow() throws Exception {
        Activity main = walker.login("13800000001");
        // A JSON round trip turns the user info into a JSONObject, giving string access to its id
        // and token.
        JSONObject me = JSON.parseObject(JSON.toJSONString(AppContext.getInstance().getUserInfo()));
        List<String> nicks = new ArrayList<>(Arrays.asList("Aaron", "Abby", "Ada", "Adam", "Alan", "Alex", "Alice", "Amy", "Andy", "Anna", "Mia"));
        // 11 fixed names plus "Sama" through "Samt" make 31 friends, the count awaited below.
        for (int i = 0; i < 20; i++) nicks.add("Sam" + (char) ('a' + i));
        for (int i = 0; i < nicks.size(); i++) {
            // %04d gives phones 13900000000 through 13900000030, one fresh member for each name.
            JSONObject other = walker.member(String.format("1390000%04d", i));
            walker.call(other.getString("token"), "/public/perfect-personal-information", "member_nick_name", nicks.get(i));
            // The other member posts add-friend-check naming the tested member, and the tested
            // member then posts add-friend naming them.
            walker.call(other.getString("token"), "/chat/friends/add-friend-check", "member_id", me.getString("id"));
            walker.call(me.getString("token"), "/chat/friends/add-friend", "member_id", other.getString("id"));
        }
        tapText(main.findViewById(R.id.common_tab_layout), "聊天");
        tapText(main.findViewById(R.id.chat_with_center_title), "通讯录");
        PullToRefreshBase<ListView> pull = main.findViewById(R.id.ContactList);
        // Pulling down triggers a refresh, so the friends created above are fetched.
        walker.pullDown(pull);
        ListView list = pull.getRefreshableView();
        until("31 friends", () -> chatFriendsFragment.contactData.size() == 31);
        assertEquals("31位联系人", ((TextView) main.findViewById(R.id.friends_tv_number)).getText().toString());

        SideBar bar = main.findViewById(R.id.sidrbar);
        AppWalker.layout(bar);
        // The bar's height is split into 27 equal slots and y is the centre of slot 12; for a
        // height of 540, each slot is 20 px and y = 12.5 × 20 = 250.
        float y = (12 + 0.5f) * bar.getHeight() / 27; // M
        long t = SystemClock.uptimeMillis();
        bar.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, bar.getWidth() / 2f, y, 0));
        // A down and an up at the same point form one tap on that slot.
        bar.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, bar.getWidth() / 2f, y, 0));
        // A second layout applies the scroll the tap requested, so child 0 is the top row on
        // screen; Mia is the only name under M.
        AppWalker.layout(list);
        assertEquals("Mia", ((TextView) list.getChildAt(0).findViewById(R.id.adapter_chat_friends_tv_name)).getText().toString());
    }

    @Test
    public void plusPopup_opensCreateGroup_addFriend_andTheRecords() throws Exception {
        Activity main = walker.login("13800000001");
        tapText(main.findViewById(R.id.common_tab_layout), "聊天");
        // Each entry is a one-element array holding a popup item id; the popup is reopened every
        // round because choosing an item dismisses it.
        for (int[] entry : new int[][]{{R.id.window_tv_group_chat}, {R.id.window_tv_add_friend}, {R.id.window_tv_recording}}) {
            walker.click(chatHeaderPlus(main));
            PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
            assertTrue(popup.isShowing());
            walker.click(popup.getContentView().findViewById(entry[0]));
            assertTrue(!popup.isShowing());
            // Waits up to 2000 ms for the activity the item started.
            Activity opened = walker.next(2000);
            assertNotNull(opened);
            if (entry[0] == R.id.window_tv_group_chat) {
                assertEquals(NewGroupActivity.class, opened.getClass());
                assertEquals("创建群组", opened.getIntent().getStringExtra("title"));
            } else if (entry[0] == R.id.window_tv_add_friend) {
                assertEquals(AddFriendActivity.class, opened.getClass());
                assertEquals("添加朋友", opened.getIntent().getStringExtra("title"));
                assertEquals(1, opened.getIntent().getIntExtra("type", 0));
            } else {
                assertEquals(RPRecordActivity.class, opened.getClass());
            }
        }
    }

    // ---- the app's screens ----

    /** The chat tab's own "+" in its header (the main screen's other tabs have header views with the same id). */
    private static View chatHeaderPlus(Activity main) {
        // Begins at a view that exists only on the chat tab's page.
        View tabPage = main.findViewById(R.id.chat_with_center_title);
        View v = tabPage;
        while (v.findViewById(R.id.head_right_title) == null) v = (View) v.getParent();
        return v.findViewById(R.id.head_right_title);
    }

    /** The list's row at a list position (headers counted), laid out as on screen. */
    private static View row(ListView list, int position) {
        // Lays the list out first so its children and visible range are current.
        AppWalker.layout(list);
        if (list.getLastVisiblePosition() < position) {
            // When the row lies below the visible range, setSelection scrolls it into view, and a
            // second layout applies the scroll.
            list.setSelection(position);
            AppWalker.layout(list);
        }
        // Child indexes count from the first visible position; for example, with first visible 3
        // and position 5, this returns child 2.
        return list.getChildAt(position - list.getFirstVisiblePosition());
    }

    private static List<String> texts(ListView list, int id) {
        List<String> texts = new ArrayList<>();
        // The adapter count includes headers and footers, so the loop covers only the data
        // positions between them.
        for (int i = list.getHeaderViewsCount(); i < list.getAdapter().getCount() - list.getFooterViewsCount(); i++) {
            TextView v = row(list, i).findViewById(id);
            // Hidden views are skipped, so a row whose badge is not shown adds nothing to the
            // result.
            if (v.getVisibility() == View.VISIBLE) texts.add(v.getText().toString());
        }
        return texts;
    }

    // ---- other members, through the stub server's API and the chat service ----
}
