/*
 * Wraps a single ResData under the key outputData; getOutputData returns it unchanged.
 */
package co.valmera.app.data.model.offline;

/** The backend's outcome for one content's offline watch activity. */
public class OfflineActivity {
    private ResData outputData;

    public ResData getOutputData() {
        return outputData;
    }
}
