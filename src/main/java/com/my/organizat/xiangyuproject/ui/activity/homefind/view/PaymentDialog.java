/*
 * Bottom sheet for choosing a payment method. mWechat sends code 3 and mAlipay sends code 2
 * through OnClickButtonOne, and the sheet closes after each. mCancel closes the sheet without
 * calling back, so the caller gets no signal for a cancel.
 */
package com.my.organizat.xiangyuproject.ui.activity.homefind.view;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.my.organizat.xiangyuproject.R;
import com.my.organizat.xiangyuproject.interfaces.CallbackImp;
import com.my.organizat.xiangyuproject.widget.DrawableCenterTextView;

import flyco.dialog.widget.base.BottomBaseDialog;

public class PaymentDialog extends BottomBaseDialog<PaymentDialog> {
    @BindView(R.id.dialog_payment_dctv_wechat)
    DrawableCenterTextView mWechat;
    @BindView(R.id.dialog_payment_dctv_alipay)
    DrawableCenterTextView mAlipay;
    @BindView(R.id.dialog_payment_dctv_cancel)
    TextView mCancel;

    /**
     * May be null. A click on a payment view then still closes the sheet but reports nothing.
     */
    private CallbackImp callbackImp;

    public PaymentDialog(Context context, CallbackImp callbackImp) {
        super(context);
        this.callbackImp = callbackImp;
    }

    @Override
    public View onCreateView() {
        View view = View.inflate(mContext, R.layout.dialog_payment, null);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void setUiBeforShow() {

    }

    @OnClick({R.id.dialog_payment_dctv_wechat, R.id.dialog_payment_dctv_alipay, R.id.dialog_payment_dctv_cancel})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.dialog_payment_dctv_wechat:
                // The callback runs before dismiss, so the sheet is still showing while the caller
                // handles the code.
                if (callbackImp != null)
                    callbackImp.OnClickButtonOne(3);
                dismiss();
                break;
            case R.id.dialog_payment_dctv_alipay:
                if (callbackImp != null)
                    callbackImp.OnClickButtonOne(2);
                dismiss();
                break;
            case R.id.dialog_payment_dctv_cancel:
                dismiss();
                break;
        }
    }
}
