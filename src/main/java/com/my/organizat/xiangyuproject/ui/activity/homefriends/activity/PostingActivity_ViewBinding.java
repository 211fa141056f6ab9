/*
 * Connects PostingActivity's view fields to views found under a source view and sends taps on the
 * cover image and its delete button to onViewClicked. The one-argument constructor searches the
 * window's decor view, so the content layout must already be set, since each required lookup fails
 * when its id is missing. unbind clears every field and both click listeners, and a second call
 * throws IllegalStateException.
 */
package com.my.organizat.xiangyuproject.ui.activity.homefriends.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.my.organizat.xiangyuproject.R;

public class PostingActivity_ViewBinding implements Unbinder {
  private PostingActivity target;

  /**
   * Kept so unbind can detach the cover image's click listener.
   */
  private View view2131755145;

  /**
   * Kept for the same reason for the cover delete button.
   */
  private View view2131755578;

  @UiThread
  public PostingActivity_ViewBinding(PostingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PostingActivity_ViewBinding(final PostingActivity target, View source) {
    this.target = target;

    View view;
    target.etTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'etTitle'", EditText.class);
    target.etContent = Utils.findRequiredViewAsType(source, R.id.content, "field 'etContent'", EditText.class);
    target.tvContentCount = Utils.findRequiredViewAsType(source, R.id.content_count, "field 'tvContentCount'", TextView.class);
    target.rvImages = Utils.findRequiredViewAsType(source, R.id.images, "field 'rvImages'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.image, "field 'ivCover' and method 'onViewClicked'");
    target.ivCover = Utils.castView(view, R.id.image, "field 'ivCover'", ImageView.class);
    view2131755145 = view;
    // Taps go through ButterKnife's debouncing listener, which ignores clicks arriving before the
    // previous one has been handled on the main thread, then into onViewClicked, which switches on
    // the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_delete, "field 'btnDelete' and method 'onViewClicked'");
    target.btnDelete = view;
    view2131755578 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.sReport = Utils.findRequiredViewAsType(source, R.id.report, "field 'sReport'", ImageView.class);
    target.sContact = Utils.findRequiredViewAsType(source, R.id.contact, "field 'sContact'", ImageView.class);
    target.mRightTitle = Utils.findRequiredViewAsType(source, R.id.head_right_title, "field 'mRightTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PostingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before clearing the fields is what makes a repeated unbind hit the exception
    // above.
    this.target = null;

    target.etTitle = null;
    target.etContent = null;
    target.tvContentCount = null;
    target.rvImages = null;
    target.ivCover = null;
    target.btnDelete = null;
    target.sReport = null;
    target.sContact = null;
    target.mRightTitle = null;

    // Listeners are removed so the views no longer hold the activity through the anonymous
    // listeners.
    view2131755145.setOnClickListener(null);
    view2131755145 = null;
    view2131755578.setOnClickListener(null);
    view2131755578 = null;
  }
}
