// Stand-in for the Hyphenate (Easemob) chat SDK: its chat server and SDK can't be had here, so an in-process chat service; only the members this app calls.
package com.hyphenate;

import com.hyphenate.chat.EMMessage;

import java.util.List;

/** Messages that reached the logged-in user while someone else was logged in are reported here. */
public interface EMMessageListener {
    void onMessageReceived(List<EMMessage> messages);
}
