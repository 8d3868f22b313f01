package app.ui.splash.di

import app.ui.base.BaseView
import co.valmera.app.data.model.splash.OrgSettingsResponse

/**
 * Splash screen callbacks; the dial and country codes are read when org settings are requested.
 */
interface SplashView : BaseView {
    fun openLoginActivity(position: Int = 0)
    fun showOrgSettings(orgSettings: OrgSettingsResponse.OrgSettings)
    fun getDialCode(): String
    fun getCountryCode(): String
}
