/*
 * Wires the activity's own views and one string resource into its fields, attaches the send
 * button's click to onViewClicked, and undoes all of it in unbind. The content views inside the
 * pull-to-refresh area are bound by the ViewHolder binding instead.
 */
package com.my.organizat.xiangyuproject.ui.activity.homefind;

import android.content.Context;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.handmark.pulltorefresh.library.PullToRefreshScrollView;
import com.my.organizat.xiangyuproject.R;

public class AdvertisementActivity_ViewBinding implements Unbinder {
  private AdvertisementActivity target;

  /**
   * Kept so unbind can detach the click listener from the send button.
   */
  private View btnDetailSendView;

  @UiThread
  public AdvertisementActivity_ViewBinding(AdvertisementActivity target) {
    // Uses the window's decor view as the search root, so every id must exist in the activity's
    // content layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AdvertisementActivity_ViewBinding(final AdvertisementActivity target, View source) {
    this.target = target;

    View view;
    target.headRightTitle = Utils.findRequiredViewAsType(source, R.id.head_right_title, "field 'headRightTitle'", TextView.class);
    target.prsDetailPullToRefresh = Utils.findRequiredViewAsType(source, R.id.activity_home_advertisement_detail_pull_to_refresh, "field 'prsDetailPullToRefresh'", PullToRefreshScrollView.class);
    view = Utils.findRequiredView(source, R.id.btn_detail_send, "field 'btnDetailSend' and method 'onViewClicked'");
    target.btnDetailSend = Utils.castView(view, R.id.btn_detail_send, "field 'btnDetailSend'", Button.class);
    btnDetailSendView = view;
    // Rapid repeated taps are filtered before they reach onViewClicked, which reduces duplicate
    // comment requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.etDetailInput = Utils.findRequiredViewAsType(source, R.id.et_detail_input, "field 'etDetailInput'", EditText.class);
    target.rl_comment_input = Utils.findRequiredViewAsType(source, R.id.rl_comment_input, "field 'rl_comment_input'", RelativeLayout.class);

    Context context = source.getContext();
    // Fills the string-resource field from the source view's context.
    target.title = context.getResources().getString(R.string.circle_advertisement);
  }

  @Override
  @CallSuper
  public void unbind() {
    AdvertisementActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.headRightTitle = null;
    target.prsDetailPullToRefresh = null;
    target.btnDetailSend = null;
    target.etDetailInput = null;
    target.rl_comment_input = null;

    // Removing the listener drops the button's reference back to the activity.
    btnDetailSendView.setOnClickListener(null);
    btnDetailSendView = null;
  }
}
