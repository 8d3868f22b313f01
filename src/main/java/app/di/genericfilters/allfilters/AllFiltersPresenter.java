/*
 * Asks the backend for the course filters of one type id and flattens the answer into a single
 * options list for the view, while errors go to the base presenter's handler. The request joins
 * the presenter's disposable bag, and both callbacks first check that the view is still attached.
 */
package app.di.genericfilters.allfilters;

import java.util.ArrayList;

import javax.inject.Inject;

import app.data.DataManager;
import app.di.genericfilters.FilterModel;
import app.util.rx.SchedulerProvider;
import co.valmera.app.data.model.base.NameId;
import co.valmera.app.ui.base.BasePresenter;
import io.reactivex.disposables.CompositeDisposable;

/** The presenter AllFiltersPresenter_Factory builds for AllFiltersActivity: loads a store filter's options. */
public class AllFiltersPresenter<V extends AllFiltersView> extends BasePresenter<V> implements AllFiltersPresenterInjector<V> {

    @Inject
    public AllFiltersPresenter(DataManager dataManager, SchedulerProvider schedulerProvider, CompositeDisposable compositeDisposable) {
        super(dataManager, schedulerProvider, compositeDisposable);
    }

    /** The filter's options are the list of the one filter the backend answers for its type id. */
    @Override
    public void loadFilterOptions(int typeId) {
        // Only the last argument, the type id, is given, and the other five are null.
        getCompositeDisposable().add(getDataManager().getCourseFiltersPaged(getDataManager().getAccessToken(),
                        null, null, null, null, null, typeId)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(response -> {
                    if (!isViewAttached()) return;
                    ArrayList<NameId> options = new ArrayList<>();
                    // Missing filters or lists are skipped, so the view always gets a list, though
                    // it may be empty. Example: filters with 3 and 2 options give 5 options.
                    if (response.getFilters() != null) {
                        for (FilterModel filter : response.getFilters()) {
                            if (filter.getList() != null) options.addAll(filter.getList());
                        }
                    }
                    getMvpView().showFilterOptions(options);
                }, error -> {
                    if (isViewAttached()) handleError(error, null, null);
                }));
    }
}
