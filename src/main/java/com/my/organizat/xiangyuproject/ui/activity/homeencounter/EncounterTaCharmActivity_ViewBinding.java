/*
 * Looks up the activity's pull-to-refresh grid by id in a root view and clears it on unbind.
 */
package com.my.organizat.xiangyuproject.ui.activity.homeencounter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.handmark.pulltorefresh.library.PullToRefreshGridView;
import com.my.organizat.xiangyuproject.R;

public class EncounterTaCharmActivity_ViewBinding implements Unbinder {
  private EncounterTaCharmActivity target;

  @UiThread
  public EncounterTaCharmActivity_ViewBinding(EncounterTaCharmActivity target) {
    // Uses the window's decor view, so the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EncounterTaCharmActivity_ViewBinding(EncounterTaCharmActivity target, View source) {
    this.target = target;

    // Throws if the id is missing or is not a PullToRefreshGridView.
    target.toRefreshGridView = Utils.findRequiredViewAsType(source, R.id.charm_gridView, "field 'toRefreshGridView'", PullToRefreshGridView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EncounterTaCharmActivity target = this.target;
    // Unbinding twice throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toRefreshGridView = null;
  }
}
