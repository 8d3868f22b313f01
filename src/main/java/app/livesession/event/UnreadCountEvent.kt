/*
 * Chat event carrying an unread count as a plain, non-null Int.
 */
package app.livesession.event

class UnreadCountEvent(val count: Int) : AgoraChatEvent()
