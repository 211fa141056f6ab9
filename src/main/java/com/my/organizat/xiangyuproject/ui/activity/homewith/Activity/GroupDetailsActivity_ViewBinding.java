/*
 * Binds the group details screen to GroupDetailsActivity. Nine views are stored in the activity's
 * fields, and six views send clicks to the one onViewClicked. Four of those six are also activity
 * fields, while the group_tv_all and group_layout_name views are clicked only and are kept solely
 * in this object. Unbind nulls the nine fields, then removes the six listeners, and it can run
 * only once.
 */
package com.my.organizat.xiangyuproject.ui.activity.homewith.Activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.my.organizat.xiangyuproject.R;
import com.my.organizat.xiangyuproject.widget.NonScrollGridView;
import com.my.organizat.xiangyuproject.widget.StretchScrollView;

/** Hand-written ButterKnife 8.8.1 binding for GroupDetailsActivity. */
public class GroupDetailsActivity_ViewBinding implements Unbinder {
  private GroupDetailsActivity target;

  /**
   * One field per clicked view, kept only so unbind can detach each listener.
   */
  private View textDescriptionView;
  private View imageGroupAvatarView;
  private View imgSwitchView;
  private View buttongroupView;
  private View groupTvAllView;
  private View groupLayoutNameView;

  @UiThread
  public GroupDetailsActivity_ViewBinding(GroupDetailsActivity target) {
    // The decor view must already hold the layout, or the first required lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GroupDetailsActivity_ViewBinding(final GroupDetailsActivity target, View source) {
    this.target = target;

    View view;
    // The scroll and grid views use the project's own StretchScrollView and NonScrollGridView
    // types, and castView throws if the layout holds any other class under these ids.
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.group_scrollView, "field 'scrollView'", StretchScrollView.class);
    target.gridView = Utils.findRequiredViewAsType(source, R.id.group_avatar, "field 'gridView'", NonScrollGridView.class);
    // The field name textGroupNmae is used as spelled, so renaming it in the activity means
    // changing it here and in unbind too.
    target.textGroupNmae = Utils.findRequiredViewAsType(source, R.id.group_tv_name, "field 'textGroupNmae'", TextView.class);
    // For a view that is both a field and a click source, one findRequiredView call feeds
    // castView, the stored view and the listener, so all three refer to the same instance.
    view = Utils.findRequiredView(source, R.id.group_tv_description, "field 'textDescription' and method 'onViewClicked'");
    target.textDescription = Utils.castView(view, R.id.group_tv_description, "field 'textDescription'", TextView.class);
    textDescriptionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.group_iv_avatar, "field 'imageGroupAvatar' and method 'onViewClicked'");
    target.imageGroupAvatar = Utils.castView(view, R.id.group_iv_avatar, "field 'imageGroupAvatar'", ImageView.class);
    imageGroupAvatarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.group_switch, "field 'imgSwitch' and method 'onViewClicked'");
    target.imgSwitch = Utils.castView(view, R.id.group_switch, "field 'imgSwitch'", ImageView.class);
    imgSwitchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The message layout and the more-view container are looked up but get no click handlers here.
    target.relativeLayout = Utils.findRequiredViewAsType(source, R.id.group_message, "field 'relativeLayout'", RelativeLayout.class);
    target.MoreView = Utils.findRequiredViewAsType(source, R.id.group_more_view, "field 'MoreView'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.group_but_create, "field 'buttongroup' and method 'onViewClicked'");
    target.buttongroup = Utils.castView(view, R.id.group_but_create, "field 'buttongroup'", Button.class);
    buttongroupView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // group_tv_all has no activity field, so groupTvAllView is the only reference unbind has to
    // it.
    view = Utils.findRequiredView(source, R.id.group_tv_all, "method 'onViewClicked'");
    groupTvAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.group_layout_name, "method 'onViewClicked'");
    groupLayoutNameView = view;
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
    GroupDetailsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is set to null before anything else, so a second unbind throws at the check above.
    this.target = null;

    target.scrollView = null;
    target.gridView = null;
    target.textGroupNmae = null;
    target.textDescription = null;
    target.imageGroupAvatar = null;
    target.imgSwitch = null;
    target.relativeLayout = null;
    target.MoreView = null;
    target.buttongroup = null;

    // Listeners are removed after the fields; each one holds the final target, so leaving it
    // attached would keep the activity reachable from its view.
    textDescriptionView.setOnClickListener(null);
    textDescriptionView = null;
    imageGroupAvatarView.setOnClickListener(null);
    imageGroupAvatarView = null;
    imgSwitchView.setOnClickListener(null);
    imgSwitchView = null;
    buttongroupView.setOnClickListener(null);
    buttongroupView = null;
    groupTvAllView.setOnClickListener(null);
    groupTvAllView = null;
    groupLayoutNameView.setOnClickListener(null);
    groupLayoutNameView = null;
  }
}
