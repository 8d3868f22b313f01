/*
 * Presenter contract adding a login check and a request to load the user name for view V.
 */
package app.livesession.presenter

import app.ui.base.PresenterContract

interface LiveSessionMvpPresenter<V : LiveSessionMvpView> : PresenterContract<V> {
    fun isLoggedIn(): Boolean
    fun loadUserName()
}
