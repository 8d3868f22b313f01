/*
 * Empty open base class that the chat event types here extend, so one bus carries them.
 */
package app.livesession.event

open class AgoraChatEvent
