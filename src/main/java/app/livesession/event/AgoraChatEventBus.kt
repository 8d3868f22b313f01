/*
 * Relays chat events through a PublishSubject; subscribers get only events published after they
 * subscribe, with nothing replayed.
 */
package app.livesession.event

import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

class AgoraChatEventBus {

    private val subject = PublishSubject.create<AgoraChatEvent>()

    fun publish(socketEvent: AgoraChatEvent) {
        subject.onNext(socketEvent)
    }

    fun getEvents(): Observable<AgoraChatEvent> {
        return subject
    }
}
