/*
 * Dagger members injector that fills FcmMessagingService's presenter field with a PushApi taken
 * from the provider.
 */
package app.push.message;

import co.valmera.app.cloudmessaging.handle.FcmMessagingService;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the service's presenter field from the provider on each injection.
 */
public final class FcmMessagingService_MembersInjector implements MembersInjector<FcmMessagingService> {
  public final Provider<PushApi> presenterProvider;

  public FcmMessagingService_MembersInjector(Provider<PushApi> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<FcmMessagingService> create(Provider<PushApi> presenterProvider) {
    return new FcmMessagingService_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(FcmMessagingService instance) {
    // A null target fails at once with a clear message instead of a bare NullPointerException when
    // the field is written.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider is asked again on every injection; whether that gives a new PushApi depends on
    // how it is bound.
    instance.presenter = presenterProvider.get();
  }
}
