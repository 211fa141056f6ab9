/*
 * Alert shown after payment, offering two choices and reporting the tapped one as a number.
 * dialog_pay_complete_back_to_shop sends 1 and dialog_pay_complete_to_order sends 2 through
 * OnClickParameter. Back presses and outside touches do not close it.
 */
package com.my.organizat.xiangyuproject.ui.activity.homefind.view;

import android.content.Context;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.my.organizat.xiangyuproject.R;
import com.my.organizat.xiangyuproject.interfaces.CallbackImp;

import flyco.animation.BounceEnter.BounceTopEnter;
import flyco.animation.SlideExit.SlideBottomExit;
import flyco.dialog.widget.internal.BaseAlertDialog;

/**
 * 支付完成
 */
public class PayCompleteDialog extends BaseAlertDialog<PayCompleteDialog> {


    private CallbackImp callbackImp;

    public PayCompleteDialog(Context context, CallbackImp callbackImp) {
        super(context);
        this.callbackImp = callbackImp;
        this.setCancelable(false);
        setCanceledOnTouchOutside(false);
    }

    @Override
    public View onCreateView() {
        // The enter and exit animations are set again each time the view is created.
        showAnim(new BounceTopEnter());
        dismissAnim(new SlideBottomExit());
        View view = View.inflate(mContext, R.layout.dialog_pay_complete, null);
        ButterKnife.bind(this, view);
        return view;
    }


    @OnClick({R.id.dialog_pay_complete_back_to_shop, R.id.dialog_pay_complete_to_order})
    public void onViewClicked(View view) {
        // The dialog is closed before the callback runs, so it is already going away while the
        // caller handles 1 or 2.
        superDismiss();
        switch (view.getId()) {
            case R.id.dialog_pay_complete_back_to_shop:
                if (callbackImp != null)
                    callbackImp.OnClickParameter(1);
                break;
            case R.id.dialog_pay_complete_to_order:
                if (callbackImp != null)
                    callbackImp.OnClickParameter(2);
                break;
        }
    }
}
