/*
 * Adapts EMConnectionListener so that only disconnections are handled: the status code goes to the
 * abstract Disconnected on a runnable given to ThreadUtils.runOnBackgroundThread, and onConnected
 * does nothing.
 */
package com.my.organizat.xiangyuproject.hx;

import com.zenbeno.utils.ThreadUtils;
import com.hyphenate.EMConnectionListener;

/**
 * 在后台线程中回调连接断开
 */

public abstract class EmConnectionInterface implements EMConnectionListener {

    @Override
    public void onConnected() {

    }

    @Override
    public void onDisconnected(final int i) {
        ThreadUtils.runOnBackgroundThread(new Runnable() {
            @Override
            public void run() {
                Disconnected(i);
            }
        });
    }

    /**
     * 连接断开
     *
     * @param i 状态码
     */
    public abstract void Disconnected(int i);
}
