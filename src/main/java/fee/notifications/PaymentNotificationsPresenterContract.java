/*
 * Declares the one save operation a notifications presenter offers, taking the fee settings and
 * the selected caretaker id.
 */
package fee.notifications;

import co.valmera.app.data.model.payments.settings.FeeSettings;

import app.ui.base.PresenterContract;

public interface PaymentNotificationsPresenterContract<V extends PaymentNotificationsView> extends PresenterContract<V> {

    void saveFeeSettings(FeeSettings feeSettings, int selectedCaretakerId);
}
