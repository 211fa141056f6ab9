/*
 * Turns touches on a TextView into clicks on the ClickableSpan under the finger. On ACTION_DOWN
 * the span's text is selected, and on ACTION_UP its onClick runs; both events are consumed. A DOWN
 * or UP anywhere else clears the selection and returns false, so the event goes on to the parent.
 * One lazily created instance is shared by every TextView that uses it.
 */
package com.my.organizat.xiangyuproject.uitls;

import android.text.Layout;
import android.text.Selection;
import android.text.Spannable;
import android.text.method.BaseMovementMethod;
import android.text.method.MovementMethod;
import android.text.style.ClickableSpan;
import android.view.MotionEvent;
import android.widget.TextView;

/**
 * Makes ClickableSpans in a TextView clickable, like LinkMovementMethod, but leaves touches
 * outside the spans to the parent (so a list row stays clickable) and does not scroll the text.
 */
public class ClickableMovementMethod extends BaseMovementMethod {
    private static ClickableMovementMethod sInstance;

    public static MovementMethod getInstance() {
        if (sInstance == null) {
            sInstance = new ClickableMovementMethod();
        }
        return sInstance;
    }

    @Override
    public boolean onTouchEvent(TextView widget, Spannable buffer, MotionEvent event) {
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_DOWN) {
            // Moves the touch point from view coordinates into layout coordinates by subtracting
            // total padding (padding plus compound drawables) and adding scroll; a touch at x=50
            // with 20px total left padding and no scroll gives layout x=30.
            int x = (int) event.getX() - widget.getTotalPaddingLeft() + widget.getScrollX();
            int y = (int) event.getY() - widget.getTotalPaddingTop() + widget.getScrollY();
            Layout layout = widget.getLayout();
            int line = layout.getLineForVertical(y);
            int off = layout.getOffsetForHorizontal(line, x);
            // getOffsetForHorizontal snaps to the nearest character even beyond a short line's
            // end, so the line-width check keeps a tap in the blank area right of the text from
            // hitting a span at the end of the line.
            ClickableSpan[] links = x <= layout.getLineWidth(line) ? buffer.getSpans(off, off, ClickableSpan.class) : new ClickableSpan[0];
            if (links.length > 0) {
                if (action == MotionEvent.ACTION_UP) {
                    links[0].onClick(widget);
                } else {
                    Selection.setSelection(buffer, buffer.getSpanStart(links[0]), buffer.getSpanEnd(links[0]));
                }
                // Consuming both DOWN and UP over a span keeps the parent from treating the same
                // tap as its own click.
                return true;
            }
            Selection.removeSelection(buffer);
        }
        return false;
    }

    @Override
    public void initialize(TextView widget, Spannable text) {
        // Clears any selection left on the text when this method is attached to a TextView.
        Selection.removeSelection(text);
    }
}
