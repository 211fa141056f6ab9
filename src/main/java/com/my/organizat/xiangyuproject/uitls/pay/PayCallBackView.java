/*
 * Receives the three outcomes of a payment: success, an error with code and message, or a cancel.
 */
package com.my.organizat.xiangyuproject.uitls.pay;

public interface PayCallBackView {
	public void onPaySuccess();
	public void onPayError(int error_code, String message);
	public void onPayCancel();
}
