/*
 * Routes clicks from the group chat, add friend and recording views to AddDialog's onClick. It
 * stores nothing on the dialog, so unbind only removes the three listeners and drops the view
 * references.
 */
package com.my.organizat.xiangyuproject.ui.activity.homewith.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.my.organizat.xiangyuproject.R;

/** Hand-written ButterKnife 8.8.1 binding for AddDialog. */
public class AddDialog_ViewBinding implements Unbinder {
  private AddDialog target;

  private View windowTvGroupChatView;
  private View windowTvAddFriendView;
  private View windowTvRecordingView;

  /**
   * This is the only constructor, so the caller must pass a root view that already contains all
   * three ids.
   */
  @UiThread
  public AddDialog_ViewBinding(final AddDialog target, View source) {
    this.target = target;

    View view;
    // All three listeners call the same onClick with the clicked view, so that view is what the
    // dialog must use to tell the entries apart.
    view = Utils.findRequiredView(source, R.id.window_tv_group_chat, "method 'onClick'");
    windowTvGroupChatView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.window_tv_add_friend, "method 'onClick'");
    windowTvAddFriendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.window_tv_recording, "method 'onClick'");
    windowTvRecordingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AddDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target local is used only for the null check; clearing the field makes a second unbind
    // throw.
    this.target = null;

    windowTvGroupChatView.setOnClickListener(null);
    windowTvGroupChatView = null;
    windowTvAddFriendView.setOnClickListener(null);
    windowTvAddFriendView = null;
    windowTvRecordingView.setOnClickListener(null);
    windowTvRecordingView = null;
  }
}
