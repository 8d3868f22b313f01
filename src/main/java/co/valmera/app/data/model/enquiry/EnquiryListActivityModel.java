/*
 * Holds the activity list of one enquiry.
 */
package co.valmera.app.data.model.enquiry;

import java.util.ArrayList;

/** An enquiry's open activities (follow-ups to do), as v2/enquiries/{id}/activities answers them. */
public class EnquiryListActivityModel {

    private ArrayList<EnquiryActivity> activities;

    public ArrayList<EnquiryActivity> getActivities() {
        // A missing list yields a new empty list, which is not stored, so callers need no null
        // check.
        return activities == null ? new ArrayList<>() : activities;
    }
}
