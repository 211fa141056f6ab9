/*
 * Binds LoginActivity's phone and code inputs, code view, login button, scroll view and layout
 * into its fields, and copies two strings from resources into fields. Clicks on the code, login
 * and protocol views all go to its single onClicks handler. The three clicked views are held here
 * so unbind can remove their listeners after nulling the view fields; the two string fields are
 * left as they are.
 */
package com.my.organizat.xiangyuproject.ui.activity.login;

import android.content.Context;
import android.content.res.Resources;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.my.organizat.xiangyuproject.R;
import com.my.organizat.xiangyuproject.widget.ClearEditText;

/** Hand-written ButterKnife 8.8.1 binding for LoginActivity. */
public class LoginActivity_ViewBinding implements Unbinder {
  private LoginActivity target;

  private View tv_codeView;
  private View bt_loinView;
  private View tvProtocolView;

  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    target.et_phone = Utils.findRequiredViewAsType(source, R.id.edt_phone, "field 'et_phone'", ClearEditText.class);
    target.et_code = Utils.findRequiredViewAsType(source, R.id.edt_code, "field 'et_code'", ClearEditText.class);
    // The code view is found once and then cast, so the field and the click listener refer to the
    // same view. A missing id or a wrong type throws IllegalStateException naming the field and
    // method.
    view = Utils.findRequiredView(source, R.id.tv_code, "field 'tv_code' and method 'onClicks'");
    target.tv_code = Utils.castView(view, R.id.tv_code, "field 'tv_code'", TextView.class);
    tv_codeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicks(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_login, "field 'bt_loin' and method 'onClicks'");
    target.bt_loin = Utils.castView(view, R.id.btn_login, "field 'bt_loin'", Button.class);
    bt_loinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicks(p0);
      }
    });
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView_login, "field 'scrollView'", ScrollView.class);
    target.relativeLayout = Utils.findRequiredViewAsType(source, R.id.layout_login, "field 'relativeLayout'", RelativeLayout.class);
    // The protocol view has a click handler but no field, so only this binding keeps a reference
    // to it.
    view = Utils.findRequiredView(source, R.id.tv_protocol, "method 'onClicks'");
    tvProtocolView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicks(p0);
      }
    });

    // Resources come from the root view's context, and these strings are read once at bind time.
    Context context = source.getContext();
    Resources res = context.getResources();
    target.titleCode = res.getString(R.string.app_tv_code);
    target.titleAnewCode = res.getString(R.string.app_tv_anew_code);
  }

  @Override
  @CallSuper
  public void unbind() {
    LoginActivity target = this.target;
    // Nulling target first makes a second unbind throw instead of touching the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.et_phone = null;
    target.et_code = null;
    target.tv_code = null;
    target.bt_loin = null;
    target.scrollView = null;
    target.relativeLayout = null;

    tv_codeView.setOnClickListener(null);
    tv_codeView = null;
    bt_loinView.setOnClickListener(null);
    bt_loinView = null;
    tvProtocolView.setOnClickListener(null);
    tvProtocolView = null;
  }
}
