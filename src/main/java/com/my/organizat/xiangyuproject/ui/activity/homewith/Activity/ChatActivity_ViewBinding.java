/*
 * Binds the header's right-hand title of ChatActivity both as the mHeadRightTitle field and as a
 * click source for onViewClicked, and undoes both on unbind.
 */
package com.my.organizat.xiangyuproject.ui.activity.homewith.Activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.my.organizat.xiangyuproject.R;

/** Hand-written ButterKnife 8.8.1 binding for ChatActivity. */
public class ChatActivity_ViewBinding implements Unbinder {
  private ChatActivity target;

  /**
   * Holds the same view as mHeadRightTitle so that unbind can still remove its listener after the
   * activity field has been nulled.
   */
  private View mHeadRightTitleView;

  @UiThread
  public ChatActivity_ViewBinding(ChatActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChatActivity_ViewBinding(final ChatActivity target, View source) {
    this.target = target;

    View view;
    // The quoted description names both the field and the method, and it appears in the
    // IllegalStateException thrown when the id is missing.
    view = Utils.findRequiredView(source, R.id.head_right_title, "field 'mHeadRightTitle' and method 'onViewClicked'");
    target.mHeadRightTitle = Utils.castView(view, R.id.head_right_title, "field 'mHeadRightTitle'", TextView.class);
    mHeadRightTitleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ChatActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mHeadRightTitle = null;

    // Removing the listener releases the anonymous class's reference to the activity.
    mHeadRightTitleView.setOnClickListener(null);
    mHeadRightTitleView = null;
  }
}
