/*
 * Connects the four view fields of GroupDetailsUpdatedActivity to their layout ids when it is
 * built, and sets them back to null in unbind.
 */
package com.my.organizat.xiangyuproject.ui.activity.homewith.Activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.my.organizat.xiangyuproject.R;

public class GroupDetailsUpdatedActivity_ViewBinding implements Unbinder {
  private GroupDetailsUpdatedActivity target;

  @UiThread
  public GroupDetailsUpdatedActivity_ViewBinding(GroupDetailsUpdatedActivity target) {
    // Uses the window's decor view as the root, so the lookups search the whole content hierarchy.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GroupDetailsUpdatedActivity_ViewBinding(GroupDetailsUpdatedActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails at once if the id is missing or the view has the wrong class,
    // so a layout mismatch shows up at bind time.
    target.nameView = Utils.findRequiredViewAsType(source, R.id.group_name_view, "field 'nameView'", LinearLayout.class);
    target.proclamationView = Utils.findRequiredViewAsType(source, R.id.group_proclamation_view, "field 'proclamationView'", LinearLayout.class);
    target.editTextName = Utils.findRequiredViewAsType(source, R.id.group_tv_name, "field 'editTextName'", EditText.class);
    target.editTextProclamation = Utils.findRequiredViewAsType(source, R.id.group_tv_proclamation, "field 'editTextProclamation'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GroupDetailsUpdatedActivity target = this.target;
    // Unbinding twice throws, because the target reference is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.nameView = null;
    target.proclamationView = null;
    target.editTextName = null;
    target.editTextProclamation = null;
  }
}
