/*
 * Binds ClassifyReleaseInfoActivity's annotated fields and click handler to views in its layout,
 * using ButterKnife's Unbinder pattern. The constructor looks up each required view and casts it
 * into the activity's fields. It also routes clicks on the publish title and on the editor link to
 * onViewClicked. unbind() reverses all of this exactly once.
 */
package com.my.organizat.xiangyuproject.ui.activity.homefind.classify;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.my.organizat.xiangyuproject.R;
import com.my.organizat.xiangyuproject.widget.NonScrollGridView;

public class ClassifyReleaseInfoActivity_ViewBinding implements Unbinder {
  private ClassifyReleaseInfoActivity target;

  private View headRightTitleView;

  private View editorView;

  @UiThread
  public ClassifyReleaseInfoActivity_ViewBinding(ClassifyReleaseInfoActivity target) {
    // Uses the window's decor view as the root, so every id is searched across the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ClassifyReleaseInfoActivity_ViewBinding(final ClassifyReleaseInfoActivity target,
      View source) {
    this.target = target;

    View view;
    // The same view fills mRightTitle and receives the click listener. The description text names
    // both uses in the error raised if the id is missing.
    view = Utils.findRequiredView(source, R.id.head_right_title, "field 'mRightTitle' and method 'onViewClicked'");
    target.mRightTitle = Utils.castView(view, R.id.head_right_title, "field 'mRightTitle'", TextView.class);
    headRightTitleView = view;
    // The listener forwards to onViewClicked, which tells the two clickable views apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mEtTitle = Utils.findRequiredViewAsType(source, R.id.activity_classify_release_info_et_title, "field 'mEtTitle'", EditText.class);
    target.mEtIntro = Utils.findRequiredViewAsType(source, R.id.activity_classify_release_info_et_intro, "field 'mEtIntro'", EditText.class);
    target.mTvIntroTip = Utils.findRequiredViewAsType(source, R.id.activity_classify_release_info_tv_intro_tip, "field 'mTvIntroTip'", TextView.class);
    target.mCoverGridView = Utils.findRequiredViewAsType(source, R.id.activity_classify_release_info_cover_grid_view, "field 'mCoverGridView'", NonScrollGridView.class);
    view = Utils.findRequiredView(source, R.id.activity_classify_release_info_tv_editor, "method 'onViewClicked'");
    editorView = view;
    // The editor view is kept only so unbind can detach its listener; it is not assigned to any
    // field.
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
    ClassifyReleaseInfoActivity target = this.target;
    // Clearing target first makes any later unbind() call throw instead of touching
    // already-cleared views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRightTitle = null;
    target.mEtTitle = null;
    target.mEtIntro = null;
    target.mTvIntroTip = null;
    target.mCoverGridView = null;

    // Detaches both listeners so the views no longer hold the anonymous listeners that reference
    // the activity.
    headRightTitleView.setOnClickListener(null);
    headRightTitleView = null;
    editorView.setOnClickListener(null);
    editorView = null;
  }
}
