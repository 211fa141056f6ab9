/*
 * Binds the fields of ClassifyDetailActivity.Holder to the header view inflated for the detail
 * page, and sends clicks on the like view to the holder's onClicked. Each field is looked up by id
 * inside the given source view, so that view must be the inflated layout_classify_info header, not
 * the activity root. unbind nulls every bound field, removes the click listener and throws if it
 * is called twice.
 */
package com.my.organizat.xiangyuproject.ui.activity.homefind.classify;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.my.organizat.xiangyuproject.R;
import com.my.organizat.xiangyuproject.widget.CommonWebView;
import com.my.organizat.xiangyuproject.widget.NonScrollListView;

public class ClassifyDetailActivity$Holder_ViewBinding implements Unbinder {
  private ClassifyDetailActivity.Holder target;

  /**
   * Only the like view gets a listener, so it is the only view kept for unbind.
   */
  private View layoutClassifyInfoThumbView;

  @UiThread
  public ClassifyDetailActivity$Holder_ViewBinding(final ClassifyDetailActivity.Holder target,
      View source) {
    this.target = target;

    View view;
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.layout_classify_info_title, "field 'mTitle'", TextView.class);
    target.mTime = Utils.findRequiredViewAsType(source, R.id.layout_classify_info_time, "field 'mTime'", TextView.class);
    target.mIntroduction = Utils.findRequiredViewAsType(source, R.id.layout_classify_info_introduction, "field 'mIntroduction'", TextView.class);
    target.mWebView = Utils.findRequiredViewAsType(source, R.id.layout_classify_info_web_view, "field 'mWebView'", CommonWebView.class);
    view = Utils.findRequiredView(source, R.id.layout_classify_info_thumb, "field 'mThumb' and method 'onClicked'");
    target.mThumb = Utils.castView(view, R.id.layout_classify_info_thumb, "field 'mThumb'", TextView.class);
    layoutClassifyInfoThumbView = view;
    // The clicked view is not passed on because onClicked takes no argument and only this one view
    // uses it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicked();
      }
    });
    target.mTvComment = Utils.findRequiredViewAsType(source, R.id.layout_classify_info_tv_comment, "field 'mTvComment'", TextView.class);
    target.mListView = Utils.findRequiredViewAsType(source, R.id.layout_classify_info_comment_list_view, "field 'mListView'", NonScrollListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ClassifyDetailActivity.Holder target = this.target;
    // target is nulled just below, so this check catches a repeated unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitle = null;
    target.mTime = null;
    target.mIntroduction = null;
    target.mWebView = null;
    target.mThumb = null;
    target.mTvComment = null;
    target.mListView = null;

    layoutClassifyInfoThumbView.setOnClickListener(null);
    layoutClassifyInfoThumbView = null;
  }
}
