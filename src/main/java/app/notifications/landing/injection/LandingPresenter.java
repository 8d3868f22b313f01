/*
 * Presenter for the notification landing screen whose only state is what BasePresenter keeps from
 * the constructor.
 */
package app.notifications.landing.injection;

import app.data.DataManager;
import app.util.rx.SchedulerProvider;
import co.valmera.app.ui.base.BasePresenter;
import io.reactivex.disposables.CompositeDisposable;

/**
 * The notification landing screen's presenter, as its factory builds it; the first commit gives it no work of its own
 * beyond the base presenter's.
 */
public class LandingPresenter<V extends LandingView> extends BasePresenter<V> implements LandingPresenterContract<V> {

    /**
     * The data manager, scheduler provider and disposable container pass to BasePresenter
     * unchanged.
     */
    public LandingPresenter(DataManager dataManager, SchedulerProvider schedulerProvider, CompositeDisposable compositeDisposable) {
        super(dataManager, schedulerProvider, compositeDisposable);
    }
}
