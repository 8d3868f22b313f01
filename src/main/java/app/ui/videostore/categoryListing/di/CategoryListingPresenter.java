/*
 * Presenter bound to CategoryListingView that holds nothing itself. Dagger creates it through the
 * @Inject constructor, which hands the data manager, scheduler provider and disposable container
 * to BasePresenter, and every behaviour it has is inherited from that base class.
 */
package app.ui.videostore.categoryListing.di;

import javax.inject.Inject;

import app.data.DataManager;
import app.util.rx.SchedulerProvider;
import co.valmera.app.ui.base.BasePresenter;
import io.reactivex.disposables.CompositeDisposable;

/** The presenter CategoryListingFactory builds for CategoryListingActivity; the first commit gives this screen only a factory and an injector, so it has the base presenter's jobs only. */
public class CategoryListingPresenter<V extends CategoryListingView> extends BasePresenter<V> implements CategoryListingPresenterContract<V> {

    @Inject
    public CategoryListingPresenter(DataManager dataManager, SchedulerProvider schedulerProvider, CompositeDisposable compositeDisposable) {
        super(dataManager, schedulerProvider, compositeDisposable);
    }
}
