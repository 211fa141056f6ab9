/*
 * Wires AdvertisingActivity's views. The constructor finds four views by id under the source view,
 * assigns them to the activity's fields, and attaches click listeners to the timing layout and the
 * ad image; both listeners call onClicks. The two clickable views are kept in fields so unbind can
 * detach their listeners. unbind clears the activity fields and works only once; a second call
 * throws IllegalStateException.
 */
package com.my.organizat.xiangyuproject.ui.activity.welcome;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.my.organizat.xiangyuproject.R;

public class AdvertisingActivity_ViewBinding implements Unbinder {
    private AdvertisingActivity target;

    private View view2131755826;
    private View view2131755824;

    @UiThread
    public AdvertisingActivity_ViewBinding(AdvertisingActivity target) {
        // Searches from the window's decor view, so the content view must already be set when this
        // runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AdvertisingActivity_ViewBinding(final AdvertisingActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is absent; the description string names the field and
        // method in that error.
        view = Utils.findRequiredView(source, R.id.layout_timing, "field 'layoutTiming' and method 'onClicks'");
        target.layoutTiming = Utils.castView(view, R.id.layout_timing, "field 'layoutTiming'", LinearLayout.class);
        view2131755826 = view;
        // DebouncingOnClickListener ignores a click while a previous one is still pending, so a
        // fast double tap reaches onClicks once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClicks(p0);
            }
        });
        target.tv_time = Utils.findRequiredViewAsType(source, R.id.time, "field 'tv_time'", TextView.class);
        target.view_bottom = Utils.findRequiredViewAsType(source, R.id.layout_bottom, "field 'view_bottom'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.advertising_img, "field 'advertising' and method 'onClicks'");
        target.advertising = Utils.castView(view, R.id.advertising_img, "field 'advertising'", ImageView.class);
        view2131755824 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClicks(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        AdvertisingActivity target = this.target;
        // target is cleared first, so any later unbind fails at this check instead of touching
        // already-cleared views.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.layoutTiming = null;
        target.tv_time = null;
        target.view_bottom = null;
        target.advertising = null;

        // Detaching the listeners releases their references to the activity.
        view2131755826.setOnClickListener(null);
        view2131755826 = null;
        view2131755824.setOnClickListener(null);
        view2131755824 = null;
    }
}
