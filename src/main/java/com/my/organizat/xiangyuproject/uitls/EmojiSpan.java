package com.my.organizat.xiangyuproject.uitls;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.style.ImageSpan;

/**
 * Icon span for the start of a title: the drawable is scaled to the text height (keeping its
 * aspect ratio) and centered on the line.
 */
public class EmojiSpan extends ImageSpan {

    public EmojiSpan(Context context, int resourceId) {
        super(context, resourceId);
    }

    @Override
    public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        Drawable d = getScaledDrawable(paint);
        if (fm != null) {
            Paint.FontMetricsInt pfm = paint.getFontMetricsInt();
            fm.ascent = pfm.ascent;
            fm.descent = pfm.descent;
            fm.top = pfm.top;
            fm.bottom = pfm.bottom;
        }
        return d.getBounds().right;
    }

    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
        Drawable d = getScaledDrawable(paint);
        Paint.FontMetricsInt fm = paint.getFontMetricsInt();
        // Centers the icon on the middle of the text, measured from the baseline y.
        int transY = y + (fm.descent + fm.ascent) / 2 - d.getBounds().bottom / 2;
        canvas.save();
        canvas.translate(x, transY);
        d.draw(canvas);
        canvas.restore();
    }

    private Drawable getScaledDrawable(Paint paint) {
        Drawable d = getDrawable();
        Paint.FontMetricsInt fm = paint.getFontMetricsInt();
        int height = fm.descent - fm.ascent;
        int iw = d.getIntrinsicWidth(), ih = d.getIntrinsicHeight();
        int width = (iw > 0 && ih > 0) ? height * iw / ih : height;
        d.setBounds(0, 0, width, height);
        return d;
    }
}
