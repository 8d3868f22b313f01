package app.ui.store.teststats;

import app.ui.base.BaseView;

/** The view of StoreTestStatsActivity. The first commit gives this screen only a factory and an injector, so it adds nothing to BaseView. */
public interface StoreTestStatsView extends BaseView {
}
