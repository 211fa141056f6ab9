package com.my.organizat.xiangyuproject.hx;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.alibaba.fastjson.JSONObject;
import com.hyphenate.EMCallBack;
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
import java.time.Duration;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BooleanSupplier;

/** The chat helper over the chat service: conversation list, new-message event, invitations. */
@RunWith(RobolectricTestRunner.class)
public class EMCHelperTest {
    private final List<Integer> events = new CopyOnWriteArrayList<>(); // posted on the chat service's thread
    private final String run = String.valueOf(System.nanoTime()); // chat accounts live for the whole process

    @Before
    public void setUp() throws ReflectiveOperationException {
        ChatReset.reset(); // the helper registers its listeners on the emptied chat service again
        Field instance = EMCHelper.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
        EMCHelper.getInstance();
        EventBus.getDefault().register(this);
    }

    @After
    public void tearDown() {
        EventBus.getDefault().unregister(this);
        EMCHelper.getInstance().logout(true, callback());
    }

    @Subscribe
    public void onEvent(ExitEvent event) {
        events.add(event.exitType);
    }

    @Test
    public void conversationListLeavesOutEmptyConversations() {
        login("amy" + run);
        EMClient.getInstance().chatManager().getConversation("nobody" + run, EMConversation.EMConversationType.Chat, true);
        EMClient.getInstance().chatManager().sendMessage(EMMessage.createTxtSendMessage("hi", "ben" + run));
        List<EMConversation> list = EMCHelper.getInstance().loadConversationList();
        assertEquals(1, list.size());
        assertEquals("ben" + run, list.get(0).conversationId());
    }

    @Test
    public void arrivingMessagePostsUnreadChanged() {
        login("cat" + run);
        EMClient.getInstance().chatManager().sendMessage(EMMessage.createTxtSendMessage("hello", "dan" + run));
        login("dan" + run);
        await(() -> events.contains(310));
    }

    @Test
    public void invitationWaitingAtLoginIsStoredForTheLoggedInUser() {
        login("eve" + run);
        JSONObject reason = new JSONObject();
        reason.put("member_id", "17");
        reason.put("member_nick_name", "Eve");
        EMClient.getInstance().contactManager().aysncAddContact("fay" + run, reason.toJSONString(), callback());
        UserInfo user = new UserInfo();
        user.setId("fay-id" + run);
        ((AppContext) RuntimeEnvironment.getApplication()).setUserInfo(user);
        login("fay" + run);
        await(() -> !RealmDB.queryContactOther(false).isEmpty());
        List<ModelContactEntity> invitations = RealmDB.queryContactOther(false);
        assertEquals(1, invitations.size());
        assertEquals("Eve", invitations.get(0).getNickname());
        assertEquals("eve" + run, invitations.get(0).getEasemob_id());
    }

    /** Waiting events reach the listeners on the chat service's thread once the login has completed. */
    private static void await(BooleanSupplier condition) {
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        assertTrue(condition.getAsBoolean());
    }

    private static void login(String user) {
        EMClient.getInstance().login(user, "pw", callback());
    }

    private static EMCallBack callback() {
        return new EMCallBack() {
            @Override
            public void onSuccess() {
            }

            @Override
            public void onError(int code, String error) {
                throw new AssertionError(error);
            }

            @Override
            public void onProgress(int progress, String status) {
            }
        };
    }
}
