/*
 * Holds the SMS balance response as two longs inside SmsDetailsData. Both default to 0 when
 * absent, and getSmsDetailsData() returns null when the nested object is missing.
 */
package co.valmera.app.data.model.sms;

/** The organisation's SMS balance and what an SMS costs (GET v2/org/details/smsRecharge). */
public class SmsDetailsModel {
    private String message;
    private SmsDetailsData smsDetailsData;

    public SmsDetailsData getSmsDetailsData() {
        return smsDetailsData;
    }

    public static class SmsDetailsData {
        private long smsLeft;
        private long pricePerSms;

        public long getSmsLeft() {
            return smsLeft;
        }

        public long getPricePerSms() {
            return pricePerSms;
        }
    }
}
