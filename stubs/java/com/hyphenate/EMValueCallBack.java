// Stand-in for the Hyphenate (Easemob) chat SDK: its chat server and SDK can't be had here, so an in-process chat service; only the members this app calls.
package com.hyphenate;

public interface EMValueCallBack<T> {
    void onSuccess(T value);

    void onError(int error, String errorMsg);
}
