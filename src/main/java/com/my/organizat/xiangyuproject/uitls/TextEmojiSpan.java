/*
 * Draws its text range as a rounded label. getSize and draw both use a copy of the line paint at
 * 80% text size, so the reserved width and the drawn width agree. The reserved width is the text
 * width plus three paddings: one on each side inside the background, and one as the gap after it.
 */
package com.my.organizat.xiangyuproject.uitls;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.style.ReplacementSpan;

/**
 * Shows the spanned text as a label: smaller text of textColor on a rounded bgColor background,
 * followed by a small gap.
 */
public class TextEmojiSpan extends ReplacementSpan {
    private final int bgColor;
    private final int textColor;
    private final float padding;
    private final float radius;

    public TextEmojiSpan(int bgColor, int textColor, Context context) {
        this.bgColor = bgColor;
        this.textColor = textColor;
        float density = context.getResources().getDisplayMetrics().density;
        // Padding is 4dp and the corner radius 3dp in pixels; at density 2 the padding is 8px, so
        // a 40px label reserves 40 + 24 = 64px.
        padding = 4 * density;
        radius = 3 * density;
    }

    @Override
    public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        Paint p = labelPaint(paint);
        // fm is left untouched, so line height comes from the surrounding text and not from the
        // smaller label.
        return (int) (p.measureText(text, start, end) + padding * 3);
    }

    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
        Paint p = labelPaint(paint);
        float textWidth = p.measureText(text, start, end);
        Paint.FontMetrics fm = paint.getFontMetrics();
        // The background spans ascent to descent of the line's own paint, not the smaller label
        // paint, so it is as tall as the neighbouring text.
        RectF rect = new RectF(x, y + fm.ascent, x + textWidth + padding * 2, y + fm.descent);
        int oldColor = p.getColor();
        p.setColor(bgColor);
        canvas.drawRoundRect(rect, radius, radius, p);
        p.setColor(textColor);
        Paint.FontMetrics lfm = p.getFontMetrics();
        // Baseline that centers the smaller text in the background.
        float baseline = rect.centerY() - (lfm.ascent + lfm.descent) / 2;
        canvas.drawText(text, start, end, x + padding, baseline, p);
        p.setColor(oldColor);
    }

    private Paint labelPaint(Paint paint) {
        // Works on a copy so the TextView's shared paint keeps its size, colour and antialias
        // setting.
        Paint p = new Paint(paint);
        p.setTextSize(paint.getTextSize() * 0.8f);
        p.setAntiAlias(true);
        return p;
    }
}
