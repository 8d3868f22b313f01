/*
 * Chat event carrying one RtcStream value as its message payload.
 */
package app.livesession.event

import app.main.core.ui.agora.model.RtcStream

class MessageEvent(val messageBean: RtcStream) : AgoraChatEvent()
