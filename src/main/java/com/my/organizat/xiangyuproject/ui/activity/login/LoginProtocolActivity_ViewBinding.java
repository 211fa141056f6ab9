/*
 * Binds the web view field of LoginProtocolActivity by id and clears it again on unbind. The
 * one-argument constructor searches from the window's decor view.
 */
package com.my.organizat.xiangyuproject.ui.activity.login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.my.organizat.xiangyuproject.R;
import com.my.organizat.xiangyuproject.widget.CommonWebView;

public class LoginProtocolActivity_ViewBinding implements Unbinder {
  private LoginProtocolActivity target;

  @UiThread
  public LoginProtocolActivity_ViewBinding(LoginProtocolActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginProtocolActivity_ViewBinding(LoginProtocolActivity target, View source) {
    this.target = target;

    // Throws if the layout has no view with this id, or if that view is not a CommonWebView.
    target.webView = Utils.findRequiredViewAsType(source, R.id.protocol_view, "field 'webView'", CommonWebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LoginProtocolActivity target = this.target;
    // Unbinding works once only: a second call throws because the target is already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webView = null;
  }
}
