/*
 * Both getters replace a missing level with a new empty object that is not stored. Callers can
 * chain getBatchesModel().getBatches() without null checks, but edits to the returned empty
 * objects are not kept.
 */
package co.valmera.app.data.model.batch.list;

import java.util.ArrayList;

import co.valmera.app.data.model.base.BatchBaseModel;

/** A tutor's batches (v2/tutors/batches): {batchesModel: {batches: [...]}}. */
public class GetBatchesModel {

    private BatchesModel batchesModel;

    public BatchesModel getBatchesModel() {
        return batchesModel == null ? new BatchesModel() : batchesModel;
    }

    public static class BatchesModel {

        /**
         * Typed as base rows, so only the shared batch fields are read.
         */
        private ArrayList<BatchBaseModel> batches;

        public ArrayList<BatchBaseModel> getBatches() {
            return batches == null ? new ArrayList<>() : batches;
        }
    }
}
