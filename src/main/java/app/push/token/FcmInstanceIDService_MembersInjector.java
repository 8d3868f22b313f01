/*
 * Dagger members injector that fills FcmInstanceIDService's presenter field with a TokenApi taken
 * from the provider.
 */
package app.push.token;

import co.valmera.app.cloudmessaging.refreshtoken.FcmInstanceIDService;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the service's presenter field from the provider on each injection.
 */
public final class FcmInstanceIDService_MembersInjector implements MembersInjector<FcmInstanceIDService> {
  public final Provider<TokenApi> presenterProvider;

  public FcmInstanceIDService_MembersInjector(Provider<TokenApi> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<FcmInstanceIDService> create(Provider<TokenApi> presenterProvider) {
    return new FcmInstanceIDService_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(FcmInstanceIDService instance) {
    // A null target fails at once with a clear message instead of a bare NullPointerException when
    // the field is written.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider is asked again on every injection; whether that gives a new TokenApi depends on
    // how it is bound.
    instance.presenter = presenterProvider.get();
  }
}
