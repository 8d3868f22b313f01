/*
 * Contract the payment settings screen uses to ask its presenter for the caretaker id and the
 * premium status.
 */
package app.ui.paymentsettings;

import app.ui.base.BaseView;
import app.ui.base.PresenterContract;

public interface PaymentSettingsView <V extends BaseView> extends PresenterContract<V>{

    int getCaretakerId();

    @Override
    boolean isPremium();
}
