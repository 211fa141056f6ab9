package com.my.organizat.xiangyuproject.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.my.organizat.xiangyuproject.interfaces.ActionBarClickListener;

/**
 * Title bar that lies over the top of a page under the status bar: back on the left, title in the
 * middle, text and/or icon on the right. It starts see-through; TranslucentScrollView fades its
 * background and title in as the page scrolls (setTransAlpha).
 */
public class TranslucentActionBar extends LinearLayout {
    private static final int BAR_HEIGHT_DP = 48;
    private TextView left, title, right;
    private int statusBarHeight;

    public TranslucentActionBar(Context context) {
        super(context);
        init(context);
    }

    public TranslucentActionBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        int pad = dp(12);
        left = newText(context, "〈", pad);
        title = newText(context, "", pad);
        title.setGravity(Gravity.CENTER);
        title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
        right = newText(context, "", pad);
        right.setCompoundDrawablePadding(dp(4));
        addView(left, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
        addView(title, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
        addView(right, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
        setTransAlpha(0);
    }

    private TextView newText(Context context, String text, int pad) {
        TextView tv = new TextView(context);
        tv.setText(text);
        tv.setGravity(Gravity.CENTER_VERTICAL);
        tv.setPadding(pad, 0, pad, 0);
        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        tv.setSingleLine(true);
        tv.setEllipsize(TextUtils.TruncateAt.END);
        return tv;
    }

    private int dp(float v) {
        return (int) (v * getResources().getDisplayMetrics().density + 0.5f);
    }

    /**
     * Leaves room for the status bar above the bar's own content.
     */
    public void setStatusBarHeight(int statusBarHeight) {
        this.statusBarHeight = statusBarHeight;
        setPadding(0, statusBarHeight, 0, 0);
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(statusBarHeight + dp(BAR_HEIGHT_DP), MeasureSpec.EXACTLY));
    }

    /**
     * rightText and rightIcon may be empty/null; the listener gets the left and right taps.
     */
    public void setTitle(String strTitle, String rightText, Drawable rightIcon, final ActionBarClickListener listener) {
        title.setText(strTitle);
        right.setText(rightText);
        if (rightIcon != null) {
            rightIcon.setBounds(0, 0, rightIcon.getIntrinsicWidth(), rightIcon.getIntrinsicHeight());
        }
        right.setCompoundDrawables(null, null, rightIcon, null);
        left.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) listener.onLeftClick();
            }
        });
        right.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) listener.onRightClick();
            }
        });
    }

    /**
     * 0 = see-through (white controls over the picture), 1 = white bar with dark text.
     */
    void setTransAlpha(float fraction) {
        int a = (int) (255 * fraction);
        setBackgroundColor(Color.argb(a, 255, 255, 255));
        title.setTextColor(Color.argb(a, 0x33, 0x33, 0x33));
        int c = fraction < 0.5f ? Color.WHITE : Color.parseColor("#333333");
        left.setTextColor(c);
        right.setTextColor(c);
    }
}
