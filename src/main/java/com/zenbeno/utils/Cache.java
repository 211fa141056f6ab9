/*
 * Static String entries grouped by user kind, each keyed by a string resource and defaulting to an
 * empty string.
 */
package com.zenbeno.utils;

import cn.common.R;

import com.zenbeno.fileCache.CacheEntries;

public final class Cache {

    /**
     * Id and token entries; UserTokenCache builds entries with the same two key resources.
     */
    public static class appUser {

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

    /**
     * Chat user entry, kept apart from the app user data.
     */
    public static class emcUser {

        /**
         * Chat user name - Cache.
         */

        public static final CacheEntries.StringCacheEntry TO_CHATUSERNAME =
                new CacheEntries.StringCacheEntry(R.string.emc_username, "");

    }


}
