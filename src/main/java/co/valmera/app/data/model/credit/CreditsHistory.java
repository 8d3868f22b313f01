/*
 * A read-only entry with no setters, so it can only be filled reflectively; createdAt stays a raw
 * string for callers to parse.
 */
package co.valmera.app.data.model.credit;

/** One entry of the credit history: credits added (positive) or spent (negative), what for, and when. */
public class CreditsHistory {
    private int credits;
    private String description;
    private String createdAt;

    public int getCredits() {
        return credits;
    }

    public String getDescription() {
        return description;
    }

    public String getCreatedAt() {
        return createdAt;
    }
}
