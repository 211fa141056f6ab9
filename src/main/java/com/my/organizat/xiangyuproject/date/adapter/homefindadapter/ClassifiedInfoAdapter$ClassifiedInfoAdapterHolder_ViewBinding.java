/*
 * Connects the five views of a classified-info row to the fields of
 * ClassifiedInfoAdapter.ClassifiedInfoAdapterHolder, and releases them on unbind. The constructor
 * must come first; unbind clears the target reference before clearing its fields. Because of this,
 * a second unbind throws instead of repeating.
 */
package com.my.organizat.xiangyuproject.date.adapter.homefindadapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.my.organizat.xiangyuproject.R;

public class ClassifiedInfoAdapter$ClassifiedInfoAdapterHolder_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which is how a repeated unbind is detected.
   */
  private ClassifiedInfoAdapter.ClassifiedInfoAdapterHolder target;

  @UiThread
  public ClassifiedInfoAdapter$ClassifiedInfoAdapterHolder_ViewBinding(
      ClassifiedInfoAdapter.ClassifiedInfoAdapterHolder target, View source) {
    this.target = target;

    // Each lookup fails at once, naming the quoted field, if the layout lacks the id or the view
    // is not the expected type.
    target.mCover = Utils.findRequiredViewAsType(source, R.id.adapter_classified_info_cover, "field 'mCover'", ImageView.class);
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.adapter_classified_info_title, "field 'mTitle'", TextView.class);
    target.mIntroduction = Utils.findRequiredViewAsType(source, R.id.adapter_classified_info_introduction, "field 'mIntroduction'", TextView.class);
    target.mBrowse = Utils.findRequiredViewAsType(source, R.id.adapter_classified_info_browse, "field 'mBrowse'", TextView.class);
    target.mTime = Utils.findRequiredViewAsType(source, R.id.adapter_classified_info_time, "field 'mTime'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ClassifiedInfoAdapter.ClassifiedInfoAdapterHolder target = this.target;
    // Reaching this line with a null target means unbind was already called.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCover = null;
    target.mTitle = null;
    target.mIntroduction = null;
    target.mBrowse = null;
    target.mTime = null;
  }
}
