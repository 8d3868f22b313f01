/*
 * getData never returns null. A missing list becomes a new empty ArrayList that is not stored, so
 * adding to it changes nothing here.
 */
package co.valmera.app.data.model.batch.list;

import java.util.ArrayList;

/** The tutor's batches with their students (batches/details): {data: [...]}. */
public class BatchListModel {

    private ArrayList<BatchList> data;

    public ArrayList<BatchList> getData() {
        return data == null ? new ArrayList<>() : data;
    }
}
