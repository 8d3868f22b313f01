/*
 * Parses a profile's payments tab into a summary and three instalment lists (due, upcoming and
 * paid), each a list of FeeTransaction. Every level from getData() down to each list returns null
 * when its key is missing. A caller therefore reads data, responseData and instalmentData with
 * null checks before showing the lists.
 */
package co.valmera.app.data.model.studentprofile.payments;

import java.util.ArrayList;

import co.valmera.app.data.model.payments.studentpayments.StudentSummary;
import co.valmera.app.data.model.payments.transactions.FeeTransaction;

/** The profile's payments tab: {data: {responseData: {summary, instalmentData: {due, upcoming, paid}}}}. */
public class PaymentsResponseModel {

    private Data data;

    public Data getData() {
        return data;
    }

    public static class Data {

        private ResponseData responseData;

        public ResponseData getResponseData() {
            return responseData;
        }

        public static class ResponseData {

            private StudentSummary summary;
            private InstalmentData instalmentData;

            public StudentSummary getSummary() {
                return summary;
            }

            public InstalmentData getInstalmentData() {
                return instalmentData;
            }
        }

        /**
         * The three lists come from independent keys. An absent one is null, not empty, unlike the
         * lists in the tab models, which start empty.
         */
        public static class InstalmentData {

            private ArrayList<FeeTransaction> dueInstalments;
            private ArrayList<FeeTransaction> upcomingInstalments;
            private ArrayList<FeeTransaction> paidInstalments;

            public ArrayList<FeeTransaction> getDueInstalments() {
                return dueInstalments;
            }

            public ArrayList<FeeTransaction> getUpcomingInstalments() {
                return upcomingInstalments;
            }

            public ArrayList<FeeTransaction> getPaidInstalments() {
                return paidInstalments;
            }
        }
    }
}
