/*
 * Sets the presenter field of a FeeStructureContract instance from viewModelProvider. Callers must
 * run injectMembers before the instance relies on that field.
 */
package app.ui.videostore.categoryDetail.di;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ViewModelMembersInjector implements MembersInjector<FeeStructureContract> {
  public final Provider<FeeStructurePresenterContract<FeeStructureView>> viewModelProvider;

  public ViewModelMembersInjector(Provider<FeeStructurePresenterContract<FeeStructureView>> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<FeeStructureContract> create(Provider<FeeStructurePresenterContract<FeeStructureView>> viewModelProvider) {
    return new ViewModelMembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(FeeStructureContract instance) {
    // A null target triggers a NullPointerException with a fixed message, and the provider is
    // never queried.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = viewModelProvider.get();
  }
}
