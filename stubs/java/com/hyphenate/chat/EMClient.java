// Stand-in for the Hyphenate (Easemob) chat SDK: its chat server and SDK can't be had here, so an in-process chat service; only the members this app calls.
package com.hyphenate.chat;

import android.os.Handler;
import android.os.Looper;

import com.hyphenate.EMCallBack;
import com.hyphenate.EMConnectionListener;
import com.hyphenate.exceptions.HyphenateException;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The client (one per process) and, in ACCOUNTS, the "server": per-user state keyed by user name,
 * shared by every user logged in during the process. Events for a user who is not logged in wait
 * in their account and reach the listeners once that user logs in: after the login has completed
 * (its callback and what that handed to the main thread have run), on the service's own thread.
 * Other callbacks are called on the caller's thread before the method returns.
 */
public class EMClient {
    // error codes (as the SDK's EMError)
    static final int GENERAL_ERROR = 1, INVALID_USER_NAME = 101, USER_NOT_LOGIN = 201, USER_AUTHENTICATION_FAILED = 202,
            GROUP_INVALID_ID = 600, GROUP_NOT_JOINED = 602, GROUP_PERMISSION_DENIED = 603, GROUP_MEMBERS_FULL = 604;

    static final class Account {
        String password;
        final Set<String> contacts = new LinkedHashSet<>();
        final Map<String, String> invitations = new LinkedHashMap<>(); // inviter -> reason
        final Map<String, EMConversation> conversations = new LinkedHashMap<>();
        final List<String[]> contactEvents = new ArrayList<>(); // {kind, user, reason} not yet reported
        final List<EMMessage> newMessages = new ArrayList<>();
    }

    static final Map<String, Account> ACCOUNTS = new HashMap<>();
    static final Object LOCK = ACCOUNTS;
    private static final EMClient INSTANCE = new EMClient();
    private static final ExecutorService SERVICE = Executors.newSingleThreadExecutor(r -> {
        Thread t = new Thread(r, "chat-service");
        t.setDaemon(true);
        return t;
    });

    interface Op {
        void run() throws HyphenateException;
    }

    private volatile String currentUser;
    private final EMChatManager chatManager = new EMChatManager(this);
    private final EMContactManager contactManager = new EMContactManager(this);
    private final EMGroupManager groupManager = new EMGroupManager(this);
    private final List<EMConnectionListener> connectionListeners = new CopyOnWriteArrayList<>();

    public static EMClient getInstance() {
        return INSTANCE;
    }

    public EMChatManager chatManager() {
        return chatManager;
    }

    public EMContactManager contactManager() {
        return contactManager;
    }

    public EMGroupManager groupManager() {
        return groupManager;
    }

    public String getCurrentUser() {
        return currentUser;
    }

    /** The first login of a name creates its account with that password. Logging in as another user replaces the current one. */
    public void login(String username, String password, EMCallBack callback) {
        int error = 0;
        synchronized (LOCK) {
            if (username == null || username.isEmpty()) {
                error = INVALID_USER_NAME;
            } else {
                Account a = account(username);
                if (a.password == null) a.password = password;
                else if (!a.password.equals(password)) error = USER_AUTHENTICATION_FAILED;
            }
        }
        if (error != 0) {
            callback.onError(error, error == INVALID_USER_NAME ? "invalid user name" : "invalid password");
            return;
        }
        currentUser = username;
        callback.onSuccess();
        for (EMConnectionListener l : connectionListeners) l.onConnected();
        new Handler(Looper.getMainLooper()).post(() -> SERVICE.execute(this::flush));
    }

    public void logout(boolean unbindToken, EMCallBack callback) {
        currentUser = null;
        callback.onSuccess();
    }

    public void addConnectionListener(EMConnectionListener listener) {
        connectionListeners.add(listener);
    }

    static Account account(String user) {
        synchronized (LOCK) {
            Account a = ACCOUNTS.get(user);
            if (a == null) ACCOUNTS.put(user, a = new Account());
            return a;
        }
    }

    /** The logged-in user's name; throws when nobody is logged in. */
    String user() throws HyphenateException {
        String u = currentUser;
        if (u == null) throw new HyphenateException(USER_NOT_LOGIN, "User is not logged in");
        return u;
    }

    static void call(Op op, EMCallBack callback) {
        try {
            op.run();
        } catch (HyphenateException e) {
            callback.onError(e.getErrorCode(), e.getDescription());
            return;
        }
        callback.onSuccess();
    }

    void deliver(String user, String... event) {
        synchronized (LOCK) {
            account(user).contactEvents.add(event);
        }
        flush();
    }

    /** Reports the current user's waiting events to the listeners (kept while no listener of that kind is registered). */
    void flush() {
        String u = currentUser;
        if (u == null) return;
        List<String[]> events = new ArrayList<>();
        List<EMMessage> messages = new ArrayList<>();
        synchronized (LOCK) {
            Account a = account(u);
            if (!contactManager.listeners.isEmpty()) {
                events.addAll(a.contactEvents);
                a.contactEvents.clear();
            }
            if (!chatManager.listeners.isEmpty()) {
                messages.addAll(a.newMessages);
                a.newMessages.clear();
            }
        }
        for (String[] e : events) contactManager.dispatch(e);
        if (!messages.isEmpty()) chatManager.dispatch(messages);
    }
}
