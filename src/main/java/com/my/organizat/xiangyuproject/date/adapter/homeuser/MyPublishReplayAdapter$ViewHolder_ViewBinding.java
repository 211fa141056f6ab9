/*
 * Attaches the four text views of a reply row to a MyPublishReplayAdapter.ViewHolder and detaches
 * them on unbind. The constructor looks up each id in the row view and fails if any is missing or
 * of another type. unbind nulls the stored target before clearing the same fields, so a second
 * call throws IllegalStateException.
 */
package com.my.organizat.xiangyuproject.date.adapter.homeuser;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.my.organizat.xiangyuproject.R;

public class MyPublishReplayAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until the first unbind call.
   */
  private MyPublishReplayAdapter.ViewHolder target;

  @UiThread
  public MyPublishReplayAdapter$ViewHolder_ViewBinding(MyPublishReplayAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tvAdapterReplayContent = Utils.findRequiredViewAsType(source, R.id.tv_adapter_replay_content, "field 'tvAdapterReplayContent'", TextView.class);
    target.tvAdapterReplayMemberName = Utils.findRequiredViewAsType(source, R.id.tv_adapter_replay_member_name, "field 'tvAdapterReplayMemberName'", TextView.class);
    target.tvAdapterReplayTimeBroken = Utils.findRequiredViewAsType(source, R.id.tv_adapter_replay_time_broken, "field 'tvAdapterReplayTimeBroken'", TextView.class);
    target.tvAdapterReplayTime = Utils.findRequiredViewAsType(source, R.id.tv_adapter_replay_time, "field 'tvAdapterReplayTime'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyPublishReplayAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvAdapterReplayContent = null;
    target.tvAdapterReplayMemberName = null;
    target.tvAdapterReplayTimeBroken = null;
    target.tvAdapterReplayTime = null;
  }
}
