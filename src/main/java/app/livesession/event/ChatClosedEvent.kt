/*
 * Chat event with no payload, told apart from the others only by its type.
 */
package app.livesession.event

class ChatClosedEvent : AgoraChatEvent()
