/*
 * Application object that holds a static instance and the current UserInfo, restoring that user
 * from a cached JSON string in onCreate and then starting JPush. getUserInfo and the private
 * isCacheUserInfo keep the cache in step with the in-memory user on every read.
 */
package com.my.organizat.xiangyuproject;

import cn.jpush.android.api.JPushInterface;

import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.TypeReference;
import com.my.organizat.xiangyuproject.base.BaseApplication;
import com.my.organizat.xiangyuproject.date.api.UserInfo;
import com.my.organizat.xiangyuproject.uitls.UserCache;

import view.RxDataTool;

public class AppContext extends BaseApplication {
    private static AppContext instance;

    public static AppContext getInstance() {
        return instance;
    }

    public UserInfo getUserInfo() {
        if (userInfo == null) {
            userInfo = new UserInfo();
        }
        // Each read rewrites the cache, so a user with no token, including a freshly created empty
        // one, leaves the stored entry removed.
        isCacheUserInfo(userInfo);
        return userInfo;
    }

    public void setUserInfo(UserInfo userInfo) {
        this.userInfo = userInfo;
    }

    public UserInfo userInfo;
    public boolean isLogin = false;

    @Override
    public void onCreate() {
        super.onCreate();
        // Set before the cache read, so getInstance returns null until this runs.
        instance = this;
        String cacheData = UserCache.USER.getValue(this);
        if (!RxDataTool.isEmpty(cacheData)) {
            userInfo = JSONObject.parseObject(cacheData, new TypeReference<UserInfo>() {
            });
        }
        JPushInterface.setDebugMode(true); 	// 设置开启日志,发布时请关闭日志
        JPushInterface.init(this);     		// 初始化 JPush
    }

    private boolean isCacheUserInfo(UserInfo userInfo) {
        boolean isSave = false;
        UserCache.USER.remove(getApplicationContext());
        if (!RxDataTool.isEmpty(userInfo.getToken())) {
            UserCache.USER.putValue(JSONObject.toJSONString(userInfo), getApplicationContext());
            isSave = true;
        }
        return isSave;
    }

}
