/*
 * Finds the feedback EditText and the TextView beside it and stores them in FeedbackActivity's
 * fields; unbind sets both back to null and may be called only once.
 */
package com.my.organizat.xiangyuproject.ui.activity.homeuser.systemsetting;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.my.organizat.xiangyuproject.R;

/** Binds the views and clicks of FeedbackActivity; unbind releases them. */
public class FeedbackActivity_ViewBinding implements Unbinder {
  private FeedbackActivity target;

  @UiThread
  public FeedbackActivity_ViewBinding(FeedbackActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FeedbackActivity_ViewBinding(FeedbackActivity target, View source) {
    this.target = target;

    // Both lookups throw IllegalStateException if an id is missing from the layout or its view has
    // another type, and the message names the quoted field.
    target.etFeedbackEdtContent = Utils.findRequiredViewAsType(source, R.id.feedback_edt_content, "field 'etFeedbackEdtContent'", EditText.class);
    target.feedbackTvNumber = Utils.findRequiredViewAsType(source, R.id.feedback_tv_number, "field 'feedbackTvNumber'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FeedbackActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before the fields makes any later unbind fail at the check above.
    this.target = null;

    target.etFeedbackEdtContent = null;
    target.feedbackTvNumber = null;
  }
}
