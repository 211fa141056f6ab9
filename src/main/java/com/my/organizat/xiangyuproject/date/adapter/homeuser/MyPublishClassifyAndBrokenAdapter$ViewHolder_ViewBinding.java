/*
 * Connects the views of one classified-info row to the fields of a
 * MyPublishClassifyAndBrokenAdapter.ViewHolder, and later releases them. The constructor looks up
 * each id in the row's root view and stores the typed view on the holder. unbind clears the same
 * seven fields and can succeed only once per binding.
 */
package com.my.organizat.xiangyuproject.date.adapter.homeuser;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.my.organizat.xiangyuproject.R;

public class MyPublishClassifyAndBrokenAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields are filled here; unbind sets it to null, which is how a second unbind call
   * is detected.
   */
  private MyPublishClassifyAndBrokenAdapter.ViewHolder target;

  @UiThread
  public MyPublishClassifyAndBrokenAdapter$ViewHolder_ViewBinding(
      MyPublishClassifyAndBrokenAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup fails with an exception naming the quoted field if the id is absent from source
    // or the view is not of the given class, so the row layout must contain all seven ids.
    target.ivAdapterClassifiedInfoCover = Utils.findRequiredViewAsType(source, R.id.iv_adapter_classified_info_cover, "field 'ivAdapterClassifiedInfoCover'", ImageView.class);
    target.ll_adapter_classify = Utils.findRequiredViewAsType(source, R.id.ll_adapter_classify, "field 'll_adapter_classify'", LinearLayout.class);
    target.ivCheckClassify = Utils.findRequiredViewAsType(source, R.id.iv_adapter_my_publish_classify_check, "field 'ivCheckClassify'", ImageView.class);
    target.tvAdapterClassifiedInfoTitle = Utils.findRequiredViewAsType(source, R.id.tv_adapter_classified_info_title, "field 'tvAdapterClassifiedInfoTitle'", TextView.class);
    target.tvAdapterClassifiedInfoIntroduction = Utils.findRequiredViewAsType(source, R.id.tv_adapter_classified_info_introduction, "field 'tvAdapterClassifiedInfoIntroduction'", TextView.class);
    target.tvAdapterClassifiedInfoBrowse = Utils.findRequiredViewAsType(source, R.id.tv_adapter_classified_info_browse, "field 'tvAdapterClassifiedInfoBrowse'", TextView.class);
    target.tvAdapterClassifiedInfoTime = Utils.findRequiredViewAsType(source, R.id.tv_adapter_classified_info_time, "field 'tvAdapterClassifiedInfoTime'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is copied to a local and the field is nulled before the holder's references are
    // cleared, so any later call finds null and throws instead of clearing twice.
    MyPublishClassifyAndBrokenAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivAdapterClassifiedInfoCover = null;
    target.ll_adapter_classify = null;
    target.ivCheckClassify = null;
    target.tvAdapterClassifiedInfoTitle = null;
    target.tvAdapterClassifiedInfoIntroduction = null;
    target.tvAdapterClassifiedInfoBrowse = null;
    target.tvAdapterClassifiedInfoTime = null;
  }
}
