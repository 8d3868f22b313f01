/*
 * AllFiltersPresenter calls showFilterOptions once per load with every filter's options in one
 * list, which may be empty.
 */
package app.di.genericfilters.allfilters;

import java.util.ArrayList;

import app.ui.base.BaseView;
import co.valmera.app.data.model.base.NameId;

/** The view of AllFiltersActivity: a store filter's options to tick. */
public interface AllFiltersView extends BaseView {

    void showFilterOptions(ArrayList<NameId> options);
}
