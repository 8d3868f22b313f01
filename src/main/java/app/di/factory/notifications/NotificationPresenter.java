/*
 * Implements the notifications Presenter contract by extending the shared base presenter with
 * nothing added. ActivityModule's provideNotificationPresenter returns it for
 * Presenter<NotificationView>.
 */
package app.di.factory.notifications;

import app.data.DataManager;
import app.util.rx.SchedulerProvider;
import co.valmera.app.ui.base.BasePresenter;
import io.reactivex.disposables.CompositeDisposable;

/**
 * The create-notification screen's presenter, as its factory builds it; the first commit gives it no work of its own
 * beyond the base presenter's.
 */
public class NotificationPresenter<V extends NotificationView> extends BasePresenter<V> implements Presenter<V> {

    /**
     * All three arguments pass unchanged to the base presenter's constructor.
     */
    public NotificationPresenter(DataManager dataManager, SchedulerProvider schedulerProvider, CompositeDisposable compositeDisposable) {
        super(dataManager, schedulerProvider, compositeDisposable);
    }
}
