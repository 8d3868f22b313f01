/*
 * Presenter bound to SettingsView with no behaviour beyond BasePresenter. Dagger builds it through
 * the @Inject constructor, which forwards the data manager, scheduler provider and disposable
 * container unchanged.
 */
package app.ui.videostore.batchdetail.settings.di;

import javax.inject.Inject;

import app.data.DataManager;
import app.util.rx.SchedulerProvider;
import co.valmera.app.ui.base.BasePresenter;
import io.reactivex.disposables.CompositeDisposable;

/** The presenter SettingsFactory builds for OnlineDrasaVexActivity; the first commit gives this screen only a factory and an injector, so it has the base presenter's jobs only. */
public class SettingsPresenter<V extends SettingsView> extends BasePresenter<V> implements SettingsPresenterContract<V> {

    @Inject
    public SettingsPresenter(DataManager dataManager, SchedulerProvider schedulerProvider, CompositeDisposable compositeDisposable) {
        super(dataManager, schedulerProvider, compositeDisposable);
    }
}
