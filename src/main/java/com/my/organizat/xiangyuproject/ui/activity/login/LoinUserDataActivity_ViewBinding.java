/*
 * Binds ten views of LoinUserDataActivity into its fields and routes clicks from eight views to
 * its one onClicks handler, which tells them apart by the View it receives. Two clicked views,
 * img_men and img_switch, are also fields. The other six have no field, so the references here are
 * the only way unbind can reach them to remove their listeners. unbind nulls the ten fields first,
 * then clears and drops all eight listeners, and a second call throws.
 */
package com.my.organizat.xiangyuproject.ui.activity.login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.my.organizat.xiangyuproject.R;

/** Hand-written ButterKnife 8.8.1 binding for LoinUserDataActivity. */
public class LoinUserDataActivity_ViewBinding implements Unbinder {
  private LoinUserDataActivity target;

  /**
   * These are the views bound for clicks, kept so unbind can detach their listeners; each is null
   * after unbind.
   */
  private View img_menView;
  private View img_switchView;
  private View dataTvNextView;
  private View btSelectView;
  private View dataBtCompleteView;
  private View dataAddressLayoutView;
  private View dataMarriageLayoutView;
  private View dataBirthdayLayoutView;

  @UiThread
  public LoinUserDataActivity_ViewBinding(LoinUserDataActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoinUserDataActivity_ViewBinding(final LoinUserDataActivity target, View source) {
    this.target = target;

    View view;
    target.edt_nickname = Utils.findRequiredViewAsType(source, R.id.data_edt_nickname, "field 'edt_nickname'", EditText.class);
    // edt_number is checked only as a TextView, so the view under data_tv_signature_number needs
    // to be a TextView or a subclass; any other type throws IllegalStateException at bind time.
    target.edt_number = Utils.findRequiredViewAsType(source, R.id.data_tv_signature_number, "field 'edt_number'", TextView.class);
    target.edt_signature = Utils.findRequiredViewAsType(source, R.id.data_edt_signature, "field 'edt_signature'", EditText.class);
    // frameLayout is taken as a plain View with no type check, so any view with id layout_had
    // satisfies it.
    target.frameLayout = Utils.findRequiredView(source, R.id.layout_had, "field 'frameLayout'");
    // The view is found once, cast for the field and given the listener, so the field and the
    // click source are the same ImageView.
    view = Utils.findRequiredView(source, R.id.data_img_men, "field 'img_men' and method 'onClicks'");
    target.img_men = Utils.castView(view, R.id.data_img_men, "field 'img_men'", ImageView.class);
    img_menView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicks(p0);
      }
    });
    target.img_head = Utils.findRequiredViewAsType(source, R.id.data_img_head, "field 'img_head'", ImageView.class);
    target.tv_birthday = Utils.findRequiredViewAsType(source, R.id.data_tv_birthday, "field 'tv_birthday'", TextView.class);
    target.tv_address = Utils.findRequiredViewAsType(source, R.id.data_tv_address, "field 'tv_address'", TextView.class);
    target.tv_marriage = Utils.findRequiredViewAsType(source, R.id.data_tv_marriage, "field 'tv_marriage'", TextView.class);
    view = Utils.findRequiredView(source, R.id.data_img_switch, "field 'img_switch' and method 'onClicks'");
    target.img_switch = Utils.castView(view, R.id.data_img_switch, "field 'img_switch'", ImageView.class);
    img_switchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicks(p0);
      }
    });
    // The next six views are click-only: each must exist in the layout but gets no field in the
    // activity.
    view = Utils.findRequiredView(source, R.id.data_tv_next, "method 'onClicks'");
    dataTvNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicks(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_select, "method 'onClicks'");
    btSelectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicks(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.data_bt_complete, "method 'onClicks'");
    dataBtCompleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicks(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.data_address_layout, "method 'onClicks'");
    dataAddressLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicks(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.data_marriage_layout, "method 'onClicks'");
    dataMarriageLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicks(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.data_birthday_layout, "method 'onClicks'");
    dataBirthdayLayoutView = view;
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
    LoinUserDataActivity target = this.target;
    // target is nulled before the work below, so a call after a finished unbind throws rather than
    // nulling again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edt_nickname = null;
    target.edt_number = null;
    target.edt_signature = null;
    target.frameLayout = null;
    target.img_men = null;
    target.img_head = null;
    target.tv_birthday = null;
    target.tv_address = null;
    target.tv_marriage = null;
    target.img_switch = null;

    // Listeners are removed as well as the references dropped, since each listener holds the
    // activity and would otherwise keep calling onClicks on it.
    img_menView.setOnClickListener(null);
    img_menView = null;
    img_switchView.setOnClickListener(null);
    img_switchView = null;
    dataTvNextView.setOnClickListener(null);
    dataTvNextView = null;
    btSelectView.setOnClickListener(null);
    btSelectView = null;
    dataBtCompleteView.setOnClickListener(null);
    dataBtCompleteView = null;
    dataAddressLayoutView.setOnClickListener(null);
    dataAddressLayoutView = null;
    dataMarriageLayoutView.setOnClickListener(null);
    dataMarriageLayoutView = null;
    dataBirthdayLayoutView.setOnClickListener(null);
    dataBirthdayLayoutView = null;
  }
}
