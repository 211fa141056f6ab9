// Stand-in for the Hyphenate (Easemob) chat SDK: its chat server and SDK can't be had here, so an in-process chat service; only the members this app calls.
package com.hyphenate.chat;

/** One page of a paged fetch; getCursor() is "" after the last page. */
public class EMCursorResult<T> {
    private final java.util.List<T> data;
    private final String cursor;

    EMCursorResult(java.util.List<T> data, String cursor) {
        this.data = data;
        this.cursor = cursor;
    }

    public java.util.List<T> getData() {
        return data;
    }

    public String getCursor() {
        return cursor;
    }
}
