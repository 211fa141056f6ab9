/*
 * Connects NewGroupActivity's annotated view fields and its onClicks handler to the inflated
 * layout, then clears them again. Both constructors look up each view by id, cast it where a field
 * needs it, and attach a debouncing click listener to the image, delete and create views. unbind
 * reverses this and may run only once per binding.
 */
package com.my.organizat.xiangyuproject.ui.activity.homewith.Activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.my.organizat.xiangyuproject.R;

public class NewGroupActivity_ViewBinding implements Unbinder {
  private NewGroupActivity target;

  /**
   * Kept so unbind can remove the click listeners it set.
   */
  private View viewImage;
  private View viewDelete;
  private View viewCreate;

  @UiThread
  public NewGroupActivity_ViewBinding(NewGroupActivity target) {
    // Binding against the window's decor view covers the whole content layout of the activity.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewGroupActivity_ViewBinding(final NewGroupActivity target, View source) {
    this.target = target;

    // Required lookups throw if the id is missing from the layout, naming the field in the
    // message.
    target.textViewNumber = Utils.findRequiredViewAsType(source, R.id.group_tv_number, "field 'textViewNumber'", TextView.class);
    target.editTextName = Utils.findRequiredViewAsType(source, R.id.group_edt_name, "field 'editTextName'", EditText.class);
    target.editTextSummary = Utils.findRequiredViewAsType(source, R.id.group_edt_summary, "field 'editTextSummary'", EditText.class);
    View view = Utils.findRequiredView(source, R.id.adapter_iv_img, "field 'imageView' and method 'onClicks'");
    target.imageView = Utils.castView(view, R.id.adapter_iv_img, "field 'imageView'", ImageView.class);
    viewImage = view;
    // The debouncing listener drops rapid repeat clicks, so one tap sends a single onClicks call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicks(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.adapter_img_delete, "field 'imageViewDelete' and method 'onClicks'");
    target.imageViewDelete = Utils.castView(view, R.id.adapter_img_delete, "field 'imageViewDelete'", ImageView.class);
    viewDelete = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicks(p0);
      }
    });
    // The create button has a click handler but no field.
    view = Utils.findRequiredView(source, R.id.group_but_create, "method 'onClicks'");
    viewCreate = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicks(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    NewGroupActivity target = this.target;
    // A second unbind call throws because target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textViewNumber = null;
    target.editTextName = null;
    target.editTextSummary = null;
    target.imageView = null;
    target.imageViewDelete = null;

    // Removing the listeners ensures later clicks do not call into the finished activity.
    viewImage.setOnClickListener(null);
    viewImage = null;
    viewDelete.setOnClickListener(null);
    viewDelete = null;
    viewCreate.setOnClickListener(null);
    viewCreate = null;
  }
}
