/*
 * Presenter typed to NotificationPanelView views that implements no contract of its own and keeps
 * only BasePresenter's state.
 */
package app.notifications.panel.injection;

import app.data.DataManager;
import app.util.rx.SchedulerProvider;
import co.valmera.app.ui.base.BasePresenter;
import io.reactivex.disposables.CompositeDisposable;

/**
 * The notification panel's presenter, as its factory builds it; the first commit gives it no work of its own
 * beyond the base presenter's.
 */
public class NotificationPanelPresenter<V extends NotificationPanelView> extends BasePresenter<V> {

    /**
     * The three dependencies pass to BasePresenter unchanged.
     */
    public NotificationPanelPresenter(DataManager dataManager, SchedulerProvider schedulerProvider, CompositeDisposable compositeDisposable) {
        super(dataManager, schedulerProvider, compositeDisposable);
    }
}
