/*
 * Presenter bound to RecommendReceiptView that holds no state of its own. Dagger calls the @Inject
 * constructor with the data manager, scheduler provider and disposable container, which go
 * straight to BasePresenter, and all view handling is inherited from there.
 */
package app.ui.recommend.receipt;

import javax.inject.Inject;

import app.data.DataManager;
import app.util.rx.SchedulerProvider;
import co.valmera.app.ui.base.BasePresenter;
import io.reactivex.disposables.CompositeDisposable;

/** The presenter RecommendReceiptPresenterFactory builds for RecommendReceiptActivity; the first commit gives this screen only a factory and an injector, so it has the base presenter's jobs only. */
public class RecommendReceiptPresenter<V extends RecommendReceiptView> extends BasePresenter<V> implements RecommendReceiptMvpPresenter<V> {

    @Inject
    public RecommendReceiptPresenter(DataManager dataManager, SchedulerProvider schedulerProvider, CompositeDisposable compositeDisposable) {
        super(dataManager, schedulerProvider, compositeDisposable);
    }
}
