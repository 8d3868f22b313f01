/*
 * Nests the history page under credit, whose total arrives as a string rather than a number, so
 * callers parse it before doing arithmetic.
 */
package co.valmera.app.data.model.credit;

import java.util.ArrayList;

/** A page of the credit history (GET credits?limit&offset): the total credits and the page's entries. */
public class CreditsModel {
    private String message;
    private Credit credit;

    public Credit getCredit() {
        return credit;
    }

    public static class Credit {
        private String totalCredits;
        /**
         * Null, not empty, when the page carries no entries.
         */
        private ArrayList<CreditsHistory> creditsHistory;

        public String getTotalCredits() {
            return totalCredits;
        }

        public ArrayList<CreditsHistory> getCreditsHistory() {
            return creditsHistory;
        }
    }
}
