/*
 * Covers the chat tab's screens: friend requests, finding users and groups, creating a group, the
 * chat screen and group settings. The tests log in through loginAsLin, which also fills me, and
 * make other members act through server calls and by logging the one chat client in as them with
 * chatAs. Every switch away is followed by chatBack, which logs the chat client in as me again.
 * The list helpers row, tapRow and names turn adapter positions into laid-out views, so rows can
 * be read and tapped as they appear on screen.
 */
package com.my.organizat.xiangyuproject.ui.activity.homewith.Activity;

import static com.my.organizat.xiangyuproject.AppWalker.callback;
import static com.my.organizat.xiangyuproject.AppWalker.intent;
import static com.my.organizat.xiangyuproject.AppWalker.lastDialogView;
import static com.my.organizat.xiangyuproject.AppWalker.tapText;
import static com.my.organizat.xiangyuproject.AppWalker.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.AbsListView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.hyphenate.EMValueCallBack;
import com.hyphenate.chat.ChatReset;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMGroup;
import com.hyphenate.chat.EMGroupManager;
import com.hyphenate.chat.EMGroupOptions;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMTextMessageBody;
import com.my.organizat.xiangyuproject.AppContext;
import com.my.organizat.xiangyuproject.AppWalker;
import com.my.organizat.xiangyuproject.R;
import com.my.organizat.xiangyuproject.date.api.UserInfo;
import com.my.organizat.xiangyuproject.date.api.model.ModelContactEntity;
import com.my.organizat.xiangyuproject.hx.EMCHelper;
import com.my.organizat.xiangyuproject.ui.MainActivity;
import com.my.organizat.xiangyuproject.ui.activity.homewith.fragment.chatFriendsFragment;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CountDownLatch;

/**
 * The chat tab's screens: friend requests, finding users and groups, creating a group, the chat
 * screen and group settings. Other seeded members act through the stub server's API and the chat
 * service (logging the one chat client in as them and back).
 */
@RunWith(RobolectricTestRunner.class)
public class ChatScreensTest {
    /**
     * A new walker for each test instance; it is stopped after every test.
     */
    private final AppWalker walker = new AppWalker();
    /**
     * A JSON copy of the logged-in user, filled by loginAsLin. befriend and chatBack read its
     * token, id and chat credentials, so loginAsLin must run before either of them.
     */
    private JSONObject me;

    @After
    public void tearDown() {
        walker.stop();
    }

    @Test
    public void friendRequests_offlineOneArrives_deleteRemovesTheTappedOne_acceptMakesFriends() throws Exception {
        // 阿杰 was using this phone's app and asked 林小夕 (offline) to be friends, then logged out
        JSONObject jie = walker.member("13800000002");
        // Round-trips the member JSON into a UserInfo and stores it in the app context, so the app
        // starts as if that member had been its last user.
        UserInfo previous = JSON.parseObject(jie.toJSONString(), UserInfo.class);
        ((AppContext) RuntimeEnvironment.getApplication()).setUserInfo(previous);
        chatAs(jie);
        EMCHelper.getInstance();
        // Member id "1" becomes the chat id "hx1" inside invite.
        invite(jie, "1");
        EMClient.getInstance().logout(true, callback());

        CountDownLatch held = ChatReset.hold(); // the request reaches the app once its login has stored 林小夕
        loginAsLin();
        // Released only after login, so the offline request reaches the app after it has stored
        // the new user.
        held.countDown();
        Activity main = walker.current();
        until("the request sent while offline", () -> requests().size() == 1);
        // two more arrive while online, a little apart
        for (String phone : new String[]{"13800000003", "13800000004"}) {
            // Each new request must add exactly one entry to the stored requests.
            int before = requests().size();
            JSONObject other = walker.member(phone);
            chatAs(other);
            invite(other, "1");
            chatBack();
            until("the request of " + phone, () -> requests().size() == before + 1);
            // Keeps the arrival times apart, so the newest-first order checked below is fixed:
            // requests from members 2, 3 and 4 are listed as 4, 3, 2.
            Thread.sleep(5);
        }

        // The new-friends entry lives on the contacts page, so that page is opened first.
        contactsFragment(main);
        walker.click(main.findViewById(R.id.friend_layout_new));
        Activity requests = walker.next(3000);
        ListView list = requests.findViewById(R.id.friend_list);
        assertEquals(Arrays.asList("老周", "糖糖", "阿杰"), names(list, R.id.adapter_new_friend_tv_name));

        // Deletes the newest request at row 0; the remaining rows keep their order.
        walker.click(row(list, 0).findViewById(R.id.adapter_new_friend_tv_delete));
        assertEquals(Arrays.asList("糖糖", "阿杰"), names(list, R.id.adapter_new_friend_tv_name));

        // After the delete, row 1 is the oldest request, from member 2.
        walker.click(row(list, 1).findViewById(R.id.adapter_new_friend_tv_accept));
        until("the accepted request closes the screen", requests::isFinishing);
        // the contacts list, fetched again from the server, holds the new friend
        chatFriendsFragment contacts = contactsFragment(main);
        // The contacts list only changes after a fetch from the server, which the pull-down
        // triggers.
        walker.pullDown(contacts.getView().findViewById(R.id.ContactList));
        until("阿杰 in the contacts", () -> contactNames().contains("阿杰"));
        assertEquals(Arrays.asList("阿杰"), contactNames());
    }

