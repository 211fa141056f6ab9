/*
 * Binds IntegralWaysActivity's web view field to the view with the matching id and nulls it on
 * unbind. A missing view, or one of the wrong type, makes the lookup throw.
 */
package com.my.organizat.xiangyuproject.ui.activity.homeuser.integral;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.my.organizat.xiangyuproject.R;
import com.my.organizat.xiangyuproject.widget.CommonWebView;

public class IntegralWaysActivity_ViewBinding implements Unbinder {
    private IntegralWaysActivity target;

    @UiThread
    public IntegralWaysActivity_ViewBinding(IntegralWaysActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public IntegralWaysActivity_ViewBinding(IntegralWaysActivity target, View source) {
        this.target = target;

        target.webView = Utils.findRequiredViewAsType(source, R.id.common_web_home_user_integral_way, "field 'webView'", CommonWebView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        IntegralWaysActivity target = this.target;
        // The first call clears target, so a second unbind throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.webView = null;
    }
}
