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
        show(null, sb.toString());
    }

    /** The form whose first argument is a Gravity (17 is Gravity.CENTER): the toast is placed with it. */
    public static void show(int gravity, Object msg) {
        show(Integer.valueOf(gravity), String.valueOf(msg));
    }

    private static void show(final Integer gravity, final String text) {
        Runnable r = new Runnable() {
            @Override
            public void run() {
                Context context = ActivityThread.currentApplication();
                if (context == null) return;
                Toast toast = Toast.makeText(context, text, Toast.LENGTH_SHORT);
                if (gravity != null) toast.setGravity(gravity, 0, 0);
                toast.show();
            }
        };
        if (Looper.myLooper() == Looper.getMainLooper()) r.run();
        else new Handler(Looper.getMainLooper()).post(r);
    }
}
