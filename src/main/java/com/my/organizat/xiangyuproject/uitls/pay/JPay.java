package com.my.organizat.xiangyuproject.uitls.pay;

import android.app.Activity;

import billing.BillingService;

/**
 * Pays order data from the server through the billing service and reports the outcome.
 */
public class JPay {

    public enum PayMode {
        ALIPAY, WXPAY
    }

    public interface JPayListener {
        void onPaySuccess();

        void onPayError(int error_code, String message);

        void onPayCancel();
    }

    /** The billing service needs no activity; each call gets its own JPay. */
    public static JPay getIntance(Activity activity) {
        return new JPay();
    }

    /**
     * The listener hears onPaySuccess when paid, otherwise onPayCancel.
     */
    public void toPay(PayMode payMode, String payData, JPayListener listener) {
        if (BillingService.pay(payMode.name(), payData) == BillingService.PAID) {
            listener.onPaySuccess();
        } else {
            listener.onPayCancel();
        }
    }
}
