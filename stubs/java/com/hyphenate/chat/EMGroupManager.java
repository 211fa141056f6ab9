// Stand-in for the Hyphenate (Easemob) chat SDK: its chat server and SDK can't be had here, so an in-process chat service; only the members this app calls.
package com.hyphenate.chat;

import com.hyphenate.EMCallBack;
import com.hyphenate.EMValueCallBack;
import com.hyphenate.exceptions.HyphenateException;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Groups shared by all users of the process. Owner-only: add, remove, rename, description,
 * extension, destroy. Any member may invite (invitations are accepted automatically, the SDK's
 * default), leave (not the owner) and block/unblock (not the owner).
 */
public class EMGroupManager {
    public enum EMGroupStyle {
        EMGroupStylePrivateMemberCanInvite
    }

    static final Map<String, EMGroup> GROUPS = new LinkedHashMap<>();
    private static long nextId = 100000001L;
    private final EMClient client;

    EMGroupManager(EMClient client) {
        this.client = client;
    }

    /** Groups are held in memory already. */
    public void loadAllGroups() {
    }

    /** Locally known group: one the current user belongs to, else null. */
    public EMGroup getGroup(String groupId) {
        synchronized (EMClient.LOCK) {
            EMGroup g = GROUPS.get(groupId);
            return g != null && g.has(client.getCurrentUser()) ? g : null;
        }
    }

    private EMGroup find(String groupId, boolean ownerOnly) throws HyphenateException {
        String me = client.user();
        EMGroup g = GROUPS.get(groupId);
        if (g == null) throw new HyphenateException(EMClient.GROUP_INVALID_ID, "group not found: " + groupId);
        if (!g.has(me)) throw new HyphenateException(EMClient.GROUP_NOT_JOINED, "not a member of " + groupId);
        if (ownerOnly && !g.owner.equals(me)) throw new HyphenateException(EMClient.GROUP_PERMISSION_DENIED, "only the owner may do this");
        return g;
    }

    private static void addMembers(EMGroup g, String[] users) throws HyphenateException {
        if (users == null) return;
        for (String u : users) {
            if (u == null || u.isEmpty() || g.has(u)) continue;
            if (g.members.size() + 1 >= g.maxUsers) throw new HyphenateException(EMClient.GROUP_MEMBERS_FULL, "group is full");
            g.members.add(u);
        }
    }

    public List<EMGroup> getJoinedGroupsFromServer() throws HyphenateException {
        String me = client.user();
        List<EMGroup> out = new ArrayList<>();
        synchronized (EMClient.LOCK) {
            for (EMGroup g : GROUPS.values()) {
                if (g.has(me)) out.add(g);
            }
        }
        return out;
    }

    public EMGroup getGroupFromServer(String groupId) throws HyphenateException {
        synchronized (EMClient.LOCK) {
            return find(groupId, false);
        }
    }

    /**
     * Runs and calls back on the calling thread before returning, unlike the SDK, whose async
     * methods do their work on a background thread and call back from there.
     */
    public void asyncGetGroupFromServer(String groupId, EMValueCallBack<EMGroup> callback) {
        EMGroup g;
        try {
            g = getGroupFromServer(groupId);
        } catch (HyphenateException e) {
            callback.onError(e.getErrorCode(), e.getDescription());
            return;
        }
        callback.onSuccess(g);
    }

    /** Members other than the owner and the calling user, pageSize at a time; cursor "" or null starts at the first. */
    public EMCursorResult<String> fetchGroupMembers(String groupId, String cursor, int pageSize) throws HyphenateException {
        synchronized (EMClient.LOCK) {
            List<String> members = find(groupId, false).getMembers();
            int from = cursor == null || cursor.isEmpty() ? 0 : Integer.parseInt(cursor);
            int to = Math.min(members.size(), from + pageSize);
            return new EMCursorResult<>(new ArrayList<>(members.subList(Math.min(from, to), to)), to < members.size() ? String.valueOf(to) : "");
        }
    }

