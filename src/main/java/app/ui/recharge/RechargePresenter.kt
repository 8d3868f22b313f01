/*
 * Contract for a presenter that loads SMS and live-stream recharge details and submits recharges
 * of either kind.
 */
package app.ui.recharge

import app.ui.base.BaseView
import app.ui.base.PresenterContract

interface RechargePresenter<V : BaseView> : PresenterContract<V> {
    fun getSmsData()
    fun rechargeLive(paymentId: String, amount: Long, smsUnits: Long)
    fun rechargeSms(paymentId: String, amount: Long, smsUnits: Long)
    fun getLiveData()
}
