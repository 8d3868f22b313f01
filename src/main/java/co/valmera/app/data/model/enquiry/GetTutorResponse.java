/*
 * Unwraps data.list into NameId pairs. Both data and list are null when absent from the response,
 * so callers must check each level.
 */
package co.valmera.app.data.model.enquiry;

import java.util.ArrayList;

import co.valmera.app.data.model.base.NameId;

/** A list of options (tutors, enquiry sources, statuses): data.list. */
public class GetTutorResponse {

    private Data data;

    public Data getData() {
        return data;
    }

    public static class Data {
        private ArrayList<NameId> list;

        public ArrayList<NameId> getList() {
            return list;
        }
    }
}
