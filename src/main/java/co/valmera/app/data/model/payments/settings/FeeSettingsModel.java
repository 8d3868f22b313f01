/*
 * Wraps a single FeeSettings under the feeSettings key and returns it unchanged.
 */
package co.valmera.app.data.model.payments.settings;

/** A tutor's fee settings (GET fees/settings): {feeSettings: {...}}. */
public class FeeSettingsModel {

    private FeeSettings feeSettings;

    public FeeSettings getFeeSettings() {
        return feeSettings;
    }
}
