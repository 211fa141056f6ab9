/*
 * Base popup that inflates the layout named by the subclass's getViewId when it is built and binds
 * its ButterKnife fields. It shows the layout full width and content height, not focusable, and
 * closes it on a touch outside.
 */
package com.my.organizat.xiangyuproject.widget;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import butterknife.ButterKnife;

public abstract class BasePopupWindow extends PopupWindow {

    public BasePopupWindow(Activity context) {
        super(context);
        // init runs while the super constructor chain is still active, so a subclass's getViewId
        // must not rely on its own fields, which are not yet initialised.
        init(context);
    }
    private void init(Activity context) {
        View contentView = View.inflate(context, getViewId(), null);
        ButterKnife.bind(this, contentView);
        setContentView(contentView);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(false);
        setOutsideTouchable(true);
        // A transparent background drawable is set because PopupWindow on older platform versions
        // only handles outside touches when it has a background.
        ColorDrawable dw = new ColorDrawable(0);
        setBackgroundDrawable(dw);
    }

    public abstract int getViewId();
}
