/*
 * Stand-in for the JPush SDK's JPushInterface: the push service needs JPush's servers and a
 * device. It keeps the calls the app makes (init, debug mode, alias per sequence) in memory; pushes reach MyReceiver as the broadcasts its manifest entry names.
 */
package cn.jpush.android.api;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

public class JPushInterface {
    private static final Map<Integer, String> ALIASES = new HashMap<>();
    private static boolean initialized;
    private static boolean debugMode;

    public static void setDebugMode(boolean debug) {
        debugMode = debug;
    }

    public static void init(Context context) {
        initialized = true;
    }

    public static void setAlias(Context context, int sequence, String alias) {
        ALIASES.put(sequence, alias);
    }

    public static void deleteAlias(Context context, int sequence) {
        ALIASES.remove(sequence);
    }
}
