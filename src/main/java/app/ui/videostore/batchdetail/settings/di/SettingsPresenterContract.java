package app.ui.videostore.batchdetail.settings.di;

import app.ui.base.PresenterContract;

/** The presenter of OnlineDrasaVexActivity. The first commit gives this screen only a factory and an injector, so it adds nothing to PresenterContract. */
public interface SettingsPresenterContract<V extends SettingsView> extends PresenterContract<V> {
}
