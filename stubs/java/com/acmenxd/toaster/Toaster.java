/* Stand-in for Toaster (com.acmenxd.toaster): not served; only the members this app calls. */
package com.acmenxd.toaster;

import android.app.ActivityThread;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

/** Shows a short Toast of its arguments joined together; may be called from any thread. */
public class Toaster {
    public static void show(Object... msgs) {
        StringBuilder sb = new StringBuilder();
        if (msgs != null) {
            for (Object m : msgs) sb.append(m);
        }
        final String text = sb.toString();
        Runnable r = new Runnable() {
            @Override
            public void run() {
                Context context = ActivityThread.currentApplication();
                if (context != null) Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
            }
        };
        if (Looper.myLooper() == Looper.getMainLooper()) r.run();
        else new Handler(Looper.getMainLooper()).post(r);
    }
}
