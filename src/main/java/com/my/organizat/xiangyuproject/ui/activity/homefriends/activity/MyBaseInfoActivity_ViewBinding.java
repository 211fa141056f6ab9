/*
 * Connects the base-info activity's form to its fields and its clickable rows. Fourteen views are
 * looked up by id and type-checked into fields: two EditTexts, ten TextViews and two
 * TagCloudViews. Nine row frames then each get a debouncing listener that calls onViewClicked with
 * the frame, so one handler serves every row and branches on the frame's id. The frames are held
 * in this binding, not on the activity. unbind, allowed once, first nulls the fourteen fields and
 * then removes the nine listeners.
 */
package com.my.organizat.xiangyuproject.ui.activity.homefriends.activity;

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

/** Binds the views and clicks of MyBaseInfoActivity; unbind releases them. */
public class MyBaseInfoActivity_ViewBinding implements Unbinder {
  private MyBaseInfoActivity target;

  private View view2131755767;

  private View view2131755769;

  private View view2131755773;

  private View view2131755771;

  private View view2131755775;

  private View view2131755777;

  private View view2131755779;

  private View view2131755781;

  private View view2131755784;

  @UiThread
  public MyBaseInfoActivity_ViewBinding(MyBaseInfoActivity target) {
    // Searching from the window's decor view requires the activity's content view to be set before
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyBaseInfoActivity_ViewBinding(final MyBaseInfoActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws IllegalStateException naming the field if its id is missing or the view
    // has another type. A layout edit that drops or retypes one of these ids therefore breaks
    // binding at startup.
    target.etName = Utils.findRequiredViewAsType(source, R.id.name, "field 'etName'", EditText.class);
    target.tvHeight = Utils.findRequiredViewAsType(source, R.id.height, "field 'tvHeight'", TextView.class);
    target.tvWeight = Utils.findRequiredViewAsType(source, R.id.weight, "field 'tvWeight'", TextView.class);
    target.tvSalary = Utils.findRequiredViewAsType(source, R.id.salary, "field 'tvSalary'", TextView.class);
    target.tvEdu = Utils.findRequiredViewAsType(source, R.id.edu, "field 'tvEdu'", TextView.class);
    target.tvHouse = Utils.findRequiredViewAsType(source, R.id.house, "field 'tvHouse'", TextView.class);
    target.tvCar = Utils.findRequiredViewAsType(source, R.id.car, "field 'tvCar'", TextView.class);
    // Gender is bound as a field, but unlike height or salary, no gender frame gets a click
    // listener below.
    target.tvGender = Utils.findRequiredViewAsType(source, R.id.gender, "field 'tvGender'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.address, "field 'tvAddress'", TextView.class);
    target.tvSelfEvaluationHint = Utils.findRequiredViewAsType(source, R.id.self_evaluation_hint, "field 'tvSelfEvaluationHint'", TextView.class);
    target.selfSignHint = Utils.findRequiredViewAsType(source, R.id.self_sign_hint, "field 'selfSignHint'", TextView.class);
    // The self-evaluation and sign tags are checked against TagCloudView, not TextView.
    target.tcvSelfEvaluation = Utils.findRequiredViewAsType(source, R.id.self_evaluation, "field 'tcvSelfEvaluation'", TagCloudView.class);
    target.tcvSign = Utils.findRequiredViewAsType(source, R.id.sign, "field 'tcvSign'", TagCloudView.class);
    target.etIdentity = Utils.findRequiredViewAsType(source, R.id.identity, "field 'etIdentity'", EditText.class);
    // The frame is stored only in this binding; the activity sees it only as the argument of
    // onViewClicked, so that method must handle height_frame among its ids.
    view = Utils.findRequiredView(source, R.id.height_frame, "method 'onViewClicked'");
    view2131755767 = view;
    // DebouncingOnClickListener runs doClick for a tap and ignores further taps until it is
    // re-enabled on the main thread, so a quick double tap runs onViewClicked once.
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
    view = Utils.findRequiredView(source, R.id.salary_frame, "method 'onViewClicked'");
    view2131755773 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.edu_frame, "method 'onViewClicked'");
    view2131755771 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.house_frame, "method 'onViewClicked'");
    view2131755775 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.car_frame, "method 'onViewClicked'");
    view2131755777 = view;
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
    view = Utils.findRequiredView(source, R.id.self_evaluation_frame, "method 'onViewClicked'");
    view2131755781 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // self_sign_frame is the last of nine frames; adding a row means a new holder field, a
    // listener here and a matching pair of lines in unbind.
    view = Utils.findRequiredView(source, R.id.self_sign_frame, "method 'onViewClicked'");
    view2131755784 = view;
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
    MyBaseInfoActivity target = this.target;
    // target is cleared before anything else, so a second unbind throws here rather than
    // dereferencing null frames below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the activity from touching views of a torn-down layout; any use
    // after unbind meets null.
    target.etName = null;
    target.tvHeight = null;
    target.tvWeight = null;
    target.tvSalary = null;
    target.tvEdu = null;
    target.tvHouse = null;
    target.tvCar = null;
    target.tvGender = null;
    target.tvAddress = null;
    target.tvSelfEvaluationHint = null;
    target.selfSignHint = null;
    target.tcvSelfEvaluation = null;
    target.tcvSign = null;
    target.etIdentity = null;

    // Each frame's listener captures the activity, so it is removed before the frame reference is
    // dropped.
    view2131755767.setOnClickListener(null);
    view2131755767 = null;
    view2131755769.setOnClickListener(null);
    view2131755769 = null;
    view2131755773.setOnClickListener(null);
    view2131755773 = null;
    view2131755771.setOnClickListener(null);
    view2131755771 = null;
    view2131755775.setOnClickListener(null);
    view2131755775 = null;
    view2131755777.setOnClickListener(null);
    view2131755777 = null;
    view2131755779.setOnClickListener(null);
    view2131755779 = null;
    view2131755781.setOnClickListener(null);
    view2131755781 = null;
    view2131755784.setOnClickListener(null);
    view2131755784 = null;
  }
}
