package com.my.organizat.xiangyuproject.uitls.pay;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import billing.BillingService;

import java.lang.reflect.Field;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** A payment started as the order screens start it reports its outcome to their callback. */
@RunWith(RobolectricTestRunner.class)
public class PayInterfaceImpTest implements PayCallBackView {
    private String outcome;

    @After
    public void tearDown() throws Exception {
        setPaid(false);
    }

    /** The billing stand-in answers unpaid; only this test switches it to paid. */
    private static void setPaid(boolean paid) throws Exception {
        Field field = BillingService.class.getDeclaredField("paid");
        field.setAccessible(true);
        field.setBoolean(null, paid);
    }

    @Test
    public void unpaidOrderIsReportedAsCancelled() {
        pay(JPay.PayMode.ALIPAY, "order_no=1001");
        assertEquals("cancel", outcome);
    }

    @Test
    public void paidOrderIsReportedAsSuccess() throws Exception {
        setPaid(true);
        pay(JPay.PayMode.WXPAY, "{\"response\":\"1002\"}");
        assertEquals("success", outcome);
    }

    private void pay(JPay.PayMode mode, String data) {
        Activity activity = Robolectric.buildActivity(Activity.class).create().get();
        new PayInterfaceImp(activity, this).appPay(mode, data);
    }

    @Override
    public void onPaySuccess() {
        outcome = "success";
    }

    @Override
    public void onPayError(int error_code, String message) {
        outcome = "error " + error_code;
    }

    @Override
    public void onPayCancel() {
        outcome = "cancel";
    }
}
