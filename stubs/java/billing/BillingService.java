// Stand-in for the payment SDKs behind uitls.pay.JPay (Alipay and WeChat Pay need the payer's app and
// the payment servers): a billing service that answers every payment as not paid (cancelled by the
// payer). Only code among the tests may switch it to paid, through setPaidForTests.
package billing;

public final class BillingService {
    public static final int PAID = 0, CANCELLED = 1;

    private static volatile boolean paid;

    private BillingService() {
    }

    /** Bills order data through a channel ("ALIPAY", "WXPAY"); answers PAID or CANCELLED. */
    public static int pay(String channel, String orderData) {
        return paid ? PAID : CANCELLED;
    }

    /** For tests only: the app never calls this. */
    public static void setPaidForTests(boolean value) {
        paid = value;
    }
}
