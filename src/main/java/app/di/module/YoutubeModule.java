/*
 * Answers requests for a YoutubeSubscriberPresenter with a YoutubeSubscriber: each get() takes one
 * from youtubeSubscriberProvider and passes it through
 * ServiceModule.provideYoutubeSubscriberPresenter, which returns it unchanged as the presenter
 * type. The factory caches nothing, so whether callers share an instance depends only on
 * youtubeSubscriberProvider. A null result throws NullPointerException with the message shown, and
 * the static method wraps the constructor.
 */
package app.di.module;

import youtube.subscriber.YoutubeSubscriber;
import youtube.subscriber.YoutubeSubscriberPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Provides ServiceModule.provideYoutubeSubscriberPresenter(YoutubeSubscriber) on every get().
 */
public final class YoutubeModule implements Factory<YoutubeSubscriberPresenter> {
  public final ServiceModule module;
  public final Provider<YoutubeSubscriber> youtubeSubscriberProvider;

  public YoutubeModule(ServiceModule module, Provider<YoutubeSubscriber> youtubeSubscriberProvider) {
    this.module = module;
    this.youtubeSubscriberProvider = youtubeSubscriberProvider;
  }

  @Override
  public YoutubeSubscriberPresenter get() {
    return Preconditions.checkNotNull(module.provideYoutubeSubscriberPresenter(youtubeSubscriberProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<YoutubeSubscriberPresenter> provideYoutubeSubscriberPresenter(ServiceModule module, Provider<YoutubeSubscriber> youtubeSubscriberProvider) {
    return new YoutubeModule(module, youtubeSubscriberProvider);
  }
}
