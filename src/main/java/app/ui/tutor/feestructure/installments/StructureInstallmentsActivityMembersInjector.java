/*
 * Fills the presenter field of a StructureInstallmentsActivity from a Dagger provider, so the
 * activity receives its presenter after it is created instead of through a constructor. Each
 * injection call asks the provider once; whether that yields a fresh or a shared presenter depends
 * on how the provider is bound.
 */
package app.ui.tutor.feestructure.installments;

import co.valmera.app.ui.tutor.feemanagement.structure.installments.StructureInstallmentsActivity;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StructureInstallmentsActivityMembersInjector implements MembersInjector<StructureInstallmentsActivity> {
  public final Provider<StructureInstallmentsMvpPresenter<StructureInstallmentsMvpView>> presenterProvider;

  public StructureInstallmentsActivityMembersInjector(Provider<StructureInstallmentsMvpPresenter<StructureInstallmentsMvpView>> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<StructureInstallmentsActivity> create(Provider<StructureInstallmentsMvpPresenter<StructureInstallmentsMvpView>> presenterProvider) {
    return new StructureInstallmentsActivityMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(StructureInstallmentsActivity instance) {
    // A null activity is rejected up front so the error names the cause, rather than failing later
    // on the field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }
}