    @Test
    public void findUsers_emptySearchRefused_localSearch_myGroups() throws Exception {
        loginAsLin();
        befriend(walker.member("13800000003"));
        befriend(walker.member("13800000005"));
        walker.pullDown(contactsFragment(walker.current()).getView().findViewById(R.id.ContactList));
        until("two friends", () -> contactNames().size() == 2);

        // find users on the server (type 1): an empty search is refused, a nickname is found
        Activity find = walker.open(AddFriendActivity.class, intent(AddFriendActivity.class)
                .putExtra("title", "添加朋友").putExtra("type", 1));
        ListView list = find.findViewById(R.id.friend_list);
        // A search of only spaces is refused, just like an empty one.
        search(find, "  ");
        until("the refusal", () -> "请输入搜索内容".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        // The refused search leaves the result list empty.
        assertEquals(0, list.getAdapter().getCount());
        search(find, "老周");
        until("the search result", () -> list.getAdapter().getCount() > 0);
        assertEquals(Arrays.asList("老周"), names(list, R.id.adapter_friend_tv_name));

        // local search among friends (type 5)
        Activity local = walker.open(AddFriendActivity.class, intent(AddFriendActivity.class)
                .putExtra("title", "搜索").putExtra("type", 5));
        ListView localList = local.findViewById(R.id.friend_list);
        // Local search runs over my friends' nicknames and matches a single character inside a
        // nickname.
        search(local, "鹿");
        assertEquals(Arrays.asList("小鹿"), names(localList, R.id.adapter_friend_tv_name));

        // my groups (type 3): a group 糖糖 made with me in it; tapping it opens its chat
        JSONObject tang = walker.member("13800000003");
        chatAs(tang);
        // Made while the chat client is logged in as member 3, so that member owns the group and
        // hx1 (me) is its one invited member.
        EMGroup group = createGroup("周末爬山", "hx1");
        chatBack();
        Activity groups = walker.open(AddFriendActivity.class, intent(AddFriendActivity.class)
                .putExtra("title", "群聊").putExtra("type", 3));
        ListView groupList = groups.findViewById(R.id.friend_list);
        until("my group", () -> groupList.getAdapter().getCount() == 1);
        assertEquals(Arrays.asList("周末爬山"), names(groupList, R.id.adapter_friend_tv_name));
        tapRow(groupList, 0);
        Activity chat = walker.next(3000);
        assertTrue(chat instanceof ChatActivity);
        // The group chat is keyed by group id, and chatType 2 marks it as a group chat.
        assertEquals(group.getGroupId(), chat.getIntent().getStringExtra("userId"));
        assertEquals(2, chat.getIntent().getIntExtra("chatType", 0));
    }

    @Test
    public void createGroup_refusesWithoutNameAvatarOrMembers_thenCreatesIt() throws Exception {
        loginAsLin();
        befriend(walker.member("13800000002"));
        befriend(walker.member("13800000003"));
        walker.pullDown(contactsFragment(walker.current()).getView().findViewById(R.id.ContactList));
        until("two friends", () -> contactNames().size() == 2);

        Activity create = walker.open(NewGroupActivity.class, intent(NewGroupActivity.class)
                .putExtra("title", "创建群组").putExtra("type", 1));
        View createButton = create.findViewById(R.id.group_but_create);
        // Validation order on create: name, then avatar, then members.
        walker.click(createButton);
        assertEquals("请填写群名称", ShadowToast.getTextOfLatestToast());
        ((EditText) create.findViewById(R.id.group_edt_name)).setText("读书会");
        walker.click(createButton);
        assertEquals("请填完善群头像", ShadowToast.getTextOfLatestToast());

        // avatar from the album
        walker.gallery("a.png");
        walker.click(create.findViewById(R.id.adapter_iv_img));
        // Chooses the album option in the picture-source dialog.
        walker.click(lastDialogView(R.id.dialog_tv_album));
        ShadowActivity.IntentForResult pick = shadowOf(create).getNextStartedActivityForResult();
        Activity picker = Robolectric.buildActivity(com.luck.picture.lib.PictureSelectorActivity.class, pick.intent).setup().get();
        // Delivers the picker's result back to the create screen, as the system would.
        shadowOf(create).receiveResult(pick.intent, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        walker.click(createButton);
        assertEquals("请选择群成员", ShadowToast.getTextOfLatestToast());

        // members: pick 阿杰 among the contacts
        walker.click(create.findViewById(R.id.head_right_title));
        Activity pickMembers = walker.next(3000);
        ListView contacts = pickMembers.findViewById(R.id.friend_list);
        // Sorted because the order of the contact list is not checked here.
        assertEquals(Arrays.asList("糖糖", "阿杰"), sorted(names(contacts, R.id.adapter_friend_tv_name)));
        // Taps the row found by nickname, not by a fixed index.
        tapRow(contacts, names(contacts, R.id.adapter_friend_tv_name).indexOf("阿杰"));
        walker.click(pickMembers.findViewById(R.id.head_right_title));
        // Returning from the member picker updates the selected count.
        assertEquals("已选择了1位", ((TextView) create.findViewById(R.id.group_tv_number)).getText().toString());

        walker.click(createButton);
        Activity chat = null;
        // Calls next up to 50 times, 200 each, skipping any other activity, until a ChatActivity
        // starts.
        for (int i = 0; i < 50 && !(chat instanceof ChatActivity); i++) chat = walker.next(200);
        assertTrue(chat instanceof ChatActivity);
        assertEquals("读书会", chat.getIntent().getStringExtra("title"));
        EMGroup group = EMClient.getInstance().groupManager().getGroupFromServer(chat.getIntent().getStringExtra("userId"));
        assertEquals("hx1", group.getOwner());
        assertEquals(Arrays.asList("hx2"), group.getMembers());
        // The avatar upload ends up as the group's extension, a url under the stub server's files
        // path.
        assertTrue(group.getExtension().startsWith(walker.server().url() + "files/"));
    }

    @Test
    public void chatScreen_sends_andAReplyShowsWhileOpen() throws Exception {
        loginAsLin();
        Activity chat = walker.open(ChatActivity.class, intent(ChatActivity.class)
                .putExtra("title", "糖糖").putExtra("userId", "hx3").putExtra("chatType", 1));
        // The chat view's first child holds the message list at index 0 and the input bar at index
        // 1; in the bar, child 0 is the text field and child 1 the send button.
        ViewGroup box = (ViewGroup) ((ViewGroup) chat.findViewById(R.id.container)).getChildAt(0);
        ListView messages = (ListView) box.getChildAt(0);
        ViewGroup bar = (ViewGroup) box.getChildAt(1);
        ((EditText) bar.getChildAt(0)).setText("周六有空吗");
        walker.click(bar.getChildAt(1));
        // items reads each adapter item's string form, which here is the sender's chat id and the
        // text.
        assertEquals(Arrays.asList("hx1: 周六有空吗"), items(messages));

        // 糖糖 got it with my nickname, and answers while my chat screen stays open
        JSONObject tang = walker.member("13800000003");
        chatAs(tang);
        // Read while logged in as member 3, so the conversation is the one with hx1, taken from
        // the receiving side.
        EMMessage got = EMClient.getInstance().chatManager().getConversation("hx1", null, false).getLastMessage();
        assertEquals("周六有空吗", ((EMTextMessageBody) got.getBody()).getMessage());
        // Sent messages carry my nickname as the member_nick_name attribute.
        assertEquals("林小夕", got.getStringAttribute("member_nick_name"));
        EMMessage reply = EMMessage.createTxtSendMessage("有空", "hx1");
        reply.setAttribute("member_nick_name", "糖糖");
        EMClient.getInstance().chatManager().sendMessage(reply);
        chatBack();
        // The reply arrives while the chat client is logged in as me again, and the open screen
        // must add it.
        until("the reply on the open screen", () -> items(messages).size() == 2);
        assertEquals(Arrays.asList("hx1: 周六有空吗", "hx3: 有空"), items(messages));
        // An open conversation counts the new reply as read.
        assertEquals(0, EMClient.getInstance().chatManager().getConversation("hx3", null, false).getUnreadMsgCount());
    }

    @Test
    public void groupSettings_renameAnnounceInviteRemove_thenAMemberSeesNoOneTwiceAndLeaves() throws Exception {
        loginAsLin();
        befriend(walker.member("13800000004"));
        walker.pullDown(contactsFragment(walker.current()).getView().findViewById(R.id.ContactList));
        until("a friend", () -> contactNames().size() == 1);

        // my own group with 阿杰 and 糖糖
        walker.member("13800000002");
        walker.member("13800000003");
        EMGroup mine = createGroup("旧名", "hx2", "hx3");
        Activity details = openGroupSettings(mine.getGroupId(), "旧名");
        NonScrollGrid grid = new NonScrollGrid(details);
        // The grid lists the owner first, then the members, then the invite tile and, for the
        // owner, the delete tile.
        assertEquals(Arrays.asList("林小夕", "阿杰", "糖糖", "邀请", "删除"), grid.names());

        // rename
        walker.click(details.findViewById(R.id.group_layout_name));
        Activity edit = walker.next(3000);
        ((EditText) edit.findViewById(R.id.group_tv_name)).setText("新名");
        walker.click(edit.findViewById(R.id.head_right_title));
        // contentEquals compares against the TextView's CharSequence without converting it to a
        // String.
        until("the new name", () -> "新名".contentEquals(((TextView) details.findViewById(R.id.group_tv_name)).getText()));
        // announcement
        walker.click(details.findViewById(R.id.group_tv_description));
        edit = walker.next(3000);
        ((EditText) edit.findViewById(R.id.group_tv_proclamation)).setText("周六见");
        walker.click(edit.findViewById(R.id.head_right_title));
        until("the announcement", () -> "周六见".contentEquals(((TextView) details.findViewById(R.id.group_tv_description)).getText()));
        // The rename and announcement are confirmed on the server, not only on screen.
        EMGroup stored = EMClient.getInstance().groupManager().getGroupFromServer(mine.getGroupId());
        assertEquals("新名", stored.getGroupName());
        assertEquals("周六见", stored.getDescription());

        // invite 老周 from the contacts
        grid.tap("邀请");
        Activity pick = walker.next(3000);
        ListView contacts = pick.findViewById(R.id.friend_list);
        // Only the friend who is not yet in the group is offered.
        assertEquals(Arrays.asList("老周"), names(contacts, R.id.adapter_friend_tv_name));
        tapRow(contacts, 0);
        walker.click(pick.findViewById(R.id.head_right_title));
        until("老周 in the group", () -> grid.names().contains("老周"));
        assertEquals(Arrays.asList("林小夕", "阿杰", "糖糖", "老周", "邀请", "删除"), grid.names());

        // remove 阿杰
        grid.tap("删除");
        // Delete mode shows a badge on each tile; tapping 阿杰's badge removes that member.
        walker.click(grid.tile("阿杰").findViewById(R.id.badge_delete));
        until("阿杰 removed", () -> !grid.names().contains("阿杰"));
        assertEquals(Arrays.asList("林小夕", "糖糖", "老周", "邀请", "删除"), grid.names());
        // The server's member list excludes the owner: member 3 stays and member 4 was invited.
        assertEquals(Arrays.asList("hx3", "hx4"), EMClient.getInstance().groupManager().getGroupFromServer(mine.getGroupId()).getMembers());

        // 糖糖's group, where I am a member: every member once, then I leave
        chatAs(walker.member("13800000003"));
        EMGroup theirs = createGroup("糖糖的群", "hx1", "hx2");
        chatBack();
        Activity other = openGroupSettings(theirs.getGroupId(), "糖糖的群");
        NonScrollGrid otherGrid = new NonScrollGrid(other);
        assertEquals(Arrays.asList("糖糖", "林小夕", "阿杰", "邀请"), otherGrid.names());
        walker.click(other.findViewById(R.id.group_tv_all));
        Activity all = walker.next(3000);
        AbsListView allGrid = ((com.handmark.pulltorefresh.library.PullToRefreshGridView) all.findViewById(R.id.group_avatar)).getRefreshableView();
        until("all the group's members", () -> allGrid.getAdapter().getCount() > 0);
        assertEquals(Arrays.asList("糖糖", "林小夕", "阿杰", "邀请"), names(allGrid, R.id.tv_name));
        // The group chat opened by openGroupSettings is captured before leaving, so the test can
        // check that leaving closes it too.
        Activity chat = ChatActivity.instance;
        walker.click(other.findViewById(R.id.group_but_create));
        // Confirms the leave in the dialog.
        walker.click(lastDialogView(R.id.tv_determine));
        until("leaving closes the settings", other::isFinishing);
        assertTrue(chat.isFinishing());
        // The left group is gone from the local group manager.
        assertNull(EMClient.getInstance().groupManager().getGroup(theirs.getGroupId()));
        List<String> left = new ArrayList<>();
        for (EMGroup g : EMClient.getInstance().groupManager().getJoinedGroupsFromServer()) left.add(g.getGroupName());
        // Only my own renamed group remains among the groups the server lists as joined.
        assertEquals(Arrays.asList("新名"), left);
    }

    // ---- the group settings grid ----

    private final class NonScrollGrid {
        /**
         * The settings screen's member grid; rows are read and tapped through the test's list
         * helpers.
         */
        private final android.widget.AbsListView grid;

        NonScrollGrid(Activity details) {
            grid = details.findViewById(R.id.group_avatar);
        }

        /**
         * Names in adapter order, read from the laid-out tiles.
         */
        List<String> names() {
            return ChatScreensTest.this.names(grid, R.id.tv_name);
        }

        /**
         * The tile whose name matches; an unknown name gives index -1.
         */
        View tile(String name) {
            return row(grid, names().indexOf(name));
        }

        /**
         * Taps the tile found by name through tapRow.
         */
        void tap(String name) {
            tapRow(grid, names().indexOf(name));
        }
    }

    /**
     * Opens a group chat (chatType 2), taps the header's right action to reach the settings, and
     * waits until the member grid has content before returning.
     */
    private Activity openGroupSettings(String groupId, String name) throws Exception {
        Activity chat = walker.open(ChatActivity.class, intent(ChatActivity.class)
                .putExtra("title", name).putExtra("userId", groupId).putExtra("chatType", 2));
        walker.click(chat.findViewById(R.id.head_right_title));
        Activity details = walker.next(3000);
        AbsListView grid = details.findViewById(R.id.group_avatar);
        until("the group's members", () -> grid.getAdapter().getCount() > 0);
        return details;
    }

    // ---- the app's screens ----

    private void loginAsLin() throws Exception {
        // Login must land on MainActivity; the user info is then copied into a JSONObject through
        // a JSON round trip.
        assertTrue(walker.login("13800000001") instanceof MainActivity);
        me = JSON.parseObject(JSON.toJSONString(AppContext.getInstance().getUserInfo()));
    }

    private static void openContactsPage(Activity main) {
        // Switches to the chat tab, then to the contacts page, by tapping their labels.
        tapText(main.findViewById(R.id.common_tab_layout), "聊天");
        tapText(main.findViewById(R.id.chat_with_center_title), "通讯录");
    }

    /** The chat tab's contacts page, opened. */
    private static chatFriendsFragment contactsFragment(Activity main) {
        openContactsPage(main);
        // The fragment is looked up only after the contacts page has been opened.
        return AppWalker.fragment((MainActivity) main, chatFriendsFragment.class);
    }

    private static List<String> contactNames() {
        List<String> names = new ArrayList<>();
        // Reads the fragment's static contactData, so it reflects the last load of the contacts
        // list.
        for (ModelContactEntity e : chatFriendsFragment.contactData) names.add(e.getNickname());
        return names;
    }

    private static List<ModelContactEntity> requests() {
        // The friend requests stored locally in RealmDB.
        return com.my.organizat.xiangyuproject.hx.RealmDB.queryContactOther(false);
    }

    private void search(Activity screen, String key) {
        EditText box = screen.findViewById(R.id.friend_et_search);
        box.setText(key);
        // Fires the search the keyboard's search key would, then idles the main looper so the
        // results are applied.
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The list's row for an adapter position, laid out as on screen. */
    private View row(AbsListView list, int position) {
        AppWalker.layout(list);
        int first = list instanceof ListView ? ((ListView) list).getHeaderViewsCount() : 0;
        // If the wanted row is beyond the last visible one, the list scrolls to it and is laid out
        // again.
        if (list.getLastVisiblePosition() < position + first) {
            list.setSelection(position + first);
            AppWalker.layout(list);
        }
        // Child indexes are relative to the first visible position. For example, with one header,
        // position 2 and the first visible position 0, the child index is 3.
        return list.getChildAt(position + first - list.getFirstVisiblePosition());
    }

    private void tapRow(AbsListView list, int position) {
        View row = row(list, position);
        int headers = list instanceof ListView ? ((ListView) list).getHeaderViewsCount() : 0;
        // performItemClick calls the listener even on a disabled list, so this assert makes a tap
        // on a disabled list fail.
        assertTrue(list.isEnabled());
        // With headers, the adapter returned by getAdapter counts them too, so the item id is
        // looked up at the shifted position.
        list.performItemClick(row, position + headers, list.getAdapter().getItemId(position + headers));
        shadowOf(Looper.getMainLooper()).idle();
    }

    private List<String> names(AbsListView list, int nameId) {
        List<String> names = new ArrayList<>();
        android.widget.Adapter adapter = list.getAdapter();
        int headers = list instanceof ListView ? ((ListView) list).getHeaderViewsCount() : 0;
        int footers = list instanceof ListView ? ((ListView) list).getFooterViewsCount() : 0;
        // The loop counts only data rows: the adapter total minus headers and footers.
        for (int i = 0; i < adapter.getCount() - headers - footers; i++) {
            names.add(((TextView) row(list, i).findViewById(nameId)).getText().toString());
        }
        return names;
    }

    private static List<String> items(ListView list) {
        List<String> items = new ArrayList<>();
        // Reads adapter items rather than views, so it works without layout.
        for (int i = 0; i < list.getAdapter().getCount(); i++) items.add(String.valueOf(list.getAdapter().getItem(i)));
        return items;
    }

    private static List<String> sorted(List<String> l) {
        List<String> s = new ArrayList<>(l);
        // A null comparator sorts in natural String order.
        s.sort(null);
        return s;
    }

    // ---- other members, through the stub server's API and the chat service ----

    /** other asks me on the server and I accept there: we are friends on the server. */
    private void befriend(JSONObject other) throws Exception {
        walker.call(other.getString("token"), "/chat/friends/add-friend-check", "member_id", me.getString("id"));
        walker.call(me.getString("token"), "/chat/friends/add-friend", "member_id", other.getString("id"));
    }

    /** from asks member toId to be friends, as EncounterTaAddFriendsActivity does. */
    private void invite(JSONObject from, String toId) throws Exception {
        walker.call(from.getString("token"), "/chat/friends/add-friend-check", "member_id", toId);
        JSONObject reason = new JSONObject();
        reason.put("member_id", from.getString("id"));
        reason.put("member_nick_name", from.getString("nickname"));
        // The reason JSON carries the sender's id, nickname and portrait url, and travels with the
        // chat request.
        reason.put("portrait_url", from.getString("url"));
        reason.put("content", "你好");
        // Chat ids are "hx" followed by the member id.
        EMClient.getInstance().contactManager().aysncAddContact("hx" + toId, reason.toJSONString(), callback());
    }

    private EMGroup createGroup(String name, String... members) {
        EMGroupOptions options = new EMGroupOptions();
        options.maxUsers = 2000;
        options.style = EMGroupManager.EMGroupStyle.EMGroupStylePrivateMemberCanInvite;
        // A one-element array lets the callback hand back the group. made[0] is returned as soon
        // as the call returns, so it is null if onSuccess has not run by then.
        EMGroup[] made = new EMGroup[1];
        EMClient.getInstance().groupManager().asyncCreateGroup(name, "", members, "", options, new EMValueCallBack<EMGroup>() {
            @Override
            public void onSuccess(EMGroup value) {
                made[0] = value;
            }

            @Override
            public void onError(int error, String errorMsg) {
                // Any error fails the test at once with the chat service's message.
                throw new AssertionError(errorMsg);
            }
        });
        return made[0];
    }

    private static void chatAs(JSONObject member) {
        // Logs the one shared chat client in with the member's chat user and password.
        EMClient.getInstance().login(member.getString("hxUser"), member.getString("hxPassword"), callback());
    }

    private void chatBack() {
        // Logs the chat client back in as me, read from the JSON that loginAsLin stored.
        chatAs(me);
    }
}
