/*
 * Posts tasks to the main looper, or runs them on one shared cached pool that reuses idle threads
 * and creates new ones on demand.
 */
package com.zenbeno.utils;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class ThreadUtils {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private static final ExecutorService BACKGROUND = Executors.newCachedThreadPool();

    public static void runOnUiThread(Runnable task) {
        MAIN.post(task);
    }

    public static void runOnBackgroundThread(Runnable task) {
        BACKGROUND.execute(task);
    }
}
