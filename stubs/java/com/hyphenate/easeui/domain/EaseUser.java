// Stand-in for EaseUI (Hyphenate's chat UI kit): not served and built on the chat SDK, which is replaced by an in-process service here; only the members this app calls.
package com.hyphenate.easeui.domain;

/** A chat user; the nickname is the user name until one is set. */
public class EaseUser {
    private final String username;
    private String nickname;

    public EaseUser(String username) {
        this.username = username;
    }

    public String getUsername() {
        return username;
    }

    public String getNickname() {
        return nickname == null ? username : nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }
}
