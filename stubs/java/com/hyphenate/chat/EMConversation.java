// Stand-in for the Hyphenate (Easemob) chat SDK: its chat server and SDK can't be had here, so an in-process chat service; only the members this app calls.
package com.hyphenate.chat;

import java.util.ArrayList;
import java.util.List;

/** One user's conversation with another user or a group. */
public class EMConversation {
    public enum EMConversationType {
        Chat, GroupChat
    }

    private final String id, owner;
    private final EMConversationType type;
    final List<EMMessage> messages = new ArrayList<>();

    EMConversation(String owner, String id, EMConversationType type) {
        this.owner = owner;
        this.id = id;
        this.type = type;
    }

    public String conversationId() {
        return id;
    }

    public EMConversationType getType() {
        return type;
    }

    public boolean isGroup() {
        return type == EMConversationType.GroupChat;
    }

    public List<EMMessage> getAllMessages() {
        synchronized (EMClient.LOCK) {
            return new ArrayList<>(messages);
        }
    }

    public EMMessage getLastMessage() {
        synchronized (EMClient.LOCK) {
            return messages.isEmpty() ? null : messages.get(messages.size() - 1);
        }
    }

    public EMMessage getLatestMessageFromOthers() {
        synchronized (EMClient.LOCK) {
            for (int i = messages.size() - 1; i >= 0; i--) {
                if (!owner.equals(messages.get(i).getFrom())) return messages.get(i);
            }
            return null;
        }
    }

    public int getUnreadMsgCount() {
        synchronized (EMClient.LOCK) {
            int n = 0;
            for (EMMessage m : messages) {
                if (m.isUnread()) n++;
            }
            return n;
        }
    }

    public void markAllMessagesAsRead() {
        synchronized (EMClient.LOCK) {
            for (EMMessage m : messages) m.setUnread(false);
        }
    }
}
