/*
 * Injects the presenter field of a BatchOverviewContract instance from a DetailPresenterContract
 * provider. injectMembers throws NullPointerException for a null target and otherwise assigns
 * whatever the provider returns on that call. create just calls the constructor.
 */
package app.di.payments.detail;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DetailFieldInjector implements MembersInjector<BatchOverviewContract> {
  public final Provider<DetailPresenterContract<DetailView>> presenterProvider;

  public DetailFieldInjector(Provider<DetailPresenterContract<DetailView>> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<BatchOverviewContract> create(Provider<DetailPresenterContract<DetailView>> presenterProvider) {
    return new DetailFieldInjector(presenterProvider);
  }

  @Override
  public void injectMembers(BatchOverviewContract instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }
}
