/*
 * Holds rows typed only as BatchBaseModel, so a parser fills just the shared batch fields and
 * drops any subclass fields. data may be null.
 */
package co.valmera.app.data.model.batch.list;

import java.util.ArrayList;

import co.valmera.app.data.model.base.BatchBaseModel;

/** The tutor's batches: {data: [...]}. */
public class BatchBaseListModel {

    private ArrayList<BatchBaseModel> data;

    public ArrayList<BatchBaseModel> getData() {
        return data;
    }
}
