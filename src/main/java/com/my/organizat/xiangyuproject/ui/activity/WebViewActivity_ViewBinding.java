/*
 * Binds the single CommonWebView of WebViewActivity from the window's decor view and releases it
 * on unbind. Binding must come first, and a second unbind throws.
 */
package com.my.organizat.xiangyuproject.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.my.organizat.xiangyuproject.R;
import com.my.organizat.xiangyuproject.widget.CommonWebView;

/** Hand-written ButterKnife 8.8.1 binding for WebViewActivity. */
public class WebViewActivity_ViewBinding implements Unbinder {
  private WebViewActivity target;

  @UiThread
  public WebViewActivity_ViewBinding(WebViewActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WebViewActivity_ViewBinding(WebViewActivity target, View source) {
    this.target = target;

    // Throws if the id is absent or the view is not a CommonWebView.
    target.webView = Utils.findRequiredViewAsType(source, R.id.activity_web_view, "field 'webView'", CommonWebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WebViewActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the field drops the activity's reference to the web view.
    target.webView = null;
  }
}
