// Stand-in for the payment SDKs behind uitls.pay.JPay (Alipay and WeChat Pay need the payer's app and
// the payment servers): a billing service that answers every payment as not paid (cancelled by the
// payer). Nothing here switches it to paid; only code among the tests may set the flag.
package billing;

public final class BillingService {
    public static final int PAID = 0, CANCELLED = 1;

    /** Never set by the app or this class. */
    private static volatile boolean paid;

    private BillingService() {
    }

    /** Bills order data through a channel ("ALIPAY", "WXPAY"); answers PAID or CANCELLED. */
    public static int pay(String channel, String orderData) {
        return paid ? PAID : CANCELLED;
    }
}
