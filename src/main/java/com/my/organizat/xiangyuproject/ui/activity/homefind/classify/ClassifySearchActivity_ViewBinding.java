/*
 * Binds ClassifySearchActivity's search field and result list to views in its layout, following
 * ButterKnife's Unbinder pattern. It also connects the cancel view's clicks to onViewClicked,
 * which finishes the activity. unbind() clears these references and the listener, and can run only
 * once.
 */
package com.my.organizat.xiangyuproject.ui.activity.homefind.classify;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.my.organizat.xiangyuproject.R;

public class ClassifySearchActivity_ViewBinding implements Unbinder {
  private ClassifySearchActivity target;

  private View cancelView;

  @UiThread
  public ClassifySearchActivity_ViewBinding(ClassifySearchActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ClassifySearchActivity_ViewBinding(final ClassifySearchActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws with the given description if the id is missing from the layout.
    target.mSearch = Utils.findRequiredViewAsType(source, R.id.layout_head_search_et_search, "field 'mSearch'", EditText.class);
    target.mListView = Utils.findRequiredViewAsType(source, R.id.activity_classify_search_list_view, "field 'mListView'", PullToRefreshListView.class);
    view = Utils.findRequiredView(source, R.id.layout_head_search_cancel, "method 'onViewClicked'");
    cancelView = view;
    // The handler takes no view argument because cancel is the only bound click.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ClassifySearchActivity target = this.target;
    // Clearing target before clearing the fields makes a repeated unbind() fail fast.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSearch = null;
    target.mListView = null;

    cancelView.setOnClickListener(null);
    cancelView = null;
  }
}
