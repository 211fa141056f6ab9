/*
 * Looks up SelectAddressActivity's search field and list view and stores them on the activity. It
 * attaches no listeners, so unbind() only nulls the two fields, and a second call throws.
 */
package com.my.organizat.xiangyuproject.ui.activity.homefind;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.my.organizat.xiangyuproject.R;
import com.my.organizat.xiangyuproject.widget.ClearEditText;

/** Binds the views and clicks of SelectAddressActivity; unbind releases them. */
public class SelectAddressActivity_ViewBinding implements Unbinder {
  private SelectAddressActivity target;

  @UiThread
  public SelectAddressActivity_ViewBinding(SelectAddressActivity target) {
    // The decor view is searched, so the activity's content view must be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelectAddressActivity_ViewBinding(SelectAddressActivity target, View source) {
    this.target = target;

    // Throws IllegalStateException naming ed_search if the id is missing or the view is not a
    // ClearEditText.
    target.ed_search = Utils.findRequiredViewAsType(source, R.id.address_et_search, "field 'ed_search'", ClearEditText.class);
    target.listView = Utils.findRequiredViewAsType(source, R.id.address_list, "field 'listView'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectAddressActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ed_search = null;
    target.listView = null;
  }
}
