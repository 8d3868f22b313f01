/*
 * Chat event with no data; subscribers react to its type alone.
 */
package app.livesession.event

class ChatErrorEvent : AgoraChatEvent()
