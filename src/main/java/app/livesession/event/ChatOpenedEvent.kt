/*
 * Chat event with no fields; its class alone is the signal.
 */
package app.livesession.event

class ChatOpenedEvent : AgoraChatEvent()
