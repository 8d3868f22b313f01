/*
 * Implements the content package's Presenter by extending the shared base presenter with nothing
 * added. ActivityModule's provideVideoStorePresenter returns it for Presenter<View> in
 * app.di.factory.content.
 */
package app.di.factory.content;

import javax.inject.Inject;

import app.data.DataManager;
import app.util.rx.SchedulerProvider;
import co.valmera.app.ui.base.BasePresenter;
import io.reactivex.disposables.CompositeDisposable;

/** The presenter ContentFactory builds for VideoStoreContract; the first commit gives this screen only a factory and an injector, so it has the base presenter's jobs only. */
public class ContentPresenter<V extends View> extends BasePresenter<V> implements Presenter<V> {

    /**
     * Dagger builds it through this constructor, passing the module's objects on unchanged.
     */
    @Inject
    public ContentPresenter(DataManager dataManager, SchedulerProvider schedulerProvider, CompositeDisposable compositeDisposable) {
        super(dataManager, schedulerProvider, compositeDisposable);
    }
}
