/*
 * Fills the presenter field of a FeeStructureActivity from a Dagger provider, so the activity gets
 * its presenter after it is created rather than through a constructor. The provider is asked once
 * for each injection call.
 */
package app.ui.tutor.feestructure;

import co.valmera.app.ui.tutor.feemanagement.structure.FeeStructureActivity;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FeeStructureActivityMembersInjector implements MembersInjector<FeeStructureActivity> {
  public final Provider<FeeStructureMvpPresenter<FeeStructureMvpView>> presenterProvider;

  public FeeStructureActivityMembersInjector(Provider<FeeStructureMvpPresenter<FeeStructureMvpView>> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<FeeStructureActivity> create(Provider<FeeStructureMvpPresenter<FeeStructureMvpView>> presenterProvider) {
    return new FeeStructureActivityMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(FeeStructureActivity instance) {
    // A null activity is rejected first so the error names the cause, instead of failing later on
    // the field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }
}
