/*
 * Binds the fragment's radio group, view pager and title array from the inflated layout and
 * resources, and clears the bound views again on unbind.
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

public class MyRecieveFragment_ViewBinding implements Unbinder {
  private MyRecieveFragment target;

  @UiThread
  public MyRecieveFragment_ViewBinding(MyRecieveFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws, naming the field, when the id is absent or the view has
    // another type, so the layout must contain both views.
    target.mTitles = Utils.findRequiredViewAsType(source, R.id.friends_title_tab, "field 'mTitles'", RadioGroup.class);
    target.mVp = Utils.findRequiredViewAsType(source, R.id.friends_reply_vp, "field 'mVp'", ViewPager.class);
    Context context = source.getContext();
    // The title array is read from resources, not from the layout, and unbind leaves it in place.
    target.titles = context.getResources().getStringArray(R.array.my_publish_item);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyRecieveFragment target = this.target;
    // A second unbind throws, because the first call has already dropped the target reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitles = null;
    target.mVp = null;
  }
}
