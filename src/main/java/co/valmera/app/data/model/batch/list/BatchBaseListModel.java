package co.valmera.app.data.model.batch.list;

import java.util.ArrayList;

import co.valmera.app.data.model.base.BatchBaseModel;

/** The tutor's batches (GET tutors/batches?filter&batchType). */
public class BatchBaseListModel {
    private String message;
    private ArrayList<BatchBaseModel> data;

    public ArrayList<BatchBaseModel> getData() {
        return data;
    }
}
