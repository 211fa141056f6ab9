// Stand-in for EaseUI (Hyphenate's chat UI kit): not served and built on the chat SDK, which is replaced by an in-process service here; only the members this app calls.
package com.hyphenate.easeui.utils;

import com.hyphenate.easeui.domain.EaseUser;

public class EaseUserUtils {
    /** No profile provider is set up here, so a user is known by the user name alone. */
    public static EaseUser getUserInfo(String username) {
        return username == null ? null : new EaseUser(username);
    }
}
