/*
 * Hooks the dialog's three choices, shot, video and quit, to its onViewClicked without storing
 * them in any field of the dialog. Each view is found by id under the root and kept here only so
 * that unbind can remove its listener. The dialog tells the choices apart by the view passed in.
 */
package com.my.organizat.xiangyuproject.ui.activity.homenews.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.my.organizat.xiangyuproject.R;

/** Hand-written ButterKnife 8.8.1 binding for VideoChooseDialog. */
public class VideoChooseDialog_ViewBinding implements Unbinder {
  private VideoChooseDialog target;

  private View dialogNewsVideoChooseShotView;
  private View dialogNewsVideoChooseVideoView;
  private View dialogNewsVideoChooseQuitView;

  @UiThread
  public VideoChooseDialog_ViewBinding(VideoChooseDialog target) {
    // Looks the views up under the dialog window's decor view, so the dialog's content must be set
    // before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VideoChooseDialog_ViewBinding(final VideoChooseDialog target, View source) {
    this.target = target;

    View view;
    // Throws an error naming onViewClicked if the layout lacks this id.
    view = Utils.findRequiredView(source, R.id.dialog_news_video_choose_shot, "method 'onViewClicked'");
    dialogNewsVideoChooseShotView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.dialog_news_video_choose_video, "method 'onViewClicked'");
    dialogNewsVideoChooseVideoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.dialog_news_video_choose_quit, "method 'onViewClicked'");
    dialogNewsVideoChooseQuitView = view;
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
    VideoChooseDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared first, so a second unbind fails at the check above.
    this.target = null;

    dialogNewsVideoChooseShotView.setOnClickListener(null);
    dialogNewsVideoChooseShotView = null;
    dialogNewsVideoChooseVideoView.setOnClickListener(null);
    dialogNewsVideoChooseVideoView = null;
    dialogNewsVideoChooseQuitView.setOnClickListener(null);
    dialogNewsVideoChooseQuitView = null;
  }
}
