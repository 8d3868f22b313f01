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
    public final Provider<SchedulerProvider> retrofitProvider;
    public final Provider<CompositeDisposable> schedulerProvider;

    public AttachmentUploadPresenterFactory(MembersInjector<AttachmentUploadPresenter> membersInjector,
                                            Provider<DataManager> dataManagerProvider,
                                            Provider<SchedulerProvider> retrofitProvider,
                                            Provider<CompositeDisposable> schedulerProvider) {
        this.membersInjector = membersInjector;
        this.dataManagerProvider = dataManagerProvider;
        this.retrofitProvider = retrofitProvider;
        this.schedulerProvider = schedulerProvider;
    }

    @Override
    public AttachmentUploadPresenter get() {
        // Constructor injection comes first, then member injection, so injected fields are set
        // after super's constructor runs.
        AttachmentUploadPresenter presenter = new AttachmentUploadPresenter(dataManagerProvider.get(),
                retrofitProvider.get(), schedulerProvider.get());
        MembersInjectors.injectMembers(membersInjector, presenter);
        return presenter;
    }

    public static Factory<AttachmentUploadPresenter> create(
            MembersInjector<AttachmentUploadPresenter> membersInjector,
            Provider<DataManager> dataManagerProvider,
            Provider<SchedulerProvider> retrofitProvider,
            Provider<CompositeDisposable> schedulerProvider) {
        return new AttachmentUploadPresenterFactory(membersInjector, dataManagerProvider, retrofitProvider, schedulerProvider);
    }
}
