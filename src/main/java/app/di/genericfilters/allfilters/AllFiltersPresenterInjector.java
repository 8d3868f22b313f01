package app.di.genericfilters.allfilters;

import app.ui.base.PresenterContract;

/** The presenter of AllFiltersActivity: a store filter's options. */
public interface AllFiltersPresenterInjector<V extends AllFiltersView> extends PresenterContract<V> {

    /** Loads the options of the filter of this type id (getCourseFiltersPaged) for the view. */
    void loadFilterOptions(int typeId);
}