    /**
     * Creates the group and calls back on the calling thread, unlike the SDK, which does this on a
     * background thread; the reason argument is ignored here.
     */
    public void asyncCreateGroup(String groupName, String desc, String[] allMembers, String reason, EMGroupOptions option,
                                 EMValueCallBack<EMGroup> callback) {
        EMGroup g;
        try {
            String me = client.user();
            synchronized (EMClient.LOCK) {
                g = new EMGroup(String.valueOf(nextId++));
                g.name = groupName;
                g.description = desc;
                g.owner = me;
                g.extension = option.extField;
                g.maxUsers = option.maxUsers;
                g.style = option.style;
                addMembers(g, allMembers);
                GROUPS.put(g.id, g);
            }
        } catch (HyphenateException e) {
            callback.onError(e.getErrorCode(), e.getDescription());
            return;
        }
        callback.onSuccess(g);
    }

    public void asyncAddUsersToGroup(final String groupId, final String[] newmembers, EMCallBack callback) {
        EMClient.call(() -> {
            synchronized (EMClient.LOCK) {
                addMembers(find(groupId, true), newmembers);
            }
        }, callback);
    }

    public void asyncInviteUser(final String groupId, final String[] beInvitedUsernames, String reason, EMCallBack callback) {
        EMClient.call(() -> {
            synchronized (EMClient.LOCK) {
                addMembers(find(groupId, false), beInvitedUsernames);
            }
        }, callback);
    }

    public void asyncRemoveUserFromGroup(final String groupId, final String username, EMCallBack callback) {
        EMClient.call(() -> {
            synchronized (EMClient.LOCK) {
                EMGroup g = find(groupId, true);
                if (!g.members.remove(username)) throw new HyphenateException(EMClient.GROUP_NOT_JOINED, username + " is not a member");
                g.blockedBy.remove(username);
            }
        }, callback);
    }

    public void asyncDestroyGroup(final String groupId, EMCallBack callback) {
        EMClient.call(() -> {
            synchronized (EMClient.LOCK) {
                GROUPS.remove(find(groupId, true).id);
            }
        }, callback);
    }

    public void asyncLeaveGroup(final String groupId, EMCallBack callback) {
        EMClient.call(() -> {
            synchronized (EMClient.LOCK) {
                EMGroup g = find(groupId, false);
                String me = client.user();
                if (g.owner.equals(me)) throw new HyphenateException(EMClient.GROUP_PERMISSION_DENIED, "the owner can't leave");
                g.members.remove(me);
                g.blockedBy.remove(me);
            }
        }, callback);
    }

    public void asyncBlockGroupMessage(final String groupId, EMCallBack callback) {
        block(groupId, true, callback);
    }

    public void asyncUnblockGroupMessage(final String groupId, EMCallBack callback) {
        block(groupId, false, callback);
    }

    private void block(final String groupId, final boolean blocked, EMCallBack callback) {
        EMClient.call(() -> {
            synchronized (EMClient.LOCK) {
                EMGroup g = find(groupId, false);
                String me = client.user();
                if (g.owner.equals(me)) throw new HyphenateException(EMClient.GROUP_PERMISSION_DENIED, "the owner can't block");
                if (blocked) g.blockedBy.add(me);
                else g.blockedBy.remove(me);
            }
        }, callback);
    }

    public void asyncChangeGroupName(final String groupId, final String changedGroupName, EMCallBack callback) {
        EMClient.call(() -> {
            synchronized (EMClient.LOCK) {
                find(groupId, true).name = changedGroupName;
            }
        }, callback);
    }

    public void asyncChangeGroupDescription(final String groupId, final String desc, EMCallBack callback) {
        EMClient.call(() -> {
            synchronized (EMClient.LOCK) {
                find(groupId, true).description = desc;
            }
        }, callback);
    }

    public EMGroup updateGroupExtension(String groupId, String extension) throws HyphenateException {
        synchronized (EMClient.LOCK) {
            EMGroup g = find(groupId, true);
            g.extension = extension;
            return g;
        }
    }
}
