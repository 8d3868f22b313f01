/*
 * Assigns a UTM presenter to the UTM update service's presenter field. injectMembers rejects a
 * null service with an exception, and otherwise asks the provider given to create or the
 * constructor for a presenter each time it runs.
 */
package app.ui.splash.utm;

import co.valmera.app.ui.common.splash.updateUtm.UtmUpdateService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UtmUpdateServiceMembersInjector implements MembersInjector<UtmUpdateService> {
  public final Provider<UtmPresenterContract> presenterProvider;

  public UtmUpdateServiceMembersInjector(Provider<UtmPresenterContract> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<UtmUpdateService> create(Provider<UtmPresenterContract> presenterProvider) {
    return new UtmUpdateServiceMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(UtmUpdateService instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }
}
