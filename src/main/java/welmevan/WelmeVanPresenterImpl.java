/*
 * Presenter for the WelmeVan screen that keeps BasePresenter's behaviour and its three constructor
 * dependencies, adding only an override of restoreState.
 */
package welmevan;

import android.os.Bundle;

import co.valmera.app.ui.base.BasePresenter;

import app.data.DataManager;

import app.util.rx.SchedulerProvider;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

public class WelmeVanPresenterImpl <V extends WelmeVanView> extends BasePresenter<V>
        implements WelmeVanPresenter<V> {


    @Inject
    public WelmeVanPresenterImpl(DataManager dataManager, SchedulerProvider schedulerProvider, CompositeDisposable compositeDisposable) {
        super(dataManager, schedulerProvider, compositeDisposable);
    }

    /**
     * The bundle and tag are ignored, so nothing is restored for this screen.
     */
    @Override
    public void restoreState(Bundle bundle, String tag) {

    }
}
