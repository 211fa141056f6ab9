/*
 * Runs the chat helper against the chat service under Robolectric, with a new helper and a freshly
 * reset service for each test. setUp resets the service, nulls the helper's static instance by
 * reflection, calls getInstance, and subscribes the test to ExitEvent posts. tearDown unsubscribes
 * and logs out. Account names carry a per-instance nanoTime suffix, so accounts from other tests
 * in the same process are not reused. Work done on the service's own thread is checked by polling
 * with until rather than asserting at once.
 */
package com.my.organizat.xiangyuproject.hx;

import static com.my.organizat.xiangyuproject.AppWalker.callback;
import static com.my.organizat.xiangyuproject.AppWalker.until;
import static org.junit.Assert.assertEquals;

import com.alibaba.fastjson.JSONObject;
import com.hyphenate.chat.ChatReset;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMMessage;
import com.my.organizat.xiangyuproject.AppContext;
import com.my.organizat.xiangyuproject.date.ExitEvent;
import com.my.organizat.xiangyuproject.date.api.UserInfo;
import com.my.organizat.xiangyuproject.date.api.model.ModelContactEntity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** The chat helper over the chat service: conversation list, new-message event, invitations. */
@RunWith(RobolectricTestRunner.class)
public class EMCHelperTest {
    /**
     * A copy-on-write list, because onEvent adds to it from the chat service's thread while until
     * reads contains from the test thread.
     */
    private final List<Integer> events = new CopyOnWriteArrayList<>(); // posted on the chat service's thread
    /**
     * JUnit builds a new instance for each test method, so each test gets its own suffix for every
     * account name it uses.
     */
    private final String run = String.valueOf(System.nanoTime()); // chat accounts live for the whole process

    @Before
    public void setUp() throws ReflectiveOperationException {
        ChatReset.reset(); // the helper registers its listeners on the emptied chat service again
        // Nulling the static field named instance lets the getInstance call below build the helper
        // anew, after the reset above.
        Field instance = EMCHelper.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
        EMCHelper.getInstance();
        EventBus.getDefault().register(this);
    }

    @After
    public void tearDown() {
        EventBus.getDefault().unregister(this);
        // Logs out through the helper, so the next test's login does not start with this test's
        // session.
        EMCHelper.getInstance().logout(true, callback());
    }

    @Subscribe
    public void onEvent(ExitEvent event) {
        events.add(event.exitType);
    }

    @Test
    public void conversationListLeavesOutEmptyConversations() {
        login("amy" + run);
        // The third argument asks the SDK to create the conversation, so nobody's conversation
        // exists but holds no message; ben's conversation gets one from the send below.
        EMClient.getInstance().chatManager().getConversation("nobody" + run, EMConversation.EMConversationType.Chat, true);
        EMClient.getInstance().chatManager().sendMessage(EMMessage.createTxtSendMessage("hi", "ben" + run));
        // Only ben's conversation is expected back, since it alone has a message.
        List<EMConversation> list = EMCHelper.getInstance().loadConversationList();
        assertEquals(1, list.size());
        assertEquals("ben" + run, list.get(0).conversationId());
    }

    @Test
    public void arrivingMessagePostsUnreadChanged() {
        login("cat" + run);
        // cat sends to dan while cat is logged in, so the message waits until dan logs in.
        EMClient.getInstance().chatManager().sendMessage(EMMessage.createTxtSendMessage("hello", "dan" + run));
        login("dan" + run);
        // The post comes from the chat service's thread, so the test polls until onEvent has
        // collected exit type 310.
        until(() -> events.contains(310));
    }

    @Test
    public void invitationWaitingAtLoginIsStoredForTheLoggedInUser() {
        login("eve" + run);
        // The request reason is JSON; the assertions below expect member_nick_name to become the
        // stored nickname and the sender's account to become the easemob id.
        JSONObject reason = new JSONObject();
        reason.put("member_id", "17");
        reason.put("member_nick_name", "Eve");
        EMClient.getInstance().contactManager().aysncAddContact("fay" + run, reason.toJSONString(), callback());
        // queryContactOther reads back for the app's current user, so that user is set to fay
        // before the login that delivers the waiting request.
        UserInfo user = new UserInfo();
        user.setId("fay-id" + run);
        ((AppContext) RuntimeEnvironment.getApplication()).setUserInfo(user);
        login("fay" + run);
        // The invitation is stored after the chat service delivers it on its own thread, so the
        // store is polled before the size and fields are checked.
        until(() -> !RealmDB.queryContactOther(false).isEmpty());
        List<ModelContactEntity> invitations = RealmDB.queryContactOther(false);
        assertEquals(1, invitations.size());
        assertEquals("Eve", invitations.get(0).getNickname());
        assertEquals("eve" + run, invitations.get(0).getEasemob_id());
    }

    /**
     * Every test account uses the same password; callback() supplies the callback the login needs.
     */
    private static void login(String user) {
        EMClient.getInstance().login(user, "pw", callback());
    }
}
