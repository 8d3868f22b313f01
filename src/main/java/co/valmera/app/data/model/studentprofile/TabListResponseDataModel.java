/*
 * Generic wrapper for a tab's rows. Gson builds real T objects only when it is given the full
 * parameterised type; otherwise each row parses as a map.
 */
package co.valmera.app.data.model.studentprofile;

import java.util.ArrayList;

/** A profile tab's rows: {data: {responseData: [...]}}. */
public class TabListResponseDataModel<T> {

    private Data<T> data;

    public Data<T> getData() {
        return data;
    }

    public static class Data<T> {
        private ArrayList<T> responseData = new ArrayList<>();

        public ArrayList<T> getResponseData() {
            return responseData;
        }
    }
}
