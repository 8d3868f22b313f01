package app.livesession.event

import app.livesession.rtc.RtcStream

/**
 * Carries one RtcStream message to subscribers of the chat bus.
 */
class MessageEvent(val messageBean: RtcStream) : AgoraChatEvent()
