/*
 * Implements this package's Presenter by extending the shared base presenter, which is named in
 * full because this class takes the simple name BasePresenter. ActivityModule's
 * provideReferralPresenter returns it for Presenter<View>.
 */
package app.di.factory.base;

import javax.inject.Inject;

import app.data.DataManager;
import app.util.rx.SchedulerProvider;
import io.reactivex.disposables.CompositeDisposable;

/** The presenter PresenterFactory builds for ReferralFeatureContract; the first commit gives this screen only a factory and an injector, so it has the base presenter's jobs only. */
public class BasePresenter<V extends View> extends co.valmera.app.ui.base.BasePresenter<V> implements Presenter<V> {

    @Inject
    public BasePresenter(DataManager dataManager, SchedulerProvider schedulerProvider, CompositeDisposable compositeDisposable) {
        super(dataManager, schedulerProvider, compositeDisposable);
    }
}
