// Stand-in for the Easemob red-packet UI: not served and tied to its payment service; only the members this app calls.
package com.easemob.redpacketui.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.easemob.redpacketui.ui.activity.RPRecordActivity;

public class RPRedPacketUtil {
    private static final RPRedPacketUtil INSTANCE = new RPRedPacketUtil();

    public static RPRedPacketUtil getInstance() {
        return INSTANCE;
    }

    /** Opens the red-packet record screen. */
    public void startRecordActivity(Context context) {
        Intent intent = new Intent(context, RPRecordActivity.class);
        if (!(context instanceof Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
