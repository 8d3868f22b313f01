/*
 * The list order is the display order, so callers must keep it rather than sort it. type is a raw
 * string, so a type the app does not know arrives unchanged and must be handled.
 */
package co.valmera.app.data.model.batch.settings;

import java.util.ArrayList;

/** GET v2/batch/tabs/{batchCode}: the tabs a batch's screen shows, in order. */
public class BatchTabsOrderSettings {

    private ArrayList<BatchTab> tabs;

    public ArrayList<BatchTab> getTabs() {
        return tabs;
    }

    /** One tab: its shown name and its type (OVERVIEW, STUDENTS, TESTS, ...). */
    public static class BatchTab {

        private String name;

        private String type;

        public String getName() {
            return name;
        }

        public String getType() {
            return type;
        }
    }
}
