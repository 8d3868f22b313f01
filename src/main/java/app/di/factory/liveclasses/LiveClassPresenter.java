/*
 * Reuses the live-session presenter under this factory's Presenter interface and adds no calls.
 * ActivityModule's provideLiveClassPresenter returns it for Presenter<LiveClassView>.
 */
package app.di.factory.liveclasses;

import javax.inject.Inject;

import app.data.DataManager;
import app.livesession.presenter.LiveSessionPresenter;
import app.util.rx.SchedulerProvider;
import io.reactivex.disposables.CompositeDisposable;

/** The presenter LiveClassPresenterFactory builds for AgoraLiveClassesActivity: the live-session presenter (login check, the user's name). */
public class LiveClassPresenter<V extends LiveClassView> extends LiveSessionPresenter<V> implements Presenter<V> {

    /**
     * Dagger builds it here, and the three objects go unchanged to LiveSessionPresenter.
     */
    @Inject
    public LiveClassPresenter(DataManager dataManager, SchedulerProvider schedulerProvider, CompositeDisposable compositeDisposable) {
        super(dataManager, schedulerProvider, compositeDisposable);
    }
}
