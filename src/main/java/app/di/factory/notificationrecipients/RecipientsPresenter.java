/*
 * Implements the recipients Presenter contract by extending the shared base presenter with nothing
 * added. ActivityModule's provideNotificationRecipientsPresenter returns it for
 * Presenter<RecipientsView>.
 */
package app.di.factory.notificationrecipients;

import app.data.DataManager;
import app.util.rx.SchedulerProvider;
import co.valmera.app.ui.base.BasePresenter;
import io.reactivex.disposables.CompositeDisposable;

/**
 * The notification recipients screen's presenter, as its factory builds it; the first commit gives it no work of its own
 * beyond the base presenter's.
 */
public class RecipientsPresenter<V extends RecipientsView> extends BasePresenter<V> implements Presenter<V> {

    /**
     * All three arguments pass unchanged to the base presenter's constructor.
     */
    public RecipientsPresenter(DataManager dataManager, SchedulerProvider schedulerProvider, CompositeDisposable compositeDisposable) {
        super(dataManager, schedulerProvider, compositeDisposable);
    }
}
