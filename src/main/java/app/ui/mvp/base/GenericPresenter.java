/*
 * Presenter with no behaviour beyond BasePresenter, for any BaseView that needs only the shared
 * data manager, schedulers and disposables; its constructor is injectable so Dagger can build it.
 */
package app.ui.mvp.base;

import co.valmera.app.ui.base.BasePresenter;
import app.ui.base.BaseView;

import app.data.DataManager;

import app.util.rx.SchedulerProvider;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

public class GenericPresenter<V extends BaseView> extends BasePresenter<V> implements GenericPresenterContract<V> {

    @Inject
    public GenericPresenter(DataManager dataManager, SchedulerProvider schedulerProvider, CompositeDisposable compositeDisposable) {
        super(dataManager, schedulerProvider, compositeDisposable);
    }
}
