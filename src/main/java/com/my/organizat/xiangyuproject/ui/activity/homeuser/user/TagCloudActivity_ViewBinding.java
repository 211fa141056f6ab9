/*
 * Binds TagCloudActivity's tagCloudView field to the R.id.tag_cloud_view view and clears it on
 * unbind. The one-argument constructor searches the activity's decor view, and
 * findRequiredViewAsType fails if that view is missing or of another type.
 */
package com.my.organizat.xiangyuproject.ui.activity.homeuser.user;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.my.organizat.xiangyuproject.R;

import me.next.tagview.TagCloudView;

public class TagCloudActivity_ViewBinding implements Unbinder {
  private TagCloudActivity target;

  @UiThread
  public TagCloudActivity_ViewBinding(TagCloudActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TagCloudActivity_ViewBinding(TagCloudActivity target, View source) {
    this.target = target;

    target.tagCloudView = Utils.findRequiredViewAsType(source, R.id.tag_cloud_view, "field 'tagCloudView'", TagCloudView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TagCloudActivity target = this.target;
    // A second unbind finds target null and throws, so each binding can be released only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tagCloudView = null;
  }
}
