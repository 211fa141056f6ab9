/*
 * Butter Knife binding that attaches the tab group and the pager and loads the title array from
 * resources. It keeps the target so that unbind can clear both views. A second unbind throws,
 * because target is already null by then.
 */
package com.my.organizat.xiangyuproject.ui.activity.homeuser.mypublish.fragment;

import android.content.Context;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.my.organizat.xiangyuproject.R;

public class MyPublishFragment_ViewBinding implements Unbinder {
  private MyPublishFragment target;

  @UiThread
  public MyPublishFragment_ViewBinding(MyPublishFragment target, View source) {
    this.target = target;

    // Both lookups fail when the layout lacks the id or the view has a different type.
    target.mTitles = Utils.findRequiredViewAsType(source, R.id.friends_title_tabs, "field 'mTitles'", RadioGroup.class);
    target.mVp = Utils.findRequiredViewAsType(source, R.id.friends_post_vp, "field 'mVp'", ViewPager.class);
    Context context = source.getContext();
    // Fills titles, which initView reads for the tab labels and the pager titles.
    target.titles = context.getResources().getStringArray(R.array.my_publish_item);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyPublishFragment target = this.target;
    // Guards against unbinding twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitles = null;
    target.mVp = null;
  }
}
