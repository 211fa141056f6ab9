/*
 * Fills DetailsCirCleOfFriendsActivity's scroll view, input field and send button, sends taps on
 * the send button to onViewClicked(View), and sets the activity's title string from resources at
 * bind time. unbind() nulls the three view fields, detaches the send listener and may be called
 * once.
 */
package com.my.organizat.xiangyuproject.ui.activity.homefind;

import android.content.Context;
import android.content.res.Resources;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.handmark.pulltorefresh.library.PullToRefreshScrollView;
import com.my.organizat.xiangyuproject.R;

/** Binds the views and clicks of DetailsCirCleOfFriendsActivity; unbind releases them. */
public class DetailsCirCleOfFriendsActivity_ViewBinding implements Unbinder {
  private DetailsCirCleOfFriendsActivity target;

  private View view2131755693;

  @UiThread
  public DetailsCirCleOfFriendsActivity_ViewBinding(DetailsCirCleOfFriendsActivity target) {
    // Because this searches the decor view, the activity's content view must already be set when
    // it runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DetailsCirCleOfFriendsActivity_ViewBinding(final DetailsCirCleOfFriendsActivity target, View source) {
    this.target = target;

    View view;
    target.sv = Utils.findRequiredViewAsType(source, R.id.activity_home_advertisement_detail_pull_to_refresh, "field 'sv'", PullToRefreshScrollView.class);
    target.etDetailInput = Utils.findRequiredViewAsType(source, R.id.et_detail_input, "field 'etDetailInput'", EditText.class);
    // One lookup serves both uses: the view is cast for the btnDetailSend field and also gets the
    // listener, so both refer to the same Button.
    view = Utils.findRequiredView(source, R.id.btn_detail_send, "field 'btnDetailSend' and method 'onViewClicked'");
    target.btnDetailSend = Utils.castView(view, R.id.btn_detail_send, "field 'btnDetailSend'", Button.class);
    view2131755693 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The title is read through the source view's context, so it follows that context's current
    // resources and configuration.
    Context context = source.getContext();
    Resources res = context.getResources();
    target.title = res.getString(R.string.circle_details);
  }

  @Override
  @CallSuper
  public void unbind() {
    DetailsCirCleOfFriendsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sv = null;
    target.etDetailInput = null;
    target.btnDetailSend = null;

    view2131755693.setOnClickListener(null);
    view2131755693 = null;
  }
}
