/*
 * Wires FriendsPostFragment to its views. It looks up the tab group and the pager by id, makes the
 * filter button call onViewClicked, and loads the titles array from resources. unbind nulls those
 * view fields, removes the button's listener, and throws if it is called a second time.
 */
package com.my.organizat.xiangyuproject.ui.activity.homefriends.fragment;

import android.content.Context;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.my.organizat.xiangyuproject.R;

public class FriendsPostFragment_ViewBinding implements Unbinder {
  private FriendsPostFragment target;

  private View btnFilterView;

  @UiThread
  public FriendsPostFragment_ViewBinding(final FriendsPostFragment target, View source) {
    this.target = target;

    target.mTitles = Utils.findRequiredViewAsType(source, R.id.friends_title_tabs, "field 'mTitles'", RadioGroup.class);
    target.mVp = Utils.findRequiredViewAsType(source, R.id.friends_post_vp, "field 'mVp'", ViewPager.class);
    View view;
    view = Utils.findRequiredView(source, R.id.btn_filter, "method 'onViewClicked'");
    btnFilterView = view;
    // DebouncingOnClickListener ignores rapid repeat clicks before they reach onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    Context context = source.getContext();
    target.titles = context.getResources().getStringArray(R.array.friends_post_titles);
  }

  @Override
  @CallSuper
  public void unbind() {
    FriendsPostFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitles = null;
    target.mVp = null;

    // Removing the listener also drops its reference to the fragment.
    btnFilterView.setOnClickListener(null);
    btnFilterView = null;
  }
}
