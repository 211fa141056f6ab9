/*
 * Two ways to start an app payment in a chosen JPay.PayMode: one takes a PayModel, the other a
 * string.
 */
package com.my.organizat.xiangyuproject.uitls.pay;

import com.my.organizat.xiangyuproject.date.api.model.PayModel;

public interface PayInterface {
	
    public void appPay(JPay.PayMode payMode, PayModel model);
	public void appPay(JPay.PayMode payMode,String str);
}
