// Stand-in for the payment checkout (Razorpay) that a course purchase goes through, which can't be had here.
// It takes no money: every checkout answers UNPAID, unless a test's own call has set the next one paid.
package stubs.payment;

public final class PaymentGateway {

    private static String nextPaidTransaction;

    private PaymentGateway() {
    }

    /** For tests only: the next checkout is paid, with this transaction id. */
    public static synchronized void setNextCheckoutPaid(String transactionId) {
        nextPaidTransaction = transactionId;
    }

    /** Checks out amount (whole rupees) for description: the transaction id when paid, or null when unpaid. */
    public static synchronized String checkout(long amount, String description) {
        // No Razorpay checkout screen opens; a paid result set beforehand is used once, then
        // cleared.
        String transactionId = nextPaidTransaction;
        nextPaidTransaction = null;
        return transactionId;
    }
}
