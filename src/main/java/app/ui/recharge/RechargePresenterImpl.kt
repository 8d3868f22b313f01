/*
 * Drives the recharge screen: two methods fetch SMS and live-stream recharge details, and two
 * submit a payment as a recharge of SMS units or live credits. Every call shows progress, runs its
 * DataManager request on the io scheduler and observes it on the ui scheduler. If the view has
 * detached, the outcome is ignored; otherwise progress is hidden and then success is reported or
 * the error goes to handleError with a tag. On failure, the recharge calls also pack their
 * arguments into a Bundle, and restoreState uses the tag and Bundle to reissue the same call.
 */
package app.ui.recharge

import android.os.Bundle
import app.data.DataManager
import app.util.rx.SchedulerProvider
import co.valmera.app.data.model.liveClasses.LiveStreamResponseModel
import co.valmera.app.data.model.sms.SmsDetailsModel
import co.valmera.app.data.network.retrofit.RetrofitException
import co.valmera.app.ui.base.BasePresenter
import com.google.gson.JsonObject
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject

class RechargePresenterImpl<V : RechargeView> @Inject constructor(dataManager: DataManager, schedulerProvider: SchedulerProvider, compositeDisposable: CompositeDisposable) : BasePresenter<V>(dataManager, schedulerProvider, compositeDisposable), RechargePresenter<V> {

    /**
     * These are Bundle keys for replaying a failed recharge, plus tags naming which call failed;
     * restoreState matches on the same tags.
     */
    companion object {
        private const val PARAM_PAYMENT_ID = "PARAM_PAYMENT_ID"
        private const val PARAM_AMOUNT = "PARAM_AMOUNT"
        private const val PARAM_SMS_UNITS = "PARAM_SMS_UNITS"
        private const val API_GET_SMS_DATA = "API_GET_SMS_DATA"
        private const val API_GET_LIVE_DATA = "API_GET_LIVE_DATA"
        private const val API_RECHARGE_LIVE = "API_RECHARGE_LIVE"
        private const val API_RECHARGE_SMS = "API_RECHARGE_SMS"
    }

    override fun getSmsData() {
        mvpView.showProgress()
        compositeDisposable.add(dataManager
            .getSmsRechargeDetails(dataManager.accessToken)
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())
            .subscribe({ response: SmsDetailsModel ->
                if (!isViewAttached) return@subscribe
                mvpView.hideProgress()
                // Only the nested smsDetailsData is passed on, whereas getLiveData hands over the
                // whole response.
                mvpView.showSmsDetails(response.smsDetailsData)
            }, { error: Throwable ->
                if (!isViewAttached) return@subscribe
                mvpView.hideProgress()
                handleError(error, null, API_GET_SMS_DATA)
            }))
    }

    override fun rechargeLive(paymentId: String, amount: Long, smsUnits: Long) {
        mvpView.showProgress()
        compositeDisposable.add(dataManager
            .rechargeLiveVideo(dataManager.accessToken, buildLiveParams(paymentId, amount, smsUnits))
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())
            .subscribe({
                if (!isViewAttached) return@subscribe
                mvpView.hideProgress()
                // The response value is never read; any success emission simply fires the view
                // callback.
                mvpView.onLiveRechargeSuccess()
            }, { error: Throwable? ->
                if (!isViewAttached) return@subscribe
                mvpView.hideProgress()
                // The arguments are saved so that restoreState, given this Bundle and the
                // API_RECHARGE_LIVE tag, can call rechargeLive again with the same values.
                val params = Bundle()
                params.putString(PARAM_PAYMENT_ID, paymentId)
                params.putLong(PARAM_AMOUNT, amount)
                params.putLong(PARAM_SMS_UNITS, smsUnits)
                handleError(error, params, API_RECHARGE_LIVE)
            }))
    }

    override fun rechargeSms(paymentId: String, amount: Long, smsUnits: Long) {
        mvpView.showProgress()
        compositeDisposable.add(dataManager
            .rechargeSms(dataManager.accessToken, buildSmsParams(paymentId, amount, smsUnits))
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())
            .subscribe({
                if (!isViewAttached) return@subscribe
                mvpView.hideProgress()
                mvpView.onSmsRechargeSuccess()
            }, { error: Throwable ->
                if (!isViewAttached) return@subscribe
                mvpView.hideProgress()
                val params = Bundle()
                params.putString(PARAM_PAYMENT_ID, paymentId)
                params.putLong(PARAM_AMOUNT, amount)
                params.putLong(PARAM_SMS_UNITS, smsUnits)
                handleError(error, params, API_RECHARGE_SMS)
            }))
    }

    /**
     * Live recharges send the units as credits, while buildSmsParams sends them as rechargedSMS;
     * both share paymentId and totalAmount. For example, paymentId p1, amount 500 and units 100
     * give {paymentId: p1, totalAmount: 500, credits: 100}.
     */
    fun buildLiveParams(paymentId: String, amount: Long, smsUnits: Long): JsonObject {
        return JsonObject().apply {
            addProperty("paymentId", paymentId)
            addProperty("totalAmount", amount)
            addProperty("credits", smsUnits)
        }
    }

    /**
     * Same shape as buildLiveParams except for the units key.
     */
    fun buildSmsParams(paymentId: String, amount: Long, smsUnits: Long): JsonObject {
        return JsonObject().apply {
            addProperty("paymentId", paymentId)
            addProperty("totalAmount", amount)
            addProperty("rechargedSMS", smsUnits)
        }
    }

    override fun getLiveData() {
        mvpView.showProgress()
        compositeDisposable.add(dataManager
            .getLiveRechargeDetails(dataManager.accessToken)
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())
            .subscribe({ response: LiveStreamResponseModel ->
                if (!isViewAttached) return@subscribe
                mvpView.hideProgress()
                mvpView.showLiveStreamData(response)
            }, { error: Throwable ->
                if (!isViewAttached) return@subscribe
                mvpView.hideProgress()
                handleError(error, null, API_GET_LIVE_DATA)
            }))
    }

    /**
     * Reissues the call named by screenClick. For example, API_RECHARGE_SMS with a Bundle holding
     * p1, 500 and 100 calls rechargeSms(p1, 500, 100). Fetch tags need no Bundle, and an unmatched
     * or null tag does nothing.
     */
    override fun restoreState(bundle: Bundle?, screenClick: String?) {
        when (screenClick) {
            API_RECHARGE_LIVE -> {
                // A null bundle or a missing payment id throws at the !! operators, while absent
                // amounts read as 0 from getLong.
                val paymentId = bundle!!.getString(PARAM_PAYMENT_ID)
                val amount = bundle.getLong(PARAM_AMOUNT)
                val smsUnits = bundle.getLong(PARAM_SMS_UNITS)
                rechargeLive(paymentId!!, amount, smsUnits)
            }
            API_GET_SMS_DATA -> getSmsData()
            API_GET_LIVE_DATA -> getLiveData()
            API_RECHARGE_SMS -> {
                val paymentId = bundle!!.getString(PARAM_PAYMENT_ID)
                val amount = bundle.getLong(PARAM_AMOUNT)
                val smsUnits = bundle.getLong(PARAM_SMS_UNITS)
                rechargeSms(paymentId!!, amount, smsUnits)
            }
        }
    }
}
