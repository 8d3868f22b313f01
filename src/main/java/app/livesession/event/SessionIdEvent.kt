/*
 * Chat event with an optional session id, null when none is given.
 */
package app.livesession.event

class SessionIdEvent(val sessionId: Int? = null) : AgoraChatEvent()
