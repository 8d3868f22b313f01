package app.di.genericfilters.allfilters;

import app.ui.base.PresenterContract;

/** The presenter of AllFiltersActivity. The first commit gives this screen only a factory and an injector, so it adds nothing to PresenterContract. */
public interface AllFiltersPresenterInjector<V extends AllFiltersView> extends PresenterContract<V> {
}
