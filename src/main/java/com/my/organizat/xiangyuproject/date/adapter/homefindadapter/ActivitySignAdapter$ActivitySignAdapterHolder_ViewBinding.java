/*
 * Binds the seven child views of a sign-up row into an ActivitySignAdapterHolder and releases them
 * again. The constructor looks each view up in the inflated row by resource id and casts it to the
 * field's type, and unbind sets the same fields back to null so the holder no longer references
 * the views.
 */
package com.my.organizat.xiangyuproject.date.adapter.homefindadapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.my.organizat.xiangyuproject.R;
import com.my.organizat.xiangyuproject.widget.NonScrollGridView;

public class ActivitySignAdapter$ActivitySignAdapterHolder_ViewBinding implements Unbinder {
  /**
   * The holder whose fields this binding fills; unbind sets it to null so that a second unbind can
   * be detected.
   */
  private ActivitySignAdapter.ActivitySignAdapterHolder target;

  @UiThread
  public ActivitySignAdapter$ActivitySignAdapterHolder_ViewBinding(ActivitySignAdapter.ActivitySignAdapterHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the source view or the view is not
    // of the given class, and the quoted string names the field in that error message.
    target.mTvText = Utils.findRequiredViewAsType(source, R.id.adapter_activity_sign_tv_text, "field 'mTvText'", TextView.class);
    target.mEtText = Utils.findRequiredViewAsType(source, R.id.adapter_activity_sign_et_text, "field 'mEtText'", EditText.class);
    target.mSwitcher = Utils.findRequiredViewAsType(source, R.id.adapter_activity_sign_tv_switcher, "field 'mSwitcher'", TextView.class);
    target.mLlText = Utils.findRequiredViewAsType(source, R.id.adapter_activity_sign_ll_text, "field 'mLlText'", LinearLayout.class);
    target.mTvChoice = Utils.findRequiredViewAsType(source, R.id.adapter_activity_sign_tv_choice, "field 'mTvChoice'", TextView.class);
    target.mGdChoice = Utils.findRequiredViewAsType(source, R.id.adapter_activity_sign_gd_choice, "field 'mGdChoice'", NonScrollGridView.class);
    target.mLlChoice = Utils.findRequiredViewAsType(source, R.id.adapter_activity_sign_ll_choice, "field 'mLlChoice'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ActivitySignAdapter.ActivitySignAdapterHolder target = this.target;
    // Calling unbind twice is reported as an error instead of being ignored.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvText = null;
    target.mEtText = null;
    target.mSwitcher = null;
    target.mLlText = null;
    target.mTvChoice = null;
    target.mGdChoice = null;
    target.mLlChoice = null;
  }
}
