/*
 * Binds the mate-standard form of MyStandardActivity. Seventeen views go into activity fields
 * after a type check: one EditText, thirteen TextViews and three TagCloudViews. Twelve row frames
 * get debouncing listeners that all call onViewClicked with the tapped frame, so the handler tells
 * rows apart by view id. Frames live only in this binding. unbind may run once; it nulls the
 * seventeen fields, then removes and drops the twelve listeners.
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

/** Binds the views and clicks of MyStandardActivity; unbind releases them. */
public class MyStandardActivity_ViewBinding implements Unbinder {
  private MyStandardActivity target;

  private View view2131755767;

  private View view2131755769;

  private View view2131755787;

  private View view2131755773;

  private View view2131755789;

  private View view2131755775;

  private View view2131755777;

  private View view2131755779;

  private View view2131755791;

  private View view2131755799;

  private View view2131755793;

  private View view2131755796;

  @UiThread
  public MyStandardActivity_ViewBinding(MyStandardActivity target) {
    // The decor view root means every id below must be present in the window once the content view
    // is set.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * source is the root that is searched; the one-argument constructor passes the decor view, and
   * other callers may pass any view that contains these ids.
   */
  @UiThread
  public MyStandardActivity_ViewBinding(final MyStandardActivity target, View source) {
    this.target = target;

    View view;
    // etMore and tvMoreCount are only looked up here; this binding does not link them, so any
    // counting is left to the activity.
    target.etMore = Utils.findRequiredViewAsType(source, R.id.more, "field 'etMore'", EditText.class);
    target.tvMoreCount = Utils.findRequiredViewAsType(source, R.id.more_count, "field 'tvMoreCount'", TextView.class);
    // height, weight, salary, house, car and address use the same ids as MyBaseInfoActivity's
    // binding, but each binding resolves them against its own window.
    target.tvHeight = Utils.findRequiredViewAsType(source, R.id.height, "field 'tvHeight'", TextView.class);
    target.tvWeight = Utils.findRequiredViewAsType(source, R.id.weight, "field 'tvWeight'", TextView.class);
    target.tvAge = Utils.findRequiredViewAsType(source, R.id.age, "field 'tvAge'", TextView.class);
    target.tvSalary = Utils.findRequiredViewAsType(source, R.id.salary, "field 'tvSalary'", TextView.class);
    target.tvEducation = Utils.findRequiredViewAsType(source, R.id.education, "field 'tvEducation'", TextView.class);
    target.tvHouse = Utils.findRequiredViewAsType(source, R.id.house, "field 'tvHouse'", TextView.class);
    target.tvCar = Utils.findRequiredViewAsType(source, R.id.car, "field 'tvCar'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.address, "field 'tvAddress'", TextView.class);
    target.tvMarriage = Utils.findRequiredViewAsType(source, R.id.marriage, "field 'tvMarriage'", TextView.class);
    // Label, type and appearance each pair a hint TextView with a TagCloudView; all six must exist
    // with those types, or binding throws.
    target.tvLabelHint = Utils.findRequiredViewAsType(source, R.id.label_hint, "field 'tvLabelHint'", TextView.class);
    target.tcvLabel = Utils.findRequiredViewAsType(source, R.id.label, "field 'tcvLabel'", TagCloudView.class);
    target.tvTypeHint = Utils.findRequiredViewAsType(source, R.id.type_hint, "field 'tvTypeHint'", TextView.class);
    target.tcvType = Utils.findRequiredViewAsType(source, R.id.type, "field 'tcvType'", TagCloudView.class);
    target.tvAppearanceHint = Utils.findRequiredViewAsType(source, R.id.appearance_hint, "field 'tvAppearanceHint'", TextView.class);
    target.tcvAppearance = Utils.findRequiredViewAsType(source, R.id.appearance, "field 'tcvAppearance'", TagCloudView.class);
    // Each frame gets its own listener instance, and all of them forward to the same
    // onViewClicked(View).
    view = Utils.findRequiredView(source, R.id.height_frame, "method 'onViewClicked'");
    view2131755767 = view;
    // DebouncingOnClickListener passes a tap to doClick and drops taps that arrive before it is
    // re-enabled on the main thread, so a double tap on a row calls onViewClicked once.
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
    // age_frame, education_frame and marriage_frame have no counterpart in MyBaseInfoActivity's
    // binding; onViewClicked here must accept them.
    view = Utils.findRequiredView(source, R.id.age_frame, "method 'onViewClicked'");
    view2131755787 = view;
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
    view = Utils.findRequiredView(source, R.id.education_frame, "method 'onViewClicked'");
    view2131755789 = view;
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
    view = Utils.findRequiredView(source, R.id.marriage_frame, "method 'onViewClicked'");
    view2131755791 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // label_frame, type_frame and appearance_frame are the clickable rows whose ids match the
    // three tag clouds bound above.
    view = Utils.findRequiredView(source, R.id.label_frame, "method 'onViewClicked'");
    view2131755799 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.type_frame, "method 'onViewClicked'");
    view2131755793 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // This is the twelfth and last frame. A missing frame id throws before later frames are wired,
    // leaving the target partly bound.
    view = Utils.findRequiredView(source, R.id.appearance_frame, "method 'onViewClicked'");
    view2131755796 = view;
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
    // The local copy is needed because this.target is nulled on the next line, yet its fields are
    // cleared afterwards.
    MyStandardActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this block the activity's seventeen view fields are null, so code running after unbind
    // must check them.
    target.etMore = null;
    target.tvMoreCount = null;
    target.tvHeight = null;
    target.tvWeight = null;
    target.tvAge = null;
    target.tvSalary = null;
    target.tvEducation = null;
    target.tvHouse = null;
    target.tvCar = null;
    target.tvAddress = null;
    target.tvMarriage = null;
    target.tvLabelHint = null;
    target.tcvLabel = null;
    target.tvTypeHint = null;
    target.tcvType = null;
    target.tvAppearanceHint = null;
    target.tcvAppearance = null;

    // Removing each listener releases the captured activity; setting the holder to null then lets
    // the frame itself go.
    view2131755767.setOnClickListener(null);
    view2131755767 = null;
    view2131755769.setOnClickListener(null);
    view2131755769 = null;
    view2131755787.setOnClickListener(null);
    view2131755787 = null;
    view2131755773.setOnClickListener(null);
    view2131755773 = null;
    view2131755789.setOnClickListener(null);
    view2131755789 = null;
    view2131755775.setOnClickListener(null);
    view2131755775 = null;
    view2131755777.setOnClickListener(null);
    view2131755777 = null;
    view2131755779.setOnClickListener(null);
    view2131755779 = null;
    view2131755791.setOnClickListener(null);
    view2131755791 = null;
    view2131755799.setOnClickListener(null);
    view2131755799 = null;
    view2131755793.setOnClickListener(null);
    view2131755793 = null;
    view2131755796.setOnClickListener(null);
    view2131755796 = null;
  }
}
