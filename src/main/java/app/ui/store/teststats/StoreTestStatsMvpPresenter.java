package app.ui.store.teststats;

import app.ui.base.PresenterContract;

/** The presenter of StoreTestStatsActivity. The first commit gives this screen only a factory and an injector, so it adds nothing to PresenterContract. */
public interface StoreTestStatsMvpPresenter<V extends StoreTestStatsView> extends PresenterContract<V> {
}
