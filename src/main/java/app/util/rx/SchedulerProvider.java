/*
 * Each call returns RxJava's shared io pool or the Android main-thread scheduler. The class is
 * open, so another provider can be passed to presenters instead.
 */
package app.util.rx;

import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * The schedulers presenters run their work on (io) and deliver results on (ui).
 */
public class SchedulerProvider {

    public Scheduler io() {
        return Schedulers.io();
    }

    public Scheduler ui() {
        return AndroidSchedulers.mainThread();
    }
}
