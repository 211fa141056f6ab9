/*
 * Top-level id and token entries built from the same key resources as Cache.appUser, so both
 * resolve to the same stored keys.
 */
package com.zenbeno.utils;

import cn.common.R;

import com.zenbeno.fileCache.CacheEntries;

public final class UserTokenCache {

    /**
     * UserID - Cache.
     */

    public static final CacheEntries.StringCacheEntry USER_ID =
            new CacheEntries.StringCacheEntry(R.string.pref_key_user_id, "");

    /**
     * UserToken - Cache.
     */

    public static final CacheEntries.StringCacheEntry USER_TOKEN =
            new CacheEntries.StringCacheEntry(R.string.pref_key_user_tolen, "");


}
