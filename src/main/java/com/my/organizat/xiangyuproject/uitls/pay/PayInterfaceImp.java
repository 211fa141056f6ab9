/*
 * Implements PayInterface by giving the string form of a payment to the JPay instance for the
 * stored activity. It passes each JPay result on unchanged to the PayCallBackView given at
 * construction. The activity and callback are set only by the constructor.
 */
package com.my.organizat.xiangyuproject.uitls.pay;

import android.app.Activity;

import com.my.organizat.xiangyuproject.date.api.model.PayModel;

public class PayInterfaceImp implements PayInterface{
	
	private PayCallBackView payBackView = null;
	private Activity actvity = null;
	
	public PayInterfaceImp(Activity activity, PayCallBackView callBackView){
		payBackView = callBackView;
		actvity = activity;
	}
	
	@Override
	public void appPay(JPay.PayMode payMode, PayModel model){
	}
	
	@Override
	public void appPay(JPay.PayMode payMode, String str){
		// Each listener method forwards its arguments as they are to payBackView, which is used
		// without a null check, so a non-null callback must be passed to the constructor.
		JPay.getIntance(actvity).toPay(payMode, str, new JPay.JPayListener() {
			
			@Override
			public void onPaySuccess() {
				payBackView.onPaySuccess();
			}
			
			@Override
			public void onPayError(int error_code, String message) {
				payBackView.onPayError(error_code, message);
			}
			
			@Override
			public void onPayCancel() {
				payBackView.onPayCancel();
			}
		});
	}
	
}
