/*
 * Connects the single title view of a release-category row to
 * ClassifyReleaseAdapter.ClassifyReleaseAdapterHolder and clears it on unbind. Calling unbind a
 * second time throws, because the target is cleared first.
 */
package com.my.organizat.xiangyuproject.date.adapter.homefindadapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.my.organizat.xiangyuproject.R;

public class ClassifyReleaseAdapter$ClassifyReleaseAdapterHolder_ViewBinding implements Unbinder {
  private ClassifyReleaseAdapter.ClassifyReleaseAdapterHolder target;

  @UiThread
  public ClassifyReleaseAdapter$ClassifyReleaseAdapterHolder_ViewBinding(
      ClassifyReleaseAdapter.ClassifyReleaseAdapterHolder target, View source) {
    this.target = target;

    // A required lookup: it fails, naming mTitle, if the layout lacks this id or the view is not a
    // TextView.
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.adapter_classify_release_tv_title, "field 'mTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ClassifyReleaseAdapter.ClassifyReleaseAdapterHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitle = null;
  }
}
