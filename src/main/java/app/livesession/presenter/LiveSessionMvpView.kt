/*
 * View contract adding one callback that receives the user name to display.
 */
package app.livesession.presenter

import app.ui.base.BaseView

interface LiveSessionMvpView : BaseView {
    fun showUserName(userName: String)
}
