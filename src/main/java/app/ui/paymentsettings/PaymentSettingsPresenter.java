/*
 * Answers two account questions for the payment settings screen from stored user data, with no
 * network call. Both read the data manager on every call, so they reflect whatever values are
 * stored at that moment.
 */
package app.ui.paymentsettings;

import co.valmera.app.ui.base.BasePresenter;

import app.data.DataManager;
import app.ui.base.BaseView;
import app.util.AppConstants;
import app.util.rx.SchedulerProvider;

import javax.inject.Inject;

public class PaymentSettingsPresenter<V extends BaseView> extends BasePresenter<V> implements PaymentSettingsView<V> {

    @Inject
    public PaymentSettingsPresenter(DataManager dataManager,
                                    SchedulerProvider schedulerProvider,
                                    io.reactivex.disposables.CompositeDisposable compositeDisposable) {
        super(dataManager, schedulerProvider, compositeDisposable);
    }

    @Override
    public int getCaretakerId() {
        // Only a tutor gets an id. When the stored user type equals the tutor value, the current
        // user id is returned; any other type yields -1, which callers must treat as no caretaker.
        return getDataManager().getUserType() == AppConstants.UserType2.TUTOR.getValue() ? getDataManager().getCurrentUserId() : -1;
    }

    @Override
    public boolean isPremium() {
        // True only when the stored premium status equals the yes flag's value.
        return getDataManager().getPremiumStatus() == AppConstants.YesNoFlag.YES.getValue();
    }
}
