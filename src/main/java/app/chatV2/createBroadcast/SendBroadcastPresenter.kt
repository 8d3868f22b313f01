/*
 * Contract for a broadcast presenter that reports a broadcast limit, sends one message to chosen
 * recipients, and inherits URL resolution from UrlResolver.
 */
package app.chatV2.createBroadcast

import app.ui.base.BaseView
import app.ui.base.UrlResolver
import co.valmera.app.data.model.chat.Message
import co.valmera.app.ui.base.Selectable

interface SendBroadcastPresenter<V : BaseView> : UrlResolver<V> {
    fun getBroadcastLimit(): Int
    fun sendBroadcastMessage(recipients: java.util.ArrayList<Selectable>, message: Message, attachmentType: String)
}
