/*
 * Dagger-style factory that builds a new AttachmentUploadPresenter on each get(). It pulls a
 * DataManager, SchedulerProvider and CompositeDisposable from their providers, runs constructor
 * injection, then applies the members injector to the result. The static create method only wraps
 * the constructor.
 */
package app.ui.attachment;

import app.data.DataManager;
import app.util.rx.SchedulerProvider;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class AttachmentUploadPresenterFactory implements Factory<AttachmentUploadPresenter> {
    public final MembersInjector<AttachmentUploadPresenter> membersInjector;
    public final Provider<DataManager> dataManagerProvider;
    public final Provider<SchedulerProvider> schedulerProvider;
    public final Provider<CompositeDisposable> compositeDisposableProvider;

    public AttachmentUploadPresenterFactory(MembersInjector<AttachmentUploadPresenter> membersInjector,
                                            Provider<DataManager> dataManagerProvider,
                                            Provider<SchedulerProvider> schedulerProvider,
                                            Provider<CompositeDisposable> compositeDisposableProvider) {
        this.membersInjector = membersInjector;
        this.dataManagerProvider = dataManagerProvider;
        this.schedulerProvider = schedulerProvider;
        this.compositeDisposableProvider = compositeDisposableProvider;
    }

    @Override
    public AttachmentUploadPresenter get() {
        // Each provider is queried on every call, so whether these objects are shared is decided
        // by the providers, not by this factory.
        AttachmentUploadPresenter presenter = new AttachmentUploadPresenter(dataManagerProvider.get(),
                schedulerProvider.get(), compositeDisposableProvider.get());
        // Members injection runs after construction, so any injected fields are set only once the
        // constructor has finished.
        MembersInjectors.injectMembers(membersInjector, presenter);
        return presenter;
    }

    public static Factory<AttachmentUploadPresenter> create(
            MembersInjector<AttachmentUploadPresenter> membersInjector,
            Provider<DataManager> dataManagerProvider,
            Provider<SchedulerProvider> schedulerProvider,
            Provider<CompositeDisposable> compositeDisposableProvider) {
        return new AttachmentUploadPresenterFactory(membersInjector, dataManagerProvider, schedulerProvider, compositeDisposableProvider);
    }
}
