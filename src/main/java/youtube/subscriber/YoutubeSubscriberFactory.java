/*
 * Builds a YoutubeSubscriber for Dagger on each get call. It pulls a data manager, scheduler
 * provider and composite disposable from their providers and passes them to the constructor. It
 * then runs the members injector on the new object before returning it. create is a static wrapper
 * over the constructor.
 */
package youtube.subscriber;

import app.data.DataManager;
import app.util.rx.SchedulerProvider;
import io.reactivex.disposables.CompositeDisposable;

import dagger.MembersInjector;

import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class YoutubeSubscriberFactory implements Factory<YoutubeSubscriber> {
  public final MembersInjector<YoutubeSubscriber> membersInjector;

  public final Provider<DataManager> mDataManagerProvider;

  public final Provider<SchedulerProvider> schedulerProvider;

  public final Provider<CompositeDisposable> mCompositeDisposableProvider;

  public YoutubeSubscriberFactory(
      MembersInjector<YoutubeSubscriber> membersInjector, Provider<DataManager> mDataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> mCompositeDisposableProvider) {
    this.membersInjector = membersInjector;
    this.mDataManagerProvider = mDataManagerProvider;
    this.schedulerProvider = schedulerProvider;
    this.mCompositeDisposableProvider = mCompositeDisposableProvider;
  }

  @Override
  public YoutubeSubscriber get() {
    // Each call makes a new subscriber; whether instances share a data manager or disposable
    // depends on those providers.
    YoutubeSubscriber subscriber = new YoutubeSubscriber(mDataManagerProvider.get(), schedulerProvider.get(), mCompositeDisposableProvider.get());
    // Members injection needs a built instance, so it follows construction.
    MembersInjectors.injectMembers(membersInjector, subscriber);
    return subscriber;
  }

  public static Factory<YoutubeSubscriber> create(
      MembersInjector<YoutubeSubscriber> membersInjector,
      Provider<DataManager> mDataManagerProvider, Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> mCompositeDisposableProvider) {
    return new YoutubeSubscriberFactory(membersInjector, mDataManagerProvider, schedulerProvider, mCompositeDisposableProvider);
  }
}
