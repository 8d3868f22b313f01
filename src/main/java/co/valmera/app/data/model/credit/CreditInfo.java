/*
 * Holds two read-only credit rates; with no setters or constructor, they can only be filled
 * reflectively and default to 0.
 */
package co.valmera.app.data.model.credit;

/** The credits one SMS and one minute of a live class cost. */
public class CreditInfo {
    private int smsCredits;
    private int liveMinuteCredits;

    public int getSmsCredits() {
        return smsCredits;
    }

    public int getLiveMinuteCredits() {
        return liveMinuteCredits;
    }
}
