/*
 * Typed preference entries built on CacheEntry. Each nested class stores a string-resource id used
 * as its key and a default value. Its getValue and putValue call the matching typed
 * SharedPrefsUtils method, passing the entry itself rather than a raw key. The key is resolved
 * from resources on every call, which lets entries be built as static constants without a Context,
 * as Cache does. Removing an entry and clearing all values come from CacheEntry.
 */
package com.zenbeno.fileCache;

import android.content.Context;

import java.util.Set;

public class CacheEntries {


    // 'String' class - Cache.
    public static class StringCacheEntry extends CacheEntry<String> {

        private String defaultValue;
        /**
         * Must name an existing string resource, since getKey looks it up on each call; a bad id
         * makes getString throw Resources.NotFoundException.
         */
        private int keyResId = 0;


        public StringCacheEntry(int keyResId, String defaultValue) {

            this.keyResId = keyResId;
            this.defaultValue = defaultValue;
        }

        @Override
        public String getKey(Context context) {
            // Resolved through the Context each time, so the same entry works with any Context of
            // the app.
            return context.getString(keyResId);
        }

        @Override
        public String getDefaultValue(Context context) {
            // Returned as stored, with no resource lookup; the Context is unused here.
            return defaultValue;
        }


        public String getValue(Context context) {
            // Delegates to the String getter of SharedPrefsUtils, passing this entry rather than a
            // raw key.
            return SharedPrefsUtils.getString(this, context);
        }

        public void putValue(String value, Context context) {
            SharedPrefsUtils.putString(this, value, context);
        }

    }


    // 'String Set' class - Cache.
    public static class StringSetCacheEntry extends CacheEntry<Set<String>> {

        /**
         * The caller's Set is kept by reference and returned as the default, so changes to it
         * change the default too.
         */
        private Set<String> defaultValue;
        private int keyResId = 0;

        public StringSetCacheEntry(int keyResId, Set<String> defaultValue) {

            this.keyResId = keyResId;
            this.defaultValue = defaultValue;

        }

        @Override
        public String getKey(Context context) {
            // Same resource lookup as the other entries, so two entries built with one resource id
            // share a key.
            return context.getString(keyResId);
        }

        @Override
        public Set<String>  getDefaultValue(Context context) {
            return defaultValue;
        }


        public Set<String>  getValue(Context context) {
            return SharedPrefsUtils.getStringSet(this, context);
        }

        public void putValue(Set<String>  value, Context context) {
            SharedPrefsUtils.putStringSet(this, value, context);
        }


    }



    // 'Integer' class - Cache.
    public static class IntegerCacheEntry extends CacheEntry<Integer> {

        private Integer defaultValue;
        private int keyResId = 0;

        public IntegerCacheEntry(int keyResId, Integer defaultValue) {

            this.keyResId = keyResId;
            this.defaultValue = defaultValue;
        }

        @Override
        public String getKey(Context context) {
            return context.getString(keyResId);
        }

        @Override
        public Integer getDefaultValue(Context context) {
            return defaultValue;
        }


        public Integer getValue(Context context) {
            return SharedPrefsUtils.getInt(this, context);
        }

        public void putValue(Integer value, Context context) {
            SharedPrefsUtils.putInt(this, value, context);
        }


    }


    // 'Long' class - Cache.
    public static class LongCacheEntry extends CacheEntry<Long> {

        /**
         * Boxed, like the Integer and Boolean defaults, so null is accepted as a default.
         */
        private Long  defaultValue;
        private int keyResId = 0;

        public LongCacheEntry(int keyResId, Long  defaultValue) {

            this.keyResId = keyResId;
            this.defaultValue = defaultValue;
        }

        @Override
        public String getKey(Context context) {
            return context.getString(keyResId);
        }

        @Override
        public Long getDefaultValue(Context context) {
            return defaultValue;
        }


        public Long getValue(Context context) {
            return SharedPrefsUtils.getLong(this, context);
        }

        public void putValue(Long value, Context context) {
            SharedPrefsUtils.putLong(this, value, context);
        }


    }


    // 'Boolean' class - Cache.
    public static class BooleanCacheEntry extends CacheEntry<Boolean> {

        private Boolean defaultValue;
        private int keyResId = 0;

        public BooleanCacheEntry(int  keyResId, Boolean defaultValue) {

            this.keyResId = keyResId;
            this.defaultValue = defaultValue;
        }

        @Override
        public String getKey(Context context) {
            return context.getString(keyResId);
        }

        @Override
        public Boolean getDefaultValue(Context context) {
            return defaultValue;
        }


        public Boolean getValue(Context context) {
            return SharedPrefsUtils.getBoolean(this, context);
        }

        public void putValue(Boolean value, Context context) {
            SharedPrefsUtils.putBoolean(this, value, context);
        }


    }


}
