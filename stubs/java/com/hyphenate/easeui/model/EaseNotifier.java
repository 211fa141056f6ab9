// Stand-in for EaseUI (Hyphenate's chat UI kit): not served and built on the chat SDK, which is replaced by an in-process service here; only the members this app calls.
package com.hyphenate.easeui.model;

import android.content.Context;
import android.os.Vibrator;

import com.hyphenate.chat.EMMessage;

/** Alerts the user of a new message or request by vibrating (no tone here: there is no sound output). */
public class EaseNotifier {
    private final Context context;

    public EaseNotifier(Context context) {
        this.context = context.getApplicationContext();
    }

    public void vibrateAndPlayTone(EMMessage message) {
        Vibrator vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
        if (vibrator != null) vibrator.vibrate(new long[]{0, 180, 80, 120}, -1);
    }
}
