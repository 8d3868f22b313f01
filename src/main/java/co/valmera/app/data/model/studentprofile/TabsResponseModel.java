/*
 * Holds a profile's metadata and its tabs. Because tabs starts as an empty list, a body without
 * that key still yields a usable list, while an explicit null in the JSON replaces it.
 */
package co.valmera.app.data.model.studentprofile;

import java.util.ArrayList;

/** A user's profile tabs: {data: {metaData, tabs: [{name, tabCategory}]}}. */
public class TabsResponseModel {

    private Data data;

    public Data getData() {
        return data;
    }

    public static class Data {
        private MetaData metaData;
        private ArrayList<Tab> tabs = new ArrayList<>();

        public MetaData getMetaData() {
            return metaData;
        }

        public ArrayList<Tab> getTabs() {
            return tabs;
        }
    }
}
