/*
 * Holds one batch row of a profile's batches tab as parsed by Gson.
 */
package co.valmera.app.data.model.studentprofile.batch;

/** One batch of a profile's batches tab: the batch and whether the student is active in it (AppConstants.YesNoFlag). */
public class BatchProgressModel {

    private String batchCode;
    private String batchName;
    /**
     * Boxed, so an absent flag is null rather than 0.
     */
    private Integer status;

    public String getBatchCode() {
        return batchCode;
    }

    public String getBatchName() {
        return batchName;
    }

    public Integer getStatus() {
        return status;
    }
}
