package app.di.genericfilters.allfilters;

import javax.inject.Inject;

import app.data.DataManager;
import app.util.rx.SchedulerProvider;
import co.valmera.app.ui.base.BasePresenter;
import io.reactivex.disposables.CompositeDisposable;

/** The presenter AllFiltersPresenter_Factory builds for AllFiltersActivity; the first commit gives this screen only a factory and an injector, so it has the base presenter's jobs only. */
public class AllFiltersPresenter<V extends AllFiltersView> extends BasePresenter<V> implements AllFiltersPresenterInjector<V> {

    @Inject
    public AllFiltersPresenter(DataManager dataManager, SchedulerProvider schedulerProvider, CompositeDisposable compositeDisposable) {
        super(dataManager, schedulerProvider, compositeDisposable);
    }
}
