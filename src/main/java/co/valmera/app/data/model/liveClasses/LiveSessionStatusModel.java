/*
 * Holds only the status string, which is null when absent.
 */
package co.valmera.app.data.model.liveClasses;

/** A live session's status ("scheduled", "live" or "ended"). */
public class LiveSessionStatusModel {
    private String status;

    public String getStatus() {
        return status;
    }
}
