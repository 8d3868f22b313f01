package app.di.genericfilters.allfilters;

import app.ui.base.BaseView;

/** The view of AllFiltersActivity. The first commit gives this screen only a factory and an injector, so it adds nothing to BaseView. */
public interface AllFiltersView extends BaseView {
}
