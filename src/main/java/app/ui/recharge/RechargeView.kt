/*
 * Receives recharge results: the full live-stream response, only the inner data object of the SMS
 * details, and one no-argument success callback per recharge kind.
 */
package app.ui.recharge

import app.ui.base.BaseView
import co.valmera.app.data.model.liveClasses.LiveStreamResponseModel
import co.valmera.app.data.model.sms.SmsDetailsModel

interface RechargeView : BaseView {
    fun showLiveStreamData(liveStreamingData: LiveStreamResponseModel)
    fun showSmsDetails(smsDataModel: SmsDetailsModel.SmsDetailsData)
    fun onSmsRechargeSuccess()
    fun onLiveRechargeSuccess()
}
