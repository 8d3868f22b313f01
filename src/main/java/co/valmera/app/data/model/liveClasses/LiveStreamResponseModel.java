/*
 * Both numbers are longs, so a balance past the int range still fits, and each is 0 when the
 * response omits it.
 */
package co.valmera.app.data.model.liveClasses;

/** The organisation's live-class balance in minutes and what a minute costs (GET v2/org/details/liveRecharge). */
public class LiveStreamResponseModel {
    private String message;
    private long minutesLeft;
    private long pricePerMinute;

    public long getMinutesLeft() {
        return minutesLeft;
    }

    public long getPricePerMinute() {
        return pricePerMinute;
    }
}
