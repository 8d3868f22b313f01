/*
 * View callbacks for hiding progress and confirming a broadcast was sent.
 */
package app.chatV2.createBroadcast

import app.ui.base.BaseView

interface SendBroadcastView : BaseView {
    fun hideProgress5()
    fun onBroadcastSent()
}
