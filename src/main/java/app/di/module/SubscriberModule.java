/*
 * Answers requests for a SubscriberView with a SubscriberPresenter: each get() takes one from
 * subscriberPresenterProvider and runs it through ServiceModule.provideSubscriberView, which
 * returns it typed as the view. The factory stores nothing, so whether calls share a presenter
 * depends on subscriberPresenterProvider alone. A null result throws NullPointerException with the
 * message shown, and the static method only calls the constructor.
 */
package app.di.module;

import app.player.subscriber.SubscriberPresenter;
import app.player.subscriber.SubscriberView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Provides ServiceModule.provideSubscriberView(SubscriberPresenter) on every get().
 */
public final class SubscriberModule implements Factory<SubscriberView> {
  public final ServiceModule module;
  public final Provider<SubscriberPresenter> subscriberPresenterProvider;

  public SubscriberModule(ServiceModule module, Provider<SubscriberPresenter> subscriberPresenterProvider) {
    this.module = module;
    this.subscriberPresenterProvider = subscriberPresenterProvider;
  }

  @Override
  public SubscriberView get() {
    return Preconditions.checkNotNull(module.provideSubscriberView(subscriberPresenterProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SubscriberView> provideSubscriberView(ServiceModule module, Provider<SubscriberPresenter> subscriberPresenterProvider) {
    return new SubscriberModule(module, subscriberPresenterProvider);
  }
}
