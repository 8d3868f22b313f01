/*
 * Wraps one CreditInfo, which is null when the response carries none.
 */
package co.valmera.app.data.model.credit;

/** What credits are worth (GET credits/info). */
public class CreditInfoModel {
    private String message;
    private CreditInfo creditInfo;

    public CreditInfo getCreditInfo() {
        return creditInfo;
    }
}
