/*
 * Registers WeChat, Sina Weibo and QQ Zone app credentials with Umeng's share configuration and
 * turns on its debug flag. It then calls UMShareAPI.get to start the SDK.
 */
package com.my.organizat.xiangyuproject.uitls;

import android.content.Context;

import com.umeng.socialize.Config;
import com.umeng.socialize.PlatformConfig;
import com.umeng.socialize.UMShareAPI;

public class umengCation {

    //注册第三方帐户信息
    public static void UMShareAPI(Context context){
        Config.DEBUG = true;
        PlatformConfig.setWeixin("YOUR_WEIXIN_APP_ID", "YOUR_WEIXIN_APP_SECRET");
        PlatformConfig.setSinaWeibo("YOUR_SINA_APP_KEY", "YOUR_SINA_APP_SECRET","http://sns.whalecloud.com/sina2/callback");
        PlatformConfig.setQQZone("YOUR_QQ_APP_ID","YOUR_QQ_APP_KEY");
        UMShareAPI.get(context); //初始化SDK
    }
}
