/*
 * Produces SendNoticePresenter instances for dependency injection. get() pulls the three
 * constructor arguments from their providers, builds the presenter, then runs the member injector
 * over it. Nothing is cached, so every get() yields a distinct presenter, and create() is only a
 * static route to the constructor.
 */
package announcement.send;

import app.data.DataManager;
import app.util.rx.SchedulerProvider;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

/**
 * Makes a new SendNoticePresenter on every get(), then applies member injection.
 */
public final class SendNoticePresenter_Factory implements Factory<SendNoticePresenter> {
  public final MembersInjector<SendNoticePresenter> membersInjector;

  public final Provider<DataManager> dataManagerProvider;

  public final Provider<SchedulerProvider> schedulerProvider;

  public final Provider<CompositeDisposable> compositeDisposableProvider;

  public SendNoticePresenter_Factory(MembersInjector<SendNoticePresenter> membersInjector, Provider<DataManager> dataManagerProvider, Provider<SchedulerProvider> schedulerProvider, Provider<CompositeDisposable> compositeDisposableProvider) {
    this.membersInjector = membersInjector;
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  @Override
  public SendNoticePresenter get() {
    // Constructor arguments are fetched in the constructor's parameter order, and each provider is
    // asked anew on every call.
    SendNoticePresenter instance = new SendNoticePresenter(dataManagerProvider.get(), schedulerProvider.get(), compositeDisposableProvider.get());
    // Member injection runs after construction, so fields it sets are still unset while the
    // constructor body runs.
    MembersInjectors.injectMembers(membersInjector, instance);
    return instance;
  }

  public static Factory<SendNoticePresenter> create(MembersInjector<SendNoticePresenter> membersInjector, Provider<DataManager> dataManagerProvider, Provider<SchedulerProvider> schedulerProvider, Provider<CompositeDisposable> compositeDisposableProvider) {
    return new SendNoticePresenter_Factory(membersInjector, dataManagerProvider, schedulerProvider, compositeDisposableProvider);
  }
}
