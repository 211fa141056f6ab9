/*
 * Binds HomeUserInfoFragment's views. Twenty-three view fields are filled from the given root,
 * sixteen views send clicks to the fragment's one onViewClicked handler, and two strings are read
 * from resources into fields. Eleven of the clicked views are also fields, while the five ll_ rows
 * are click-only. unbind nulls the fields, then removes and drops every listener, and a second
 * call throws because target is already null.
 */
package com.my.organizat.xiangyuproject.ui.fragment;

import android.content.Context;
import android.content.res.Resources;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.my.organizat.xiangyuproject.R;
import com.my.organizat.xiangyuproject.widget.HorizentalProgress;

/** Hand-written ButterKnife 8.8.1 binding for HomeUserInfoFragment. */
public class HomeUserInfoFragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; null marks the binding as already cleared.
   */
  private HomeUserInfoFragment target;

  /**
   * These are the sixteen clicked views, held so unbind can detach their listeners; the five ll_
   * rows can be reached only through these.
   */
  private View ivMsgView;
  private View mainUserPortraitView;
  private View tvMyPublishView;
  private View tvSignView;
  private View tvMyOrderView;
  private View tvMySocialView;
  private View tvMyActivitiesView;
  private View tvMySystemSettingView;
  private View tvMyShieldingView;
  private View tvMyBlacklistView;
  private View tvQuiteView;
  private View llCharmView;
  private View llFocusView;
  private View llFansView;
  private View llFriendsView;
  private View llCreditsView;

  /**
   * Only the root-view form exists here: the caller supplies the fragment's inflated view. Every
   * required id must be inside that view, or binding throws IllegalStateException naming the field
   * or method.
   */
  @UiThread
  public HomeUserInfoFragment_ViewBinding(final HomeUserInfoFragment target, View source) {
    this.target = target;

    View view;
    // mainUserIvCircleTip and the other display-only views get a type check but no listener.
    target.mainUserIvCircleTip = Utils.findRequiredViewAsType(source, R.id.main_user_iv_circle_tip, "field 'mainUserIvCircleTip'", ImageView.class);
    // Views that are both fields and click targets are found once and then cast, so the field and
    // the listener's view are the same object.
    view = Utils.findRequiredView(source, R.id.iv_msg, "field 'ivMsg' and method 'onViewClicked'");
    target.ivMsg = Utils.castView(view, R.id.iv_msg, "field 'ivMsg'", ImageView.class);
    ivMsgView = view;
    // The debounced listener drops a repeat click that arrives before the previous one has been
    // handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All sixteen listeners call the same handler and pass it the tapped view so it can tell
        // them apart.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.main_user_portrait, "field 'mainUserPortrait' and method 'onViewClicked'");
    target.mainUserPortrait = Utils.castView(view, R.id.main_user_portrait, "field 'mainUserPortrait'", ImageView.class);
    mainUserPortraitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // ivUnclearImg, tvLevel and tvNickName are display-only: they are typed as ImageView or
    // TextView and never clicked through this binding.
    target.ivUnclearImg = Utils.findRequiredViewAsType(source, R.id.iv_unclear_img, "field 'ivUnclearImg'", ImageView.class);
    target.tvLevel = Utils.findRequiredViewAsType(source, R.id.tv_level, "field 'tvLevel'", TextView.class);
    target.tvNickName = Utils.findRequiredViewAsType(source, R.id.tv_nickname, "field 'tvNickName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_home_user_main_my_publish, "field 'tvMyPublish' and method 'onViewClicked'");
    target.tvMyPublish = Utils.castView(view, R.id.tv_home_user_main_my_publish, "field 'tvMyPublish'", TextView.class);
    tvMyPublishView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The type check here needs the view under pg_level to be a HorizentalProgress or a subclass.
    target.pgLevel = Utils.findRequiredViewAsType(source, R.id.pg_level, "field 'pgLevel'", HorizentalProgress.class);
    target.llNameLevel = Utils.findRequiredViewAsType(source, R.id.ll_name_level, "field 'llNameLevel'", LinearLayout.class);
    // The five texts below, tvCharm through tvFocus, are display-only fields with no listener.
    target.tvCharm = Utils.findRequiredViewAsType(source, R.id.tv_charm, "field 'tvCharm'", TextView.class);
    target.tvFriends = Utils.findRequiredViewAsType(source, R.id.tv_friends, "field 'tvFriends'", TextView.class);
    target.tvCredits = Utils.findRequiredViewAsType(source, R.id.tv_credits, "field 'tvCredits'", TextView.class);
    target.tvFans = Utils.findRequiredViewAsType(source, R.id.tv_fans, "field 'tvFans'", TextView.class);
    target.tvFocus = Utils.findRequiredViewAsType(source, R.id.tv_focus, "field 'tvFocus'", TextView.class);
    // The id is tv_signs while the field is tvSign; the error text names the field.
    view = Utils.findRequiredView(source, R.id.tv_signs, "field 'tvSign' and method 'onViewClicked'");
    target.tvSign = Utils.castView(view, R.id.tv_signs, "field 'tvSign'", TextView.class);
    tvSignView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.layoutUser = Utils.findRequiredViewAsType(source, R.id.layout_user, "field 'layoutUser'", ScrollView.class);
    // From here to tvQuite, seven texts follow the same find, cast, store and listen sequence.
    view = Utils.findRequiredView(source, R.id.tv_my_order, "field 'tvMyOrder' and method 'onViewClicked'");
    target.tvMyOrder = Utils.castView(view, R.id.tv_my_order, "field 'tvMyOrder'", TextView.class);
    tvMyOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_my_social, "field 'tvMySocial' and method 'onViewClicked'");
    target.tvMySocial = Utils.castView(view, R.id.tv_my_social, "field 'tvMySocial'", TextView.class);
    tvMySocialView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_my_activities, "field 'tvMyActivities' and method 'onViewClicked'");
    target.tvMyActivities = Utils.castView(view, R.id.tv_my_activities, "field 'tvMyActivities'", TextView.class);
    tvMyActivitiesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_my_system_setting, "field 'tvMySystemSetting' and method 'onViewClicked'");
    target.tvMySystemSetting = Utils.castView(view, R.id.tv_my_system_setting, "field 'tvMySystemSetting'", TextView.class);
    tvMySystemSettingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_my_shielding, "field 'tvMyShielding' and method 'onViewClicked'");
    target.tvMyShielding = Utils.castView(view, R.id.tv_my_shielding, "field 'tvMyShielding'", TextView.class);
    tvMyShieldingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_my_blacklist, "field 'tvMyBlacklist' and method 'onViewClicked'");
    target.tvMyBlacklist = Utils.castView(view, R.id.tv_my_blacklist, "field 'tvMyBlacklist'", TextView.class);
    tvMyBlacklistView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tvQuite is the last view that is both a field and a click target; the rows after it have no
    // field.
    view = Utils.findRequiredView(source, R.id.tv_quite, "field 'tvQuite' and method 'onViewClicked'");
    target.tvQuite = Utils.castView(view, R.id.tv_quite, "field 'tvQuite'", TextView.class);
    tvQuiteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The five ll_ rows are click-only. The fragment has no field for them, so their listeners are
    // removed only through the references kept here.
    view = Utils.findRequiredView(source, R.id.ll_charm, "method 'onViewClicked'");
    llCharmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_focus, "method 'onViewClicked'");
    llFocusView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_fans, "method 'onViewClicked'");
    llFansView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_friends, "method 'onViewClicked'");
    llFriendsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_credits, "method 'onViewClicked'");
    llCreditsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });

    // The strings come from the root view's context and are read once at bind time; unbind leaves
    // these two fields set, since they hold no views.
    Context context = source.getContext();
    Resources res = context.getResources();
    target.my_shielding = res.getString(R.string.my_shielding);
    target.my_blacklist = res.getString(R.string.my_blacklist);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeUserInfoFragment target = this.target;
    // Checking and clearing target first means a repeated unbind fails fast before touching any
    // field.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every view field set in the constructor is nulled here, twenty-three in all, in the order
    // they were bound.
    target.mainUserIvCircleTip = null;
    target.ivMsg = null;
    target.mainUserPortrait = null;
    target.ivUnclearImg = null;
    target.tvLevel = null;
    target.tvNickName = null;
    target.tvMyPublish = null;
    target.pgLevel = null;
    target.llNameLevel = null;
    target.tvCharm = null;
    target.tvFriends = null;
    target.tvCredits = null;
    target.tvFans = null;
    target.tvFocus = null;
    target.tvSign = null;
    target.layoutUser = null;
    target.tvMyOrder = null;
    target.tvMySocial = null;
    target.tvMyActivities = null;
    target.tvMySystemSetting = null;
    target.tvMyShielding = null;
    target.tvMyBlacklist = null;
    target.tvQuite = null;

    // Removing each listener matters because the listener holds the fragment, and the views could
    // otherwise keep calling onViewClicked after unbind.
    ivMsgView.setOnClickListener(null);
    // Dropping the reference too lets the view be released with the fragment's view tree even if
    // this binding object is still held.
    ivMsgView = null;
    mainUserPortraitView.setOnClickListener(null);
    mainUserPortraitView = null;
    tvMyPublishView.setOnClickListener(null);
    tvMyPublishView = null;
    tvSignView.setOnClickListener(null);
    tvSignView = null;
    tvMyOrderView.setOnClickListener(null);
    tvMyOrderView = null;
    tvMySocialView.setOnClickListener(null);
    tvMySocialView = null;
    tvMyActivitiesView.setOnClickListener(null);
    tvMyActivitiesView = null;
    tvMySystemSettingView.setOnClickListener(null);
    tvMySystemSettingView = null;
    tvMyShieldingView.setOnClickListener(null);
    tvMyShieldingView = null;
    tvMyBlacklistView.setOnClickListener(null);
    tvMyBlacklistView = null;
    tvQuiteView.setOnClickListener(null);
    tvQuiteView = null;
    // The click-only rows are cleared the same way; without these fields nothing else could reach
    // their listeners.
    llCharmView.setOnClickListener(null);
    llCharmView = null;
    llFocusView.setOnClickListener(null);
    llFocusView = null;
    llFansView.setOnClickListener(null);
    llFansView = null;
    llFriendsView.setOnClickListener(null);
    llFriendsView = null;
    // After the last row is cleared, this binding holds no views or target and cannot be reused.
    llCreditsView.setOnClickListener(null);
    llCreditsView = null;
  }
}
