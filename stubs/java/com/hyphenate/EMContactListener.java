// Stand-in for the Hyphenate (Easemob) chat SDK: its chat server and SDK can't be had here, so an in-process chat service; only the members this app calls.
package com.hyphenate;

/** Contact events of the logged-in user (see EMContactManager.addContactListener). */
public interface EMContactListener {
    void onContactAdded(String username);

    void onContactDeleted(String username);

    void onContactInvited(String username, String reason);

    void onFriendRequestAccepted(String username);

    void onFriendRequestDeclined(String username);
}
