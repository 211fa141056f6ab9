/*
 * Wires QuiteDialog to its layout. The content and description text views go into the dialog's
 * fields. Clicks on the cancel and determine views both go to the dialog's onViewClicked, which
 * tells them apart by the View passed in. The two clicked views are kept here only so unbind can
 * detach their listeners, and unbind can run once before it throws.
 */
package com.my.organizat.xiangyuproject.ui.activity.homewith.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.my.organizat.xiangyuproject.R;

/** Hand-written ButterKnife 8.8.1 binding for QuiteDialog. */
public class QuiteDialog_ViewBinding implements Unbinder {
  private QuiteDialog target;

  private View tvCancelView;
  private View tvDetermineView;

  @UiThread
  public QuiteDialog_ViewBinding(QuiteDialog target) {
    // Views are looked up under the dialog window's decor view, so the dialog's content must
    // already be set, or the required-view lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public QuiteDialog_ViewBinding(final QuiteDialog target, View source) {
    this.target = target;

    View view;
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.tvDescription = Utils.findRequiredViewAsType(source, R.id.tv_description, "field 'tvDescription'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'onViewClicked'");
    tvCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_determine, "method 'onViewClicked'");
    tvDetermineView = view;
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
    QuiteDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvContent = null;
    target.tvDescription = null;

    tvCancelView.setOnClickListener(null);
    tvCancelView = null;
    tvDetermineView.setOnClickListener(null);
    tvDetermineView = null;
  }
}
