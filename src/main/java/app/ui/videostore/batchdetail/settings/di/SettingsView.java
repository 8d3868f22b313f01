package app.ui.videostore.batchdetail.settings.di;

import app.ui.base.BaseView;

/** The view of OnlineDrasaVexActivity. The first commit gives this screen only a factory and an injector, so it adds nothing to BaseView. */
public interface SettingsView extends BaseView {
}
