/*
 * Gives a BatchTabsSettingsActivity its presenter. The provider passed to create or to the
 * constructor is kept, and each injectMembers call requests a presenter from it and writes it
 * straight into the activity's presenter field.
 */
package app.drasavex.tabs;

import co.valmera.app.ui.tutor.batchdetails.settings.batchTabsSettings.BatchTabsSettingsActivity;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BatchTabsSettingsActivityMembersInjector implements MembersInjector<BatchTabsSettingsActivity> {
  public final Provider<BatchTabsSettingsMvpPresenter<BatchTabsSettingsMvpView>> presenterProvider;

  public BatchTabsSettingsActivityMembersInjector(Provider<BatchTabsSettingsMvpPresenter<BatchTabsSettingsMvpView>> presenterProvider) {
      this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<BatchTabsSettingsActivity> create(Provider<BatchTabsSettingsMvpPresenter<BatchTabsSettingsMvpView>> presenterProvider) {
      return new BatchTabsSettingsActivityMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(BatchTabsSettingsActivity instance) {
      // A null activity throws a NullPointerException, so in that case the provider is never asked
      // for a presenter.
      if (instance == null) {
          throw new NullPointerException("Cannot inject members into a null reference");
      }
      instance.presenter = presenterProvider.get();
  }
}
