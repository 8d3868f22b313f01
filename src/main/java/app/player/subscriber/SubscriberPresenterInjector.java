/*
 * Members injector that fills SubscriberPresenter's context field from its provider and rejects a
 * null presenter with NullPointerException. It must run after the presenter is constructed, and
 * only from then on can the presenter reach the application through that context.
 */
package app.player.subscriber;

import android.content.Context;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SubscriberPresenterInjector implements MembersInjector<SubscriberPresenter> {
  public final Provider<Context> contextProvider;

  public SubscriberPresenterInjector(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  public static MembersInjector<SubscriberPresenter> create(Provider<Context> contextProvider) {
    return new SubscriberPresenterInjector(contextProvider);
  }

  @Override
  public void injectMembers(SubscriberPresenter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.context = contextProvider.get();
  }
}
