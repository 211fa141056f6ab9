/*
 * Connects HomeWithFragment's four views for ButterKnife and routes taps on the avatar and the
 * right-hand title to onViewClicked. The two clickable views are kept in fields so unbind can
 * remove their listeners after clearing the fragment's view fields. A second unbind throws.
 */
package com.my.organizat.xiangyuproject.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.my.organizat.xiangyuproject.R;
import com.my.organizat.xiangyuproject.widget.NoScrollViewPager;

public class HomeWithFragment_ViewBinding implements Unbinder {
  private HomeWithFragment target;

  private View view2131755241;

  private View view2131755244;

  @UiThread
  public HomeWithFragment_ViewBinding(final HomeWithFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws an IllegalStateException naming the field and method when the id is
    // missing under source.
    view = Utils.findRequiredView(source, R.id.head_img, "field 'mHeadImg' and method 'onViewClicked'");
    target.mHeadImg = Utils.castView(view, R.id.head_img, "field 'mHeadImg'", ImageView.class);
    view2131755241 = view;
    // DebouncingOnClickListener ignores clicks repeated before its posted reset runs on the main
    // thread, then forwards the view to the fragment.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mCenterTitle = Utils.findRequiredViewAsType(source, R.id.chat_with_center_title, "field 'mCenterTitle'", SlidingTabLayout.class);
    view = Utils.findRequiredView(source, R.id.head_right_title, "field 'mHeadRightTitle' and method 'onViewClicked'");
    target.mHeadRightTitle = Utils.castView(view, R.id.head_right_title, "field 'mHeadRightTitle'", TextView.class);
    view2131755244 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.chat_with_view_pager, "field 'viewPager'", NoScrollViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeWithFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mHeadImg = null;
    target.mCenterTitle = null;
    target.mHeadRightTitle = null;
    target.viewPager = null;

    // Listeners are detached before the view references are dropped, so the views no longer call
    // back into the fragment.
    view2131755241.setOnClickListener(null);
    view2131755241 = null;
    view2131755244.setOnClickListener(null);
    view2131755244 = null;
  }
}
