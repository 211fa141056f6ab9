/*
 * Adapts the SDK's EMCallBack so that success and error results reach the abstract success and
 * error methods on a runnable given to ThreadUtils.runOnBackgroundThread, not on the calling
 * thread. Progress reports are dropped.
 */
package com.my.organizat.xiangyuproject.hx;

import com.zenbeno.utils.ThreadUtils;
import com.hyphenate.EMCallBack;

/**
 * 在后台线程中回调结果
 */

public abstract class EmCallBackInterface implements EMCallBack {
    @Override
    public void onSuccess() {
        ThreadUtils.runOnBackgroundThread(new Runnable() {
            @Override
            public void run() {
                success();
            }
        });
    }

    @Override
    public void onError(final int i, final String s) {
        ThreadUtils.runOnBackgroundThread(new Runnable() {
            @Override
            public void run() {
                error(i, s);
            }
        });
    }

    @Override
    public void onProgress(int i, String s) {

    }

    /**
     * 错误回调
     *
     * @param errorCode  错误码
     * @param errorDescription 错误信息
     */
    public abstract void error(int errorCode, String errorDescription);


    /**
     * 返回成功回调
     */
    public abstract void success();


}
