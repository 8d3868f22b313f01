/*
 * Fills the caretaker settings screen's presenter field from a provider held since construction.
 * Each injectMembers call asks the provider again, so whether instances are shared depends on that
 * provider's scope.
 */
package app.ui.paymentsettings.caretaker;

import co.valmera.app.ui.tutor.feemanagement.settings.caretaker.CaretakerSettingsActivity;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CaretakerSettingsActivityMembersInjector implements MembersInjector<CaretakerSettingsActivity> {
  public final Provider<CaretakerSettingsView<CaretakerListView>> presenterProvider;

  public CaretakerSettingsActivityMembersInjector(
      Provider<CaretakerSettingsView<CaretakerListView>> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<CaretakerSettingsActivity> create(
      Provider<CaretakerSettingsView<CaretakerListView>> presenterProvider) {
    return new CaretakerSettingsActivityMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(CaretakerSettingsActivity instance) {
    // Rejects a null target before the provider is asked for anything, so no presenter is created
    // for it.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }
}
