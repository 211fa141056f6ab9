/*
 * Connects the profile editing screen to EditDataActivity. Sixteen views, a mix of EditTexts,
 * TextViews and one TagCloudView, are looked up and stored in the activity's fields, and eight
 * separate frame views send their clicks to the activity's one onViewClicked. The frames have no
 * activity field and are kept in this object's own fields, so unbind can take their listeners off
 * after it clears the sixteen activity fields. Binding happens once, in the constructor, and
 * unbind ends it for good.
 */
package com.my.organizat.xiangyuproject.ui.activity.homeuser.user;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.my.organizat.xiangyuproject.R;

import me.next.tagview.TagCloudView;

/** Binds the views and clicks of EditDataActivity; unbind releases them. */
public class EditDataActivity_ViewBinding implements Unbinder {
  private EditDataActivity target;

  /**
   * These eight fields hold the clickable frames; unbind needs them to remove each listener,
   * because the frames are not stored anywhere on the activity.
   */
  private View view2131755767;

  private View view2131755769;

  private View view2131755789;

  private View view2131755779;

  private View view2131755856;

  private View view2131755791;

  private View view2131755799;

  private View view2131755854;

  @UiThread
  public EditDataActivity_ViewBinding(EditDataActivity target) {
    // Uses the activity's decor view as the root, so call it only after setContentView; before
    // that the required lookups find nothing and throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EditDataActivity_ViewBinding(final EditDataActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws IllegalStateException when its id is missing or the view has
    // another type. A layout change that drops or retypes any of these sixteen views therefore
    // fails at bind time rather than later.
    target.etNickname = Utils.findRequiredViewAsType(source, R.id.nickname, "field 'etNickname'", EditText.class);
    target.tvGender = Utils.findRequiredViewAsType(source, R.id.gender, "field 'tvGender'", TextView.class);
    target.tvBirthday = Utils.findRequiredViewAsType(source, R.id.birthday, "field 'tvBirthday'", TextView.class);
    target.tvEducation = Utils.findRequiredViewAsType(source, R.id.education, "field 'tvEducation'", TextView.class);
    target.tvHeight = Utils.findRequiredViewAsType(source, R.id.height, "field 'tvHeight'", TextView.class);
    target.tvWeight = Utils.findRequiredViewAsType(source, R.id.weight, "field 'tvWeight'", TextView.class);
    target.etJob = Utils.findRequiredViewAsType(source, R.id.job, "field 'etJob'", EditText.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.address, "field 'tvAddress'", TextView.class);
    target.tvMarriage = Utils.findRequiredViewAsType(source, R.id.marriage, "field 'tvMarriage'", TextView.class);
    target.etSchool = Utils.findRequiredViewAsType(source, R.id.school, "field 'etSchool'", EditText.class);
    target.etSign = Utils.findRequiredViewAsType(source, R.id.sign, "field 'etSign'", EditText.class);
    target.tvSignCount = Utils.findRequiredViewAsType(source, R.id.sign_count, "field 'tvSignCount'", TextView.class);
    target.tvUsualAddress = Utils.findRequiredViewAsType(source, R.id.usual_address, "field 'tvUsualAddress'", TextView.class);
    target.tvLabelHint = Utils.findRequiredViewAsType(source, R.id.label_hint, "field 'tvLabelHint'", TextView.class);
    // The label view must be a TagCloudView from the me.next.tagview package, not a plain
    // TextView, or castView throws.
    target.tcvLabel = Utils.findRequiredViewAsType(source, R.id.label, "field 'tcvLabel'", TagCloudView.class);
    target.etName = Utils.findRequiredViewAsType(source, R.id.name, "field 'etName'", EditText.class);
    // Each frame gets its own debouncing listener, but all eight call the same onViewClicked with
    // the clicked frame as the argument, so that view is the only thing the activity can use to
    // tell them apart.
    view = Utils.findRequiredView(source, R.id.height_frame, "method 'onViewClicked'");
    view2131755767 = view;
    // The listener is an anonymous class that holds the final target, which is why unbind must
    // remove it to let go of the activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.weight_frame, "method 'onViewClicked'");
    view2131755769 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.education_frame, "method 'onViewClicked'");
    view2131755789 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.address_frame, "method 'onViewClicked'");
    view2131755779 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.usual_address_frame, "method 'onViewClicked'");
    view2131755856 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.marriage_frame, "method 'onViewClicked'");
    view2131755791 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.label_frame, "method 'onViewClicked'");
    view2131755799 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The order of these bindings has no effect on behaviour, since each frame has its own
    // listener and its own field.
    view = Utils.findRequiredView(source, R.id.birthday_frame, "method 'onViewClicked'");
    view2131755854 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    EditDataActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a repeated unbind throw at the check above instead of nulling
    // the fields twice.
    this.target = null;

    target.etNickname = null;
    target.tvGender = null;
    target.tvBirthday = null;
    target.tvEducation = null;
    target.tvHeight = null;
    target.tvWeight = null;
    target.etJob = null;
    target.tvAddress = null;
    target.tvMarriage = null;
    target.etSchool = null;
    target.etSign = null;
    target.tvSignCount = null;
    target.tvUsualAddress = null;
    target.tvLabelHint = null;
    target.tcvLabel = null;
    target.etName = null;

    // Removing the listeners drops their hold on the activity, and nulling the view fields
    // afterwards leaves this object holding no views either.
    view2131755767.setOnClickListener(null);
    view2131755767 = null;
    view2131755769.setOnClickListener(null);
    view2131755769 = null;
    view2131755789.setOnClickListener(null);
    view2131755789 = null;
    view2131755779.setOnClickListener(null);
    view2131755779 = null;
    view2131755856.setOnClickListener(null);
    view2131755856 = null;
    view2131755791.setOnClickListener(null);
    view2131755791 = null;
    view2131755799.setOnClickListener(null);
    view2131755799 = null;
    view2131755854.setOnClickListener(null);
    view2131755854 = null;
  }
}
