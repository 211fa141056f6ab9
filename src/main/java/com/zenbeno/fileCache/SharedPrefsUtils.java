/*
 * Reads and writes typed values in the default SharedPreferences. Keys and defaults come from
 * Entry objects that may resolve them through the Context. Writes use apply, which updates memory
 * at once and saves to disk in the background.
 */
package com.zenbeno.fileCache;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import java.util.Set;

/**
 * Stores typed values in the app's default shared preferences under each entry's key; a missing
 * value reads as the entry's default.
 */
public class SharedPrefsUtils {

    /**
     * Both methods are called on every read; only the key is used on writes and removals.
     */
    public interface Entry<T> {
        String getKey(Context context);

        T getDefaultValue(Context context);
    }

    private static SharedPreferences prefs(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context);
    }

    public static void remove(Entry<?> entry, Context context) {
        prefs(context).edit().remove(entry.getKey(context)).apply();
    }

    public static void clear(Context context) {
        prefs(context).edit().clear().apply();
    }

    public static String getString(Entry<String> entry, Context context) {
        return prefs(context).getString(entry.getKey(context), entry.getDefaultValue(context));
    }

    public static void putString(Entry<String> entry, String value, Context context) {
        prefs(context).edit().putString(entry.getKey(context), value).apply();
    }

    public static Set<String> getStringSet(Entry<Set<String>> entry, Context context) {
        return prefs(context).getStringSet(entry.getKey(context), entry.getDefaultValue(context));
    }

    public static void putStringSet(Entry<Set<String>> entry, Set<String> value, Context context) {
        prefs(context).edit().putStringSet(entry.getKey(context), value).apply();
    }

    public static Integer getInt(Entry<Integer> entry, Context context) {
        String key = entry.getKey(context);
        SharedPreferences p = prefs(context);
        // Uses contains because getInt needs a primitive fallback. The entry's default, which may
        // be null, is returned only when the key is absent, rather than a stored 0.
        return p.contains(key) ? Integer.valueOf(p.getInt(key, 0)) : entry.getDefaultValue(context);
    }

    public static void putInt(Entry<Integer> entry, Integer value, Context context) {
        prefs(context).edit().putInt(entry.getKey(context), value).apply();
    }

    public static Long getLong(Entry<Long> entry, Context context) {
        String key = entry.getKey(context);
        SharedPreferences p = prefs(context);
        // Same contains check as getInt, so a missing key yields the entry's boxed default.
        return p.contains(key) ? Long.valueOf(p.getLong(key, 0L)) : entry.getDefaultValue(context);
    }

    public static void putLong(Entry<Long> entry, Long value, Context context) {
        prefs(context).edit().putLong(entry.getKey(context), value).apply();
    }

    public static Boolean getBoolean(Entry<Boolean> entry, Context context) {
        String key = entry.getKey(context);
        SharedPreferences p = prefs(context);
        // Same contains check, so a missing key yields the entry's default rather than false.
        return p.contains(key) ? Boolean.valueOf(p.getBoolean(key, false)) : entry.getDefaultValue(context);
    }

    public static void putBoolean(Entry<Boolean> entry, Boolean value, Context context) {
        prefs(context).edit().putBoolean(entry.getKey(context), value).apply();
    }
}
