/*
 * Implements the recipient-details Presenter contract by extending the shared base presenter with
 * nothing added. ActivityModule's provideRecipientDetailsPresenter returns it for
 * Presenter<RecipientDetailsView>.
 */
package app.di.factory.recipientdetails;

import app.data.DataManager;
import app.util.rx.SchedulerProvider;
import co.valmera.app.ui.base.BasePresenter;
import io.reactivex.disposables.CompositeDisposable;

/**
 * The notification recipient details screen's presenter, as its factory builds it; the first commit gives it no work of its own
 * beyond the base presenter's.
 */
public class RecipientDetailsPresenter<V extends RecipientDetailsView> extends BasePresenter<V> implements Presenter<V> {

    /**
     * All three arguments pass unchanged to the base presenter's constructor.
     */
    public RecipientDetailsPresenter(DataManager dataManager, SchedulerProvider schedulerProvider, CompositeDisposable compositeDisposable) {
        super(dataManager, schedulerProvider, compositeDisposable);
    }
}
