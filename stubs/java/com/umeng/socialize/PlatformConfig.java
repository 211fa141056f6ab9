// Stand-in for Umeng share SDK's PlatformConfig (app keys of outside share platforms): the stand-in
// share (ShareAction) talks to no platform, so there is nothing to register.
package com.umeng.socialize;

public class PlatformConfig {
    public static void setWeixin(String appId, String secret) {
    }

    public static void setSinaWeibo(String key, String secret, String redirectUrl) {
    }

    public static void setQQZone(String appId, String appKey) {
    }
}
