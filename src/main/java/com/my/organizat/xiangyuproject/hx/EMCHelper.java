/*
 * Wraps the chat SDK client in a lazily created singleton. Its private constructor registers a
 * contact listener and a message listener, so they are added once per instance. Callers then use
 * it to list conversations newest first, to log out and to get a notifier.
 */
package com.my.organizat.xiangyuproject.hx;

import com.hyphenate.EMCallBack;
import com.hyphenate.EMMessageListener;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.model.EaseNotifier;
import com.my.organizat.xiangyuproject.AppContext;
import com.my.organizat.xiangyuproject.date.ExitEvent;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 环信帮助类. Created on first use, after the chat login (MainActivity), so invitations that
 * waited for the login reach EMFriendsContactListener with the user already stored.
 */
public class EMCHelper {

    private static EMCHelper instance;

    /**
     * Synchronized so that two threads calling at once cannot each build an instance, which would
     * register both listeners twice.
     */
    public static synchronized EMCHelper getInstance() {
        if (instance == null) {
            instance = new EMCHelper();
        }
        return instance;
    }

    private EMCHelper() {
        EMClient.getInstance().contactManager().addContactListener(new EMFriendsContactListener());
        // New messages change the unread counts: event 310 refreshes the badge and the list.
        EMClient.getInstance().chatManager().addMessageListener(new EMMessageListener() {
            @Override
            public void onMessageReceived(List<EMMessage> messages) {
                EventBus.getDefault().post(new ExitEvent(310));
            }
        });
    }

    /**
     * Conversations that hold messages, the latest message first.
     */
    public List<EMConversation> loadConversationList() {
        List<EMConversation> list = new ArrayList<>();
        for (EMConversation conversation : EMClient.getInstance().chatManager().getAllConversations().values()) {
            // Empty conversations are dropped, so the comparator below only reads the last message
            // of conversations that hold at least one.
            if (conversation.getAllMessages().size() != 0) {
                list.add(conversation);
            }
        }
        Collections.sort(list, new Comparator<EMConversation>() {
            @Override
            public int compare(EMConversation a, EMConversation b) {
                long ta = a.getLastMessage().getMsgTime(), tb = b.getLastMessage().getMsgTime();
                // Sorts newest first: with a at 100 and b at 200 it returns 1, which puts b ahead.
                // Comparing with == and > avoids the overflow that casting ta - tb to int could
                // hit.
                return ta == tb ? 0 : (ta > tb ? -1 : 1);
            }
        });
        return list;
    }

    public void logout(boolean unbindDeviceToken, EMCallBack callback) {
        EMClient.getInstance().logout(unbindDeviceToken, callback);
    }

    public EaseNotifier getNotifier() {
        // Builds a new notifier on every call, bound to the application context rather than to an
        // activity.
        return new EaseNotifier(AppContext.getInstance());
    }
}
