// Stand-in for Umeng share SDK's Config (an outside service): only the members this app calls.
package com.umeng.socialize;

public class Config {
    public static boolean DEBUG = false;
}
