/*
 * Centers the left drawable and text as one block: it forces start gravity, then shifts the canvas
 * right by half the free width before the normal TextView draw.
 */
package com.my.organizat.xiangyuproject.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;
import android.view.Gravity;

/**
 * TextView that centers its left drawable and text together as one block.
 */
public class DrawableCenterTextView extends AppCompatTextView {

    public DrawableCenterTextView(Context context) {
        super(context);
    }

    public DrawableCenterTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        Drawable left = getCompoundDrawables()[0];
        if (left != null) {
            // Start gravity puts the block at the left padding, so the translation alone decides
            // where it ends up.
            setGravity(Gravity.START | Gravity.CENTER_VERTICAL);
            float textWidth = getPaint().measureText(getText().toString());
            float bodyWidth = textWidth + left.getIntrinsicWidth() + getCompoundDrawablePadding();
            // Example: width 300, padding 10+10, text 100, icon 24, drawable padding 6 gives a
            // 130px block, shifted (280-130)/2 = 75px.
            canvas.translate((getWidth() - getPaddingLeft() - getPaddingRight() - bodyWidth) / 2, 0);
        }
        super.onDraw(canvas);
    }
}
