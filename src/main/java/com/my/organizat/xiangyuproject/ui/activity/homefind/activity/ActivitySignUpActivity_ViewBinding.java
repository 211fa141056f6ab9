/*
 * Binds an ActivitySignUpActivity's text views and list view to the views in its layout by id and
 * sends taps on the sign-up text to onViewClicked. The constructor fills the activity's fields and
 * keeps the clickable view. unbind clears those fields, detaches that view's listener and may run
 * only once per binding.
 */
package com.my.organizat.xiangyuproject.ui.activity.homefind.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.my.organizat.xiangyuproject.R;

public class ActivitySignUpActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind and null afterwards, which is how a second unbind call is detected.
   */
  private ActivitySignUpActivity target;

  private View tvSignView;

  @UiThread
  public ActivitySignUpActivity_ViewBinding(ActivitySignUpActivity target) {
    // Without an explicit root view, the lookups search the window's whole decor view, so the
    // activity's content layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ActivitySignUpActivity_ViewBinding(final ActivitySignUpActivity target, View source) {
    this.target = target;

    target.mConsumptionType = Utils.findRequiredViewAsType(source, R.id.activity_sign_up_consumption_type, "field 'mConsumptionType'", TextView.class);
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.activity_sign_up_title, "field 'mTitle'", TextView.class);
    target.mName = Utils.findRequiredViewAsType(source, R.id.activity_sign_up_name, "field 'mName'", TextView.class);
    target.mContact = Utils.findRequiredViewAsType(source, R.id.activity_sign_up_contact, "field 'mContact'", TextView.class);
    target.mIntegral = Utils.findRequiredViewAsType(source, R.id.activity_sign_up_integral, "field 'mIntegral'", TextView.class);
    target.mListView = Utils.findRequiredViewAsType(source, R.id.activity_sign_up_list_view, "field 'mListView'", ListView.class);
    // Looked up without a type first so that the same view serves as the typed mTvSign field and
    // as the click target kept in tvSignView.
    View view = Utils.findRequiredView(source, R.id.activity_sign_up_tv_sign, "field 'mTvSign' and method 'onViewClicked'");
    target.mTvSign = Utils.castView(view, R.id.activity_sign_up_tv_sign, "field 'mTvSign'", TextView.class);
    tvSignView = view;
    // The debouncing listener ignores rapid repeated taps, so a quick double tap does not call
    // onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ActivitySignUpActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mConsumptionType = null;
    target.mTitle = null;
    target.mName = null;
    target.mContact = null;
    target.mIntegral = null;
    target.mListView = null;
    target.mTvSign = null;

    // Detaching the listener drops the anonymous class's captured reference to the activity.
    tvSignView.setOnClickListener(null);
    tvSignView = null;
  }
}
