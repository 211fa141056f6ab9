/*
 * Connects the user profile screen's view fields to views found by id and routes clicks on
 * thirteen views to the activity's onClicks method. Seven of those views are also stored in
 * activity fields. The other six are held only by this binding, in the private View fields, so
 * unbind can later detach their listeners. The constructor does all lookups and listener setup.
 * unbind clears every activity field first, then removes and drops each stored listener.
 */
package com.my.organizat.xiangyuproject.ui.activity.homeencounter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.my.organizat.xiangyuproject.R;
import com.my.organizat.xiangyuproject.widget.HorizontalListView;
import com.my.organizat.xiangyuproject.widget.TranslucentActionBar;
import com.my.organizat.xiangyuproject.widget.TranslucentScrollView;
import com.zhy.view.flowlayout.TagFlowLayout;

import me.next.tagview.TagCloudView;

public class EncounterTAActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind. A null value marks the binding as already
   * released.
   */
  private EncounterTAActivity target;

  /**
   * Each field below keeps one clickable view so unbind can remove its listener, including views
   * the activity never stores.
   */
  private View cloudView;
  private View attentionView;
  private View fansView;
  private View laudView;
  private View integralView;
  private View layoutEditView;
  private View layoutMake1View;
  private View makeFriendsLayoutView;
  private View dynamicLayoutView;
  private View recordingLayoutView;
  private View attentionButtonView;
  private View giftButtonView;
  private View addNewsButtonView;

  @UiThread
  public EncounterTAActivity_ViewBinding(EncounterTAActivity target) {
    // Uses the window decor view as the search root, so lookups cover the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EncounterTAActivity_ViewBinding(final EncounterTAActivity target, View source) {
    this.target = target;

    // taView is bound as a plain View, so it is found without any type check.
    target.taView = Utils.findRequiredView(source, R.id.ta_bottom, "field 'taView'");
    target.translucentActionBar = Utils.findRequiredViewAsType(source, R.id.actionBar, "field 'translucentActionBar'", TranslucentActionBar.class);
    target.translucentScrollView = Utils.findRequiredViewAsType(source, R.id.contentScrollView, "field 'translucentScrollView'", TranslucentScrollView.class);
    target.convenientBanner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'convenientBanner'", ConvenientBanner.class);
    // The error text names both the field and the method, so a missing ta_cloud view reports both
    // of its uses.
    View view = Utils.findRequiredView(source, R.id.ta_cloud, "field 'cloudNumber' and method 'onClicks'");
    // castView type-checks the view already found instead of searching the layout a second time.
    target.cloudNumber = Utils.castView(view, R.id.ta_cloud, "field 'cloudNumber'", TextView.class);
    cloudView = view;
    // Each listener passes the clicked view to the same onClicks method. DebouncingOnClickListener
    // drops rapid repeat clicks before doClick runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicks(p0);
      }
    });
    // The local view variable is reused for each clickable lookup. Each result is copied into its
    // own field before the next lookup overwrites it.
    view = Utils.findRequiredView(source, R.id.ta_attention, "field 'attentionNumber' and method 'onClicks'");
    target.attentionNumber = Utils.castView(view, R.id.ta_attention, "field 'attentionNumber'", TextView.class);
    attentionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicks(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ta_fans, "field 'fansNumber' and method 'onClicks'");
    target.fansNumber = Utils.castView(view, R.id.ta_fans, "field 'fansNumber'", TextView.class);
    fansView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicks(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ta_laud, "field 'laudNumber' and method 'onClicks'");
    target.laudNumber = Utils.castView(view, R.id.ta_laud, "field 'laudNumber'", TextView.class);
    laudView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicks(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ta_integral, "field 'integralNumber' and method 'onClicks'");
    target.integralNumber = Utils.castView(view, R.id.ta_integral, "field 'integralNumber'", TextView.class);
    integralView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicks(p0);
      }
    });
    // These views are bound for display only and get no click listener.
    target.horizontalListView = Utils.findRequiredViewAsType(source, R.id.ta_visitors, "field 'horizontalListView'", HorizontalListView.class);
    target.tv_tv_nickname = Utils.findRequiredViewAsType(source, R.id.meet_tv_nickname, "field 'tv_tv_nickname'", TextView.class);
    target.tv_grade = Utils.findRequiredViewAsType(source, R.id.meet_tv_grade, "field 'tv_grade'", TextView.class);
    target.tv_user_name = Utils.findRequiredViewAsType(source, R.id.ta_tv_user_name, "field 'tv_user_name'", TextView.class);
    target.tv_user_birthday = Utils.findRequiredViewAsType(source, R.id.ta_tv_user_birthday, "field 'tv_user_birthday'", TextView.class);
    target.tv_user_residence = Utils.findRequiredViewAsType(source, R.id.ta_tv_user_residence, "field 'tv_user_residence'", TextView.class);
    target.tv_user_occupation = Utils.findRequiredViewAsType(source, R.id.ta_tv_user_occupation, "field 'tv_user_occupation'", TextView.class);
    target.tv_user_school = Utils.findRequiredViewAsType(source, R.id.ta_tv_user_school, "field 'tv_user_school'", TextView.class);
    target.tv_user_domicile = Utils.findRequiredViewAsType(source, R.id.ta_tv_user_domicile, "field 'tv_user_domicile'", TextView.class);
    target.tagFlowLayout = Utils.findRequiredViewAsType(source, R.id.tag_layout, "field 'tagFlowLayout'", TagFlowLayout.class);
    target.tv_signature = Utils.findRequiredViewAsType(source, R.id.ta_signature, "field 'tv_signature'", TextView.class);
    target.tagCloudView = Utils.findRequiredViewAsType(source, R.id.tag_cloud_view, "field 'tagCloudView'", TagCloudView.class);
    target.tv_attention = Utils.findRequiredViewAsType(source, R.id.ta_tv_attention, "field 'tv_attention'", TextView.class);
    // The edit-profile layout is both stored and clickable, like the five counters above.
    view = Utils.findRequiredView(source, R.id.ll_edit_data, "field 'layoutEdit' and method 'onClicks'");
    target.layoutEdit = Utils.castView(view, R.id.ll_edit_data, "field 'layoutEdit'", LinearLayout.class);
    layoutEditView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicks(p0);
      }
    });
    target.tv_add_news = Utils.findRequiredViewAsType(source, R.id.ta_tv_add_news, "field 'tv_add_news'", TextView.class);
    // Only makeFriendsView1 in this group gets a click listener. makeFriendsView and
    // makeFriendsView2 are stored without one.
    target.makeFriendsView = Utils.findRequiredViewAsType(source, R.id.make_friends_view, "field 'makeFriendsView'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.layout_make1, "field 'makeFriendsView1' and method 'onClicks'");
    target.makeFriendsView1 = Utils.castView(view, R.id.layout_make1, "field 'makeFriendsView1'", LinearLayout.class);
    layoutMake1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicks(p0);
      }
    });
    target.makeFriendsView2 = Utils.findRequiredViewAsType(source, R.id.layout_make2, "field 'makeFriendsView2'", LinearLayout.class);
    // Click-only views from here on: the activity has no field for them, so the private View
    // fields are the only references unbind can use.
    view = Utils.findRequiredView(source, R.id.ta_layout_make_friends, "method 'onClicks'");
    makeFriendsLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicks(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ta_layout_dynamic, "method 'onClicks'");
    dynamicLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicks(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ta_layout_recording, "method 'onClicks'");
    recordingLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicks(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ta_button_attention, "method 'onClicks'");
    attentionButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicks(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ta_button_gift, "method 'onClicks'");
    giftButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicks(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ta_button_add_news, "method 'onClicks'");
    addNewsButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicks(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    EncounterTAActivity target = this.target;
    // A second unbind fails here because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears every activity field bound in the constructor, including those without click
    // listeners.
    target.taView = null;
    target.translucentActionBar = null;
    target.translucentScrollView = null;
    target.convenientBanner = null;
    target.cloudNumber = null;
    target.attentionNumber = null;
    target.fansNumber = null;
    target.laudNumber = null;
    target.integralNumber = null;
    target.horizontalListView = null;
    target.tv_tv_nickname = null;
    target.tv_grade = null;
    target.tv_user_name = null;
    target.tv_user_birthday = null;
    target.tv_user_residence = null;
    target.tv_user_occupation = null;
    target.tv_user_school = null;
    target.tv_user_domicile = null;
    target.tagFlowLayout = null;
    target.tv_signature = null;
    target.tagCloudView = null;
    target.tv_attention = null;
    target.layoutEdit = null;
    target.tv_add_news = null;
    target.makeFriendsView = null;
    target.makeFriendsView1 = null;
    target.makeFriendsView2 = null;

    // The anonymous listeners capture the final target parameter, so removing them stops these
    // views from holding the activity after unbind.
    cloudView.setOnClickListener(null);
    cloudView = null;
    attentionView.setOnClickListener(null);
    attentionView = null;
    fansView.setOnClickListener(null);
    fansView = null;
    laudView.setOnClickListener(null);
    laudView = null;
    integralView.setOnClickListener(null);
    integralView = null;
    layoutEditView.setOnClickListener(null);
    layoutEditView = null;
    layoutMake1View.setOnClickListener(null);
    layoutMake1View = null;
    makeFriendsLayoutView.setOnClickListener(null);
    makeFriendsLayoutView = null;
    dynamicLayoutView.setOnClickListener(null);
    dynamicLayoutView = null;
    recordingLayoutView.setOnClickListener(null);
    recordingLayoutView = null;
    attentionButtonView.setOnClickListener(null);
    attentionButtonView = null;
    giftButtonView.setOnClickListener(null);
    giftButtonView = null;
    // The thirteenth and last stored view. Each one stored in the constructor is released here.
    addNewsButtonView.setOnClickListener(null);
    addNewsButtonView = null;
  }
}
