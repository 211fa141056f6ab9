// Stand-in for the Hyphenate (Easemob) chat SDK: its chat server and SDK can't be had here, so an in-process chat service; only the members this app calls.
package com.hyphenate.chat;

import com.hyphenate.exceptions.HyphenateException;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicLong;

/** A text message; each recipient gets its own copy (with its own unread flag). */
public class EMMessage {
    public enum ChatType {
        Chat, GroupChat
    }

    private static final AtomicLong IDS = new AtomicLong(System.currentTimeMillis());
    private String msgId, from, to;
    private ChatType chatType = ChatType.Chat;
    private long msgTime;
    private EMMessageBody body;
    private final Map<String, String> attributes = new HashMap<>();
    private volatile boolean unread;

    private EMMessage() {
    }

    /** From the logged-in user to username (a user name, or a group id once setChatType(GroupChat)). */
    public static EMMessage createTxtSendMessage(String content, String username) {
        EMMessage m = new EMMessage();
        m.msgId = String.valueOf(IDS.incrementAndGet());
        m.from = EMClient.getInstance().getCurrentUser();
        m.to = username;
        m.msgTime = System.currentTimeMillis();
        m.body = new EMTextMessageBody(content);
        return m;
    }

    EMMessage receivedCopy() {
        EMMessage m = new EMMessage();
        m.msgId = msgId;
        m.from = from;
        m.to = to;
        m.chatType = chatType;
        m.msgTime = msgTime;
        m.body = body;
        synchronized (attributes) {
            m.attributes.putAll(attributes);
        }
        m.unread = true;
        return m;
    }

    public String getMsgId() {
        return msgId;
    }

    public String getFrom() {
        return from;
    }

    public String getTo() {
        return to;
    }

    public long getMsgTime() {
        return msgTime;
    }

    public ChatType getChatType() {
        return chatType;
    }

    public void setChatType(ChatType chatType) {
        this.chatType = chatType;
    }

    public EMMessageBody getBody() {
        return body;
    }

    public boolean isUnread() {
        return unread;
    }

    void setUnread(boolean unread) {
        this.unread = unread;
    }

    public void setAttribute(String name, String value) {
        synchronized (attributes) {
            attributes.put(name, value);
        }
    }

    public String getStringAttribute(String name) throws HyphenateException {
        synchronized (attributes) {
            if (!attributes.containsKey(name)) throw new HyphenateException(EMClient.GENERAL_ERROR, "attribute " + name + " not found");
            return attributes.get(name);
        }
    }

    public String getStringAttribute(String name, String defaultValue) {
        synchronized (attributes) {
            return attributes.containsKey(name) ? attributes.get(name) : defaultValue;
        }
    }
}
