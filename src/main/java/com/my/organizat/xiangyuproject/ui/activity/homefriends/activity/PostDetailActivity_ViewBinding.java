/*
 * Connects the post detail activity's layout to its fields and click handling. The constructor
 * runs top to bottom: it looks up each view by id under the source root and stores it in the
 * activity. Four views get debounced click listeners that call back into the activity's
 * onViewClicked; three pass the clicked view, and the avatar calls the overload with no argument.
 * The clickable views are also held in private fields. That lets unbind null every bound activity
 * field, then detach those listeners and release the activity.
 */
package com.my.organizat.xiangyuproject.ui.activity.homefriends.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.my.organizat.xiangyuproject.R;
import com.my.organizat.xiangyuproject.widget.PullToRefreshNestedScrollView;

import me.next.tagview.TagCloudView;

import preview.NineGridView;

public class PostDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by the first unbind; null means the bindings are gone.
   */
  private PostDetailActivity target;

  /**
   * Listener owners kept only for detaching in unbind; collectedFrameView has no matching activity
   * field.
   */
  private View ivAvatarView;
  private View vTypeView;
  private View collectedFrameView;
  private View btnDetailSendView;

  @UiThread
  public PostDetailActivity_ViewBinding(PostDetailActivity target) {
    // Searches from the decor view, so call this after the content view is in place; otherwise the
    // first required lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PostDetailActivity_ViewBinding(final PostDetailActivity target, View source) {
    this.target = target;

    View view;
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'scrollView'", PullToRefreshNestedScrollView.class);
    // Looked up once and then cast, since the view is both assigned and made clickable. A missing
    // id or a view that is not an ImageView throws IllegalStateException with the quoted
    // description.
    view = Utils.findRequiredView(source, R.id.avatars, "field 'ivAvatar' and method 'onViewClicked'");
    target.ivAvatar = Utils.castView(view, R.id.avatars, "field 'ivAvatar'", ImageView.class);
    ivAvatarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Unlike the other three handlers, this calls the no-argument onViewClicked, so the
        // activity receives no view here. Changing avatar handling means editing that overload,
        // not the View-taking one.
        target.onViewClicked();
      }
    });
    target.tvName = Utils.findRequiredViewAsType(source, R.id.name, "field 'tvName'", TextView.class);
    target.tvLvl = Utils.findRequiredViewAsType(source, R.id.lvl, "field 'tvLvl'", TextView.class);
    view = Utils.findRequiredView(source, R.id.type, "field 'vType' and method 'onViewClicked'");
    // Stored as a plain View with no cast, so any view type under this id satisfies the binding.
    target.vType = view;
    vTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The checkbox gets no listener in this binding; the separate collected_frame view bound at
    // the end is the clickable one.
    target.cbCollected = Utils.findRequiredViewAsType(source, R.id.collected, "field 'cbCollected'", CheckBox.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.time, "field 'tvTime'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'tvTitle'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.content, "field 'tvContent'", TextView.class);
    // Library grid and tag views are type-checked on lookup like the platform widgets, so
    // switching one to another class in the layout fails at bind time.
    target.ngvImages = Utils.findRequiredViewAsType(source, R.id.images, "field 'ngvImages'", NineGridView.class);
    target.tvLike = Utils.findRequiredViewAsType(source, R.id.like, "field 'tvLike'", TextView.class);
    target.tcvMyBaseInfo = Utils.findRequiredViewAsType(source, R.id.my_base_info, "field 'tcvMyBaseInfo'", TagCloudView.class);
    target.tcvMyLabel = Utils.findRequiredViewAsType(source, R.id.my_label, "field 'tcvMyLabel'", TagCloudView.class);
    target.tcvMySelfEvaluation = Utils.findRequiredViewAsType(source, R.id.my_self_evaluation, "field 'tcvMySelfEvaluation'", TagCloudView.class);
    target.tcvTaBaseInfo = Utils.findRequiredViewAsType(source, R.id.ta_base_info, "field 'tcvTaBaseInfo'", TagCloudView.class);
    target.tcvTaLabel = Utils.findRequiredViewAsType(source, R.id.ta_label, "field 'tcvTaLabel'", TagCloudView.class);
    target.tcvTaType = Utils.findRequiredViewAsType(source, R.id.ta_type, "field 'tcvTaType'", TagCloudView.class);
    target.tcvTaAppearance = Utils.findRequiredViewAsType(source, R.id.ta_appearance, "field 'tcvTaAppearance'", TagCloudView.class);
    target.tvOtherInfo = Utils.findRequiredViewAsType(source, R.id.other_info, "field 'tvOtherInfo'", TextView.class);
    target.wonderfulCommentsCount = Utils.findRequiredViewAsType(source, R.id.wonderful_comments_count, "field 'wonderfulCommentsCount'", TextView.class);
    target.rvSplendidComments = Utils.findRequiredViewAsType(source, R.id.splendid_comments, "field 'rvSplendidComments'", RecyclerView.class);
    target.tvLatestCommentsCount = Utils.findRequiredViewAsType(source, R.id.latest_comments_count, "field 'tvLatestCommentsCount'", TextView.class);
    target.rvLatestComments = Utils.findRequiredViewAsType(source, R.id.latest_comments, "field 'rvLatestComments'", RecyclerView.class);
    target.llRoot = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'llRoot'", LinearLayout.class);
    target.llInput = Utils.findRequiredViewAsType(source, R.id.ll_input, "field 'llInput'", RelativeLayout.class);
    target.etReply = Utils.findRequiredViewAsType(source, R.id.reply, "field 'etReply'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_sends, "field 'btnDetailSend' and method 'onViewClicked'");
    target.btnDetailSend = Utils.castView(view, R.id.btn_sends, "field 'btnDetailSend'", Button.class);
    btnDetailSendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.headRightTitle = Utils.findRequiredViewAsType(source, R.id.head_right_title, "field 'headRightTitle'", TextView.class);
    // Bound for its click only, so the description names just the method and the activity gets no
    // field for it.
    view = Utils.findRequiredView(source, R.id.collected_frame, "method 'onViewClicked'");
    collectedFrameView = view;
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
    PostDetailActivity target = this.target;
    // A second call throws IllegalStateException because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops the activity's references to every bound view so none of them is held after unbind.
    target.scrollView = null;
    target.ivAvatar = null;
    target.tvName = null;
    target.tvLvl = null;
    target.vType = null;
    target.cbCollected = null;
    target.tvTime = null;
    target.tvTitle = null;
    target.tvContent = null;
    target.ngvImages = null;
    target.tvLike = null;
    target.tcvMyBaseInfo = null;
    target.tcvMyLabel = null;
    target.tcvMySelfEvaluation = null;
    target.tcvTaBaseInfo = null;
    target.tcvTaLabel = null;
    target.tcvTaType = null;
    target.tcvTaAppearance = null;
    target.tvOtherInfo = null;
    target.wonderfulCommentsCount = null;
    target.rvSplendidComments = null;
    target.tvLatestCommentsCount = null;
    target.rvLatestComments = null;
    target.llRoot = null;
    target.llInput = null;
    target.etReply = null;
    target.btnDetailSend = null;
    target.headRightTitle = null;

    // Each listener is removed before its field is nulled because that field is this binding's
    // only reference to the view.
    ivAvatarView.setOnClickListener(null);
    ivAvatarView = null;
    vTypeView.setOnClickListener(null);
    vTypeView = null;
    btnDetailSendView.setOnClickListener(null);
    btnDetailSendView = null;
    collectedFrameView.setOnClickListener(null);
    collectedFrameView = null;
  }
}
