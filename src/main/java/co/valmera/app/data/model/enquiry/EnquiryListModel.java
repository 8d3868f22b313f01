/*
 * Maps the JSON key data onto enquiryModel, which holds the page's enquiries and the count.
 */
package co.valmera.app.data.model.enquiry;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/** One page of enquiries: data.enquiries and the total count. */
public class EnquiryListModel {

    @SerializedName("data")
    private EnquiryModel enquiryModel;

    public EnquiryModel getEnquiryModel() {
        return enquiryModel;
    }

    public static class EnquiryModel {
        /**
         * Null, not empty, when the response has no enquiries.
         */
        private ArrayList<Enquiry> enquiries;
        /**
         * A primitive int, so it is 0 when the response omits it.
         */
        private int count;

        public ArrayList<Enquiry> getEnquiries() {
            return enquiries;
        }

        public int getCount() {
            return count;
        }
    }
}
