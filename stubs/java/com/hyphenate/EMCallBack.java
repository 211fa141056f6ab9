// Stand-in for the Hyphenate (Easemob) chat SDK: its chat server and SDK can't be had here, so an in-process chat service; only the members this app calls.
package com.hyphenate;

public interface EMCallBack {
    void onSuccess();

    void onError(int code, String error);

    void onProgress(int progress, String status);
}
