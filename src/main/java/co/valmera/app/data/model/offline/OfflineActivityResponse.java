/*
 * Holds the list of OfflineActivity entries under "data"; getData returns the list as stored, or
 * null if none was set.
 */
package co.valmera.app.data.model.offline;

import java.util.ArrayList;

/** The answer to an upload of offline watch activity: one OfflineActivity a content sent. */
public class OfflineActivityResponse {
    private ArrayList<OfflineActivity> data;

    public ArrayList<OfflineActivity> getData() {
        return data;
    }
}
