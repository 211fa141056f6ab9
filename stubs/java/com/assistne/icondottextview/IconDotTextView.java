/* Stand-in for IconDotTextView (com.assistne.icondottextview): not served; only the members this app calls. */
package com.assistne.icondottextview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.TextView;

/** Text (with its compound icon) and a red dot at the top-right corner that can be shown or hidden. */
public class IconDotTextView extends TextView {
    private final Paint dotPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private boolean dotVisible;

    public IconDotTextView(Context context) {
        this(context, null);
    }

    public IconDotTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        dotPaint.setColor(0xFFFF2B2B);
    }

    public void setDotVisibility(boolean visible) {
        dotVisible = visible;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (!dotVisible) return;
        float r = 4 * getResources().getDisplayMetrics().density;
        canvas.drawCircle(getWidth() - getPaddingRight() - r, getPaddingTop() + r, r, dotPaint);
    }
}
