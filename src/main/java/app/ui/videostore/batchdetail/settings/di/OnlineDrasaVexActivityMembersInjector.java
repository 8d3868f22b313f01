package app.ui.videostore.batchdetail.settings.di;

import co.valmera.app.ui.common.videostore.batchdetail.settings.OnlineDrasaVexActivity;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the presenter field of an OnlineDrasaVexActivity; the activity is created outside this
 * class, so injection has to happen before the activity uses its presenter.
 */
public final class OnlineDrasaVexActivityMembersInjector implements MembersInjector<OnlineDrasaVexActivity> {
  public final Provider<SettingsPresenterContract<SettingsView>> settingsProvider;

  public OnlineDrasaVexActivityMembersInjector(Provider<SettingsPresenterContract<SettingsView>> settingsProvider) {
    this.settingsProvider = settingsProvider;
  }

  public static MembersInjector<OnlineDrasaVexActivity> create(Provider<SettingsPresenterContract<SettingsView>> settingsProvider) {
    return new OnlineDrasaVexActivityMembersInjector(settingsProvider);
  }

  @Override
  public void injectMembers(OnlineDrasaVexActivity instance) {
    // Null targets fail fast with a descriptive NullPointerException instead of failing on the
    // field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Pulls from the provider on each injection, so provider scope decides whether instances share
    // a presenter.
    instance.presenter = settingsProvider.get();
  }
}
