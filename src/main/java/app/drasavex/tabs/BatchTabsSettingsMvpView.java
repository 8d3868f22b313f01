package app.drasavex.tabs;

import app.ui.base.BaseView;

/** The batch tabs settings screen; the first commit gives it no callbacks of its own. */
public interface BatchTabsSettingsMvpView extends BaseView {
}
