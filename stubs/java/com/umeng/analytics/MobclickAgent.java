// Stand-in for Umeng analytics (reports to Umeng's servers): analytics calls do nothing here.
package com.umeng.analytics;

import android.content.Context;

public class MobclickAgent {
    public static void onKillProcess(Context context) {
    }
}
