/*
 * A single event pipe built on an RxJava PublishSubject: send() pushes any object, and
 * toObservable() lets listeners receive it. Events are plain Objects, so subscribers must check or
 * cast the type themselves.
 */
package co.valmera.app.data.model.chatV2.events;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.Subject;

/**
 * Passes socket events from their senders to the subscribers of toObservable(); a subscriber gets
 * the events sent after it subscribed.
 */
public class SocketEventRxBus {
    /**
     * toSerialized() serializes onNext calls coming from different threads, which a bare
     * PublishSubject does not do.
     */
    private final Subject<Object> bus = PublishSubject.create().toSerialized();

    public void send(Object event) {
        bus.onNext(event);
    }

    /**
     * Returns the subject itself, typed as Observable.
     */
    public Observable<Object> toObservable() {
        return bus;
    }
}
