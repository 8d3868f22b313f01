/*
 * Splits the tutor's batches into two lists of BatchList rows, each row carrying students and
 * counts. Unlike GetBatchesModel, none of these getters guards against null.
 */
package co.valmera.app.data.model.batch.list;

import java.util.ArrayList;

/** GET v2/batches/details: the tutor's classroom batches and online batches. */
public class TotalBatchesModel {

    private TotalBatches totalBatches;

    public TotalBatches getTotalBatches() {
        return totalBatches;
    }

    public static class TotalBatches {

        private ArrayList<BatchList> batchesList;

        /**
         * Null when no online list was filled.
         */
        private ArrayList<BatchList> onlineBatchList;

        public ArrayList<BatchList> getBatchesList() {
            return batchesList;
        }

        public ArrayList<BatchList> getOnlineBatchList() {
            return onlineBatchList;
        }
    }
}
