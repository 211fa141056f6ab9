// Stand-in for the Hyphenate (Easemob) chat SDK: its chat server and SDK can't be had here, so an in-process chat service; only the members this app calls.
package com.hyphenate.chat;

import com.hyphenate.EMMessageListener;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

/** Conversations of the logged-in user; sending stores the message with the sender and a copy with each recipient. */
public class EMChatManager {
    private final EMClient client;
    final List<EMMessageListener> listeners = new CopyOnWriteArrayList<>();

    EMChatManager(EMClient client) {
        this.client = client;
    }

    public void addMessageListener(EMMessageListener listener) {
        listeners.add(listener);
        client.flush();
    }

    public void removeMessageListener(EMMessageListener listener) {
        listeners.remove(listener);
    }

    /** Conversations are held in memory already. */
    public void loadAllConversations() {
    }

    public Map<String, EMConversation> getAllConversations() {
        String me = client.getCurrentUser();
        synchronized (EMClient.LOCK) {
            return me == null ? new LinkedHashMap<String, EMConversation>() : new LinkedHashMap<>(EMClient.account(me).conversations);
        }
    }

    public EMConversation getConversation(String id, EMConversation.EMConversationType type, boolean createIfNotExists) {
        String me = client.getCurrentUser();
        if (me == null) return null;
        synchronized (EMClient.LOCK) {
            Map<String, EMConversation> all = EMClient.account(me).conversations;
            EMConversation c = all.get(id);
            if (c == null && createIfNotExists) all.put(id, c = new EMConversation(me, id, type));
            return c;
        }
    }

    public boolean deleteConversation(String username, boolean deleteMessages) {
        String me = client.getCurrentUser();
        if (me == null) return false;
        synchronized (EMClient.LOCK) {
            return EMClient.account(me).conversations.remove(username) != null;
        }
    }

    /** Group messages go to every member but the sender and those who blocked the group; a sender outside the group reaches no one. */
    public void sendMessage(EMMessage message) {
        String me = client.getCurrentUser();
        if (me == null || !me.equals(message.getFrom())) return;
        boolean group = message.getChatType() == EMMessage.ChatType.GroupChat;
        EMConversation.EMConversationType type = group ? EMConversation.EMConversationType.GroupChat : EMConversation.EMConversationType.Chat;
        synchronized (EMClient.LOCK) {
            store(me, message.getTo(), type, message);
            List<String> to = new ArrayList<>();
            if (!group) {
                to.add(message.getTo());
            } else {
                EMGroup g = EMGroupManager.GROUPS.get(message.getTo());
                if (g == null || !g.has(me)) return;
                to.add(g.owner);
                to.addAll(g.members);
                to.removeAll(g.blockedBy);
            }
            to.remove(me);
            for (String user : to) {
                EMMessage copy = message.receivedCopy();
                store(user, group ? message.getTo() : me, type, copy);
                EMClient.account(user).newMessages.add(copy);
            }
        }
        client.flush();
    }

    private static void store(String user, String id, EMConversation.EMConversationType type, EMMessage m) {
        Map<String, EMConversation> all = EMClient.account(user).conversations;
        EMConversation c = all.get(id);
        if (c == null) all.put(id, c = new EMConversation(user, id, type));
        c.messages.add(m);
    }

    void dispatch(List<EMMessage> messages) {
        for (EMMessageListener l : listeners) l.onMessageReceived(messages);
    }
}
