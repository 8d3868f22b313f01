package app.ui.splash.utm

import app.data.DataManager
import app.ui.splash.di.SplashPresenter
import app.ui.splash.di.SplashView
import app.util.AppConstants
import app.util.rx.SchedulerProvider
import co.valmera.app.data.model.splash.OrgSettingsResponse
import co.valmera.app.ui.base.BasePresenter
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.BiFunction
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class SplashPresenterImpl<V : SplashView>@Inject constructor(
    dataManager: DataManager,
    schedulerProvider: SchedulerProvider,
    compositeDisposable: CompositeDisposable

) : BasePresenter<V>(dataManager, schedulerProvider, compositeDisposable), SplashPresenter<V> {

    /**
     * The logged-in check compares the stored login mode with the logged-in mode value.
     */
    override fun isLoggedIn(): Boolean = dataManager.getLoggedInMode() == AppConstants.LoginMode.MODE_LOGGED_IN.type

    override fun fetchOrgSettings(type: Int, orgCode: String) {
        // With no view attached, no request is made and nothing is subscribed.
        if (getMvpView() == null) {
            return
        }
        compositeDisposable.add(
            // The timer keeps the splash visible for at least 1.5 seconds
            Observable.zip(
                Observable.timer(1500L, TimeUnit.MILLISECONDS),
                dataManager.getOrgData(getMvpView()?.getCountryCode(), getMvpView()?.getDialCode(), type, orgCode),
                ApiResponseSelector<OrgSettingsResponse>()
            )
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe({
                    // The view may detach while the request and timer run, so it is checked again
                    // before showing the result.
                    if (getMvpView() == null) {
                        return@subscribe
                    }
                    getMvpView()?.showOrgSettings(it.data)
                },
                    { getMvpView()?.openLoginActivity() })
        )
    }

    /**
     * Zip combiner that drops the timer tick and passes the API response through. The result
     * arrives only after both the timer and the response have emitted.
     */
    private class ApiResponseSelector<T> : BiFunction<Long, T, T> {
        override fun apply(t1: Long, t2: T): T = t2
    }
}
