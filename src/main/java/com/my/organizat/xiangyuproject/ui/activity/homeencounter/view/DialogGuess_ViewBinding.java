/*
 * Connects the layou_refresh view in a DialogGuess layout to its onClick method through a
 * debouncing listener, and removes that link in unbind. The one-argument constructor searches the
 * dialog window's decor view, while the two-argument form takes any root view to search.
 */
package com.my.organizat.xiangyuproject.ui.activity.homeencounter.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.my.organizat.xiangyuproject.R;

public class DialogGuess_ViewBinding implements Unbinder {
  private DialogGuess target;

  private View view2131755307;

  @UiThread
  public DialogGuess_ViewBinding(DialogGuess target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DialogGuess_ViewBinding(final DialogGuess target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.layou_refresh, "method 'onClick'");
    view2131755307 = view;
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
    // unbind may run only once; a second call throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    view2131755307.setOnClickListener(null);
    view2131755307 = null;
  }
}
