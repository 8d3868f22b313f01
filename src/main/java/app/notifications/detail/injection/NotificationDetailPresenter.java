/*
 * Presenter for the notification detail screen whose only state is what BasePresenter keeps from
 * the constructor.
 */
package app.notifications.detail.injection;

import app.data.DataManager;
import app.util.rx.SchedulerProvider;
import co.valmera.app.ui.base.BasePresenter;
import io.reactivex.disposables.CompositeDisposable;

/**
 * The notification detail screen's presenter, as its factory builds it; the first commit gives it no work of its own
 * beyond the base presenter's.
 */
public class NotificationDetailPresenter<V extends NotificationDetailView> extends BasePresenter<V> implements NotificationDetailPresenterContract<V> {

    /**
     * The data manager, scheduler provider and disposable container pass to BasePresenter
     * unchanged.
     */
    public NotificationDetailPresenter(DataManager dataManager, SchedulerProvider schedulerProvider, CompositeDisposable compositeDisposable) {
        super(dataManager, schedulerProvider, compositeDisposable);
    }
}
