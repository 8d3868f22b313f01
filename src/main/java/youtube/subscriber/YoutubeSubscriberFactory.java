package youtube.subscriber;

import app.data.DataManager;
import app.util.scheduler.SchedulerProvider;
import i.c.a0.a_2;

import dagger.MembersInjector;

import f.a.b_2;
import f.a.c_2;

import javax.inject.Provider;

/**
 * Builds YoutubeSubscriber through its constructor, then runs member injection on the result
 * before returning it.
 */
public final class YoutubeSubscriberFactory implements b_2<YoutubeSubscriber> {
  public final MembersInjector<YoutubeSubscriber> membersInjector;

  public final Provider<DataManager> mDataManagerProvider;

  public final Provider<SchedulerProvider> schedulerProvider;

  public final Provider<a_2> mCompositeDisposableProvider;

  public YoutubeSubscriberFactory(
      MembersInjector<YoutubeSubscriber> membersInjector, Provider<DataManager> mDataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<a_2> mCompositeDisposableProvider) {
    this.membersInjector = membersInjector;
    this.mDataManagerProvider = mDataManagerProvider;
    this.schedulerProvider = schedulerProvider;
    this.mCompositeDisposableProvider = mCompositeDisposableProvider;
  }

  @Override
  public YoutubeSubscriber get() {
    YoutubeSubscriber subscriber = new YoutubeSubscriber(mDataManagerProvider.get(), schedulerProvider.get(), mCompositeDisposableProvider.get());
    // Injection runs on the fully built subscriber, so injected fields are set only after the
    // constructor.
    c_2.a(membersInjector, subscriber);
    return subscriber;
  }

  public static b_2<YoutubeSubscriber> create(
      MembersInjector<YoutubeSubscriber> membersInjector,
      Provider<DataManager> mDataManagerProvider, Provider<SchedulerProvider> schedulerProvider,
      Provider<a_2> mCompositeDisposableProvider) {
    return new YoutubeSubscriberFactory(membersInjector, mDataManagerProvider, schedulerProvider, mCompositeDisposableProvider);
  }
}
