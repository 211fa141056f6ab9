/*
 * Fills PublishActivity's twelve view fields, attaches the same onViewClicked(View) handler to
 * four of them, and sets the activity's right string from resources. The four clicked views carry
 * the ids head_right_title, rl_location, iv_is_public and iv_is_agree_to_recommend and are also
 * stored as fields; the other eight are fields only. unbind() nulls all twelve fields, then
 * removes the four listeners, and throws if run twice.
 */
package com.my.organizat.xiangyuproject.ui.activity.homefind;

import android.content.Context;
import android.content.res.Resources;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.my.organizat.xiangyuproject.R;
import com.my.organizat.xiangyuproject.widget.NonScrollGridView;

/** Binds the views and clicks of PublishActivity; unbind releases them. */
public class PublishActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which uses that null to reject a second call.
   */
  private PublishActivity target;

  /**
   * These four hold the clicked views for unbind; each is the same instance assigned to one of the
   * activity's fields.
   */
  private View view2131755244;

  private View view2131755758;

  private View view2131755761;

  private View view2131755763;

  @UiThread
  public PublishActivity_ViewBinding(PublishActivity target) {
    // Uses the window's decor view as the search root, so setContentView must have run first or
    // the first required lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PublishActivity_ViewBinding(final PublishActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws IllegalStateException quoting its description if the id is
    // missing or the view is not of the given class.
    target.ivAddVideo = Utils.findRequiredViewAsType(source, R.id.iv_add_video, "field 'ivAddVideo'", ImageView.class);
    target.etInput = Utils.findRequiredViewAsType(source, R.id.et_input, "field 'etInput'", EditText.class);
    target.tvInputSize = Utils.findRequiredViewAsType(source, R.id.tv_input_size, "field 'tvInputSize'", TextView.class);
    target.nsvAddPic = Utils.findRequiredViewAsType(source, R.id.nsv_add_pic, "field 'nsvAddPic'", NonScrollGridView.class);
    target.imgDelete = Utils.findRequiredViewAsType(source, R.id.img_delete, "field 'imgDelete'", ImageView.class);
    // For views that are both fields and click targets, findRequiredView fetches the view once and
    // castView checks its type, so a wrong type fails with the field's name in the message.
    view = Utils.findRequiredView(source, R.id.head_right_title, "field 'headRightTitle' and method 'onViewClicked'");
    target.headRightTitle = Utils.castView(view, R.id.head_right_title, "field 'headRightTitle'", TextView.class);
    view2131755244 = view;
    // All four listeners debounce through one shared flag, so taps on two of these views within
    // one main-thread pass reach onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvLocation = Utils.findRequiredViewAsType(source, R.id.tv_location, "field 'tvLocation'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_location, "field 'rlLocation' and method 'onViewClicked'");
    target.rlLocation = Utils.castView(view, R.id.rl_location, "field 'rlLocation'", RelativeLayout.class);
    view2131755758 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_is_public, "field 'ivIsPublic' and method 'onViewClicked'");
    target.ivIsPublic = Utils.castView(view, R.id.iv_is_public, "field 'ivIsPublic'", ImageView.class);
    view2131755761 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // rlIsPublic is a separate view from ivIsPublic and is stored without a listener, so taps on
    // the row outside the image are not handled by this binding.
    target.rlIsPublic = Utils.findRequiredViewAsType(source, R.id.rl_is_public, "field 'rlIsPublic'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_is_agree_to_recommend, "field 'ivIsAgreeToRecommend' and method 'onViewClicked'");
    target.ivIsAgreeToRecommend = Utils.castView(view, R.id.iv_is_agree_to_recommend, "field 'ivIsAgreeToRecommend'", ImageView.class);
    view2131755763 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlIsAgreeToRecommend = Utils.findRequiredViewAsType(source, R.id.rl_is_agree_to_recommend, "field 'rlIsAgreeToRecommend'", RelativeLayout.class);
    Context context = source.getContext();
    Resources res = context.getResources();
    // right is read from resources rather than from a layout view, and unbind does not clear it.
    target.right = res.getString(R.string.circle_of_friend_publish);
  }

  @Override
  @CallSuper
  public void unbind() {
    PublishActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivAddVideo = null;
    target.etInput = null;
    target.tvInputSize = null;
    target.nsvAddPic = null;
    target.imgDelete = null;
    target.headRightTitle = null;
    target.tvLocation = null;
    target.rlLocation = null;
    target.ivIsPublic = null;
    target.rlIsPublic = null;
    target.ivIsAgreeToRecommend = null;
    target.rlIsAgreeToRecommend = null;

    // The listeners capture target, so they are detached here through the binding's own
    // references, which stay valid after the activity's fields are nulled.
    view2131755244.setOnClickListener(null);
    view2131755244 = null;
    view2131755758.setOnClickListener(null);
    view2131755758 = null;
    view2131755761.setOnClickListener(null);
    view2131755761 = null;
    view2131755763.setOnClickListener(null);
    view2131755763 = null;
  }
}
