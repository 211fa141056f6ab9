// Stand-in for the Hyphenate (Easemob) chat SDK: its chat server and SDK can't be had here, so an in-process chat service; only the members this app calls.
package com.hyphenate.chat;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/** A group as kept by the in-process service; getters read its current state. */
public class EMGroup {
    final String id;
    String name, description, owner, extension;
    final List<String> members = new ArrayList<>(); // without the owner
    int maxUsers;
    EMGroupManager.EMGroupStyle style;
    final Set<String> blockedBy = new HashSet<>();

    EMGroup(String id) {
        this.id = id;
    }

    boolean has(String user) {
        return owner.equals(user) || members.contains(user);
    }

    public String getGroupId() {
        return id;
    }

    public String getGroupName() {
        synchronized (EMClient.LOCK) {
            return name;
        }
    }

    public String getDescription() {
        synchronized (EMClient.LOCK) {
            return description;
        }
    }

    public String getOwner() {
        return owner;
    }

    public String getExtension() {
        synchronized (EMClient.LOCK) {
            return extension;
        }
    }

    /** A new list of the members other than the owner and the calling user (the callers add both themselves). */
    public List<String> getMembers() {
        synchronized (EMClient.LOCK) {
            List<String> others = new ArrayList<>(members);
            others.remove(EMClient.getInstance().getCurrentUser());
            return others;
        }
    }

    /** Whether the logged-in user has blocked this group's messages. */
    public boolean isMsgBlocked() {
        synchronized (EMClient.LOCK) {
            return blockedBy.contains(EMClient.getInstance().getCurrentUser());
        }
    }
}
