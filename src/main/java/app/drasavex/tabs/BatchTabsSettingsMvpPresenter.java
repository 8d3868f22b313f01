package app.drasavex.tabs;

import app.ui.base.PresenterContract;

/** Presenter contract of the batch tabs settings screen; the first commit gives it no calls of its own. */
public interface BatchTabsSettingsMvpPresenter<V extends BatchTabsSettingsMvpView> extends PresenterContract<V> {
}
