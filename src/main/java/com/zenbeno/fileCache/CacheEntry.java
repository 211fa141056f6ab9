package com.zenbeno.fileCache;

import android.content.Context;

/**
 * Base for typed entries. Subclasses supply key and default through SharedPrefsUtils.Entry.
 */
public abstract class CacheEntry<T> implements SharedPrefsUtils.Entry<T> {

    /**
     * Remove value for entry key from cache.
     */
    public void remove(Context context) {
        SharedPrefsUtils.remove(this, context);
    }

    /**
     * Clear all values from cache.
     */
    public void clearAll(Context context) {
        // Takes no key, so it clears every stored value, not just this entry's.
        SharedPrefsUtils.clear(context);
    }



}
