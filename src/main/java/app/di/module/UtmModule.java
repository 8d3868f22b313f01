/*
 * Produces a UtmPresenterContract by asking utmPresenterProvider for a UtmPresenter on every get()
 * and passing it through ServiceModule.provideUtmPresenterContract, which returns it as the
 * contract. No object is kept between calls, so sharing depends on utmPresenterProvider only. A
 * null result throws NullPointerException with the given message, and the static method calls the
 * constructor.
 */
package app.di.module;

import app.ui.splash.utm.UtmPresenter;
import app.ui.splash.utm.UtmPresenterContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Provides ServiceModule.provideUtmPresenterContract(UtmPresenter) on every get().
 */
public final class UtmModule implements Factory<UtmPresenterContract> {
  public final ServiceModule module;
  public final Provider<UtmPresenter> utmPresenterProvider;

  public UtmModule(ServiceModule module, Provider<UtmPresenter> utmPresenterProvider) {
    this.module = module;
    this.utmPresenterProvider = utmPresenterProvider;
  }

  @Override
  public UtmPresenterContract get() {
    return Preconditions.checkNotNull(module.provideUtmPresenterContract(utmPresenterProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<UtmPresenterContract> provideUtmPresenterContract(ServiceModule module, Provider<UtmPresenter> utmPresenterProvider) {
    return new UtmModule(module, utmPresenterProvider);
  }
}
