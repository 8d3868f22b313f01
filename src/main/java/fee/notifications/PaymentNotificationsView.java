/*
 * Adds a save-success callback to the base view for the payment notifications screen.
 */
package fee.notifications;

import app.ui.base.BaseView;

public interface PaymentNotificationsView extends BaseView {
    void showSaveSuccess();
}
