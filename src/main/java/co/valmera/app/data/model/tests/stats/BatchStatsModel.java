/*
 * Holds one batch test's stats, read only through its getter.
 */
package co.valmera.app.data.model.tests.stats;

/** GET v2/batches/tests/stats/{batchTestId}: {batchStats}. */
public class BatchStatsModel {

    private BatchStats batchStats;

    /**
     * Returns the field as is: null when it was never set.
     */
    public BatchStats getBatchStats() {
        return batchStats;
    }
}
