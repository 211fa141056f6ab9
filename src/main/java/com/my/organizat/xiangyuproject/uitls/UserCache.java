package com.my.organizat.xiangyuproject.uitls;

import com.zenbeno.fileCache.CacheEntries;
import com.my.organizat.xiangyuproject.R;

/**
 * 用 户 基 本 信 息 缓 存 类
 *
 */
public final class UserCache {

    //用户信息缓存
    public static final CacheEntries.StringCacheEntry USER = new CacheEntries.StringCacheEntry(R.string.app_user, "");
    /**
     * Keys come from string resources; defaults are an empty user and false.
     */
    public static final CacheEntries.BooleanCacheEntry GUIDE_FIRST = new CacheEntries.BooleanCacheEntry(R.string.app_guide, false);

}
