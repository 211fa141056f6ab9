package com.my.organizat.xiangyuproject.uitls;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;

/**
 * Colours parts of a SpannableString.
 */
public class SpannableStringUtil {

    /**
     * Colours the characters from start (inclusive) to end (exclusive).
     */
    public static void foregroundColor(SpannableString ss, int start, int end, int color) {
        ss.setSpan(new ForegroundColorSpan(color), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }

    /**
     * Colours the first occurrence of sub; nothing happens when sub is not in the text.
     */
    public static void foregroundColor(SpannableString ss, String sub, int color) {
        int start = ss.toString().indexOf(sub);
        if (start >= 0) {
            foregroundColor(ss, start, start + sub.length(), color);
        }
    }
}
