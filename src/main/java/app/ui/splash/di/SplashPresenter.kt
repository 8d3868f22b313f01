package app.ui.splash.di

import app.ui.base.PresenterContract

/**
 * Contract for the splash screen presenter, bound to a SplashView.
 */
interface SplashPresenter<V : SplashView> : PresenterContract<V> {
    fun isLoggedIn(): Boolean
    fun fetchOrgSettings(type: Int, orgCode: String)
}
