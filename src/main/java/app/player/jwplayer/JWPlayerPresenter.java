/*
 * Presenter for PlayerView views whose only state is what BasePresenter keeps from the
 * constructor.
 */
package app.player.jwplayer;

import javax.inject.Inject;

import app.data.DataManager;
import app.util.rx.SchedulerProvider;
import co.valmera.app.ui.base.BasePresenter;
import io.reactivex.disposables.CompositeDisposable;

/** The presenter JWPlayerPresenterFactory builds for JWPlayerActivity; the first commit gives this screen only a factory and an injector, so it has the base presenter's jobs only. */
public class JWPlayerPresenter<V extends PlayerView> extends BasePresenter<V> implements PlayerPresenterProvider<V> {

    /**
     * Dagger supplies the data manager, scheduler provider and disposable container, which pass to
     * BasePresenter unchanged.
     */
    @Inject
    public JWPlayerPresenter(DataManager dataManager, SchedulerProvider schedulerProvider, CompositeDisposable compositeDisposable) {
        super(dataManager, schedulerProvider, compositeDisposable);
    }
}
