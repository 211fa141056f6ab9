// Stand-in for Umeng share SDK's ContextUtil (an outside service): holds the application context that
// UMShareAPI.get(Context) registers, as the SDK does on init.
package com.umeng.socialize.utils;

import android.content.Context;

public class ContextUtil {
    private static Context context;

    public static void setContext(Context c) { context = c.getApplicationContext() != null ? c.getApplicationContext() : c; }

    public static Context getContext() { return context; }
}
