package app.livesession.presenter

import app.data.DataManager
import app.util.AppConstants
import app.util.rx.SchedulerProvider
import co.valmera.app.ui.base.BasePresenter
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject

open class LiveSessionPresenter<V : LiveSessionMvpView> @Inject constructor(
    dataManager: DataManager,
    schedulerProvider: SchedulerProvider,
    compositeDisposable: CompositeDisposable
) : BasePresenter<V>(dataManager, schedulerProvider, compositeDisposable),
    LiveSessionMvpPresenter<V> {

    override fun isLoggedIn(): Boolean {
        // Compares the stored login mode against the logged-in mode type, so login state depends on that stored
        // value.
        val isLoggedIn = dataManager.loggedInMode == AppConstants.LoginMode.MODE_LOGGED_IN.type
        return isLoggedIn
    }

    override fun loadUserName() {
        // Returns silently when no view is attached, so mvpView!! below is not null at that point.
        if (!isViewAttached) return
        mvpView!!.showUserName(dataManager.currentUserName)
    }
}
