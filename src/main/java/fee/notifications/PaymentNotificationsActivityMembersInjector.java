/*
 * Sets the presenter field of a PaymentNotificationsActivity from a provider typed by the
 * presenter contract and the notifications view. The static create method and the constructor both
 * just store the provider that each injection call then reads.
 */
package fee.notifications;

import co.valmera.app.ui.tutor.feemanagement.settings.notifications.PaymentNotificationsActivity;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PaymentNotificationsActivityMembersInjector implements MembersInjector<PaymentNotificationsActivity> {
    public final Provider<PaymentNotificationsPresenterContract<PaymentNotificationsView>> presenterProvider;

    public PaymentNotificationsActivityMembersInjector(Provider<PaymentNotificationsPresenterContract<PaymentNotificationsView>> provider) {
        this.presenterProvider = provider;
    }

    public static MembersInjector<PaymentNotificationsActivity> create(Provider<PaymentNotificationsPresenterContract<PaymentNotificationsView>> provider) {
        return new PaymentNotificationsActivityMembersInjector(provider);
    }

    /**
     * The provider is asked again on every call, so whether two activities share one presenter
     * depends on that provider. A null activity throws NullPointerException instead of being
     * skipped.
     */
    @Override
    public void injectMembers(PaymentNotificationsActivity paymentNotificationsActivity) {
        if (paymentNotificationsActivity != null) {
            paymentNotificationsActivity.presenter = this.presenterProvider.get();
            return;
        }
        throw new NullPointerException("Cannot inject members into a null reference");
    }
}
