// Stand-in for the Hyphenate (Easemob) chat SDK: its chat server and SDK can't be had here, so an in-process chat service; only the members this app calls.
package com.hyphenate.chat;

import com.hyphenate.EMCallBack;
import com.hyphenate.EMContactListener;
import com.hyphenate.exceptions.HyphenateException;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** Contacts: an invitation waits in the invitee's account until accepted; both sides are told through their listeners. */
public class EMContactManager {
    private final EMClient client;
    final List<EMContactListener> listeners = new CopyOnWriteArrayList<>();

    EMContactManager(EMClient client) {
        this.client = client;
    }

    public void addContactListener(EMContactListener listener) {
        listeners.add(listener);
        client.flush();
    }

    public void removeContactListener(EMContactListener listener) {
        listeners.remove(listener);
    }

    public void aysncAddContact(final String username, final String reason, EMCallBack callback) {
        // In this stub the callback runs on the caller's thread before this method returns,
        // whereas the Hyphenate SDK's async methods report from its own worker thread.
        EMClient.call(() -> {
            String me = client.user();
            if (username == null || username.isEmpty() || username.equals(me)) {
                throw new HyphenateException(EMClient.INVALID_USER_NAME, "invalid user name: " + username);
            }
            synchronized (EMClient.LOCK) {
                EMClient.account(username).invitations.put(me, reason);
            }
            client.deliver(username, "invited", me, reason);
        }, callback);
    }

    public void asyncAcceptInvitation(final String username, EMCallBack callback) {
        EMClient.call(() -> {
            String me = client.user();
            synchronized (EMClient.LOCK) {
                EMClient.Account a = EMClient.account(me);
                if (a.invitations.remove(username) == null) {
                    throw new HyphenateException(EMClient.GENERAL_ERROR, "no invitation from " + username);
                }
                a.contacts.add(username);
                EMClient.account(username).contacts.add(me);
            }
            client.deliver(username, "accepted", me);
            client.deliver(username, "added", me);
            client.deliver(me, "added", username);
        }, callback);
    }

    public void deleteContact(String username) throws HyphenateException {
        String me = client.user();
        synchronized (EMClient.LOCK) {
            EMClient.account(me).contacts.remove(username);
            EMClient.account(username).contacts.remove(me);
        }
        client.deliver(username, "deleted", me);
        client.deliver(me, "deleted", username);
    }

    public List<String> getAllContactsFromServer() throws HyphenateException {
        String me = client.user();
        synchronized (EMClient.LOCK) {
            return new ArrayList<>(EMClient.account(me).contacts);
        }
    }

    void dispatch(String[] e) {
        for (EMContactListener l : listeners) {
            switch (e[0]) {
                case "invited":
                    l.onContactInvited(e[1], e[2]);
                    break;
                case "accepted":
                    l.onFriendRequestAccepted(e[1]);
                    break;
                case "added":
                    l.onContactAdded(e[1]);
                    break;
                default:
                    l.onContactDeleted(e[1]);
                    break;
            }
        }
    }
}
