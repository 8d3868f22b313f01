/*
 * Presenter for CustomGradingView with no members of its own. The @Inject constructor hands the
 * data manager, scheduler provider and disposable container to BasePresenter, which holds them and
 * supplies all behaviour.
 */
package app.ui.customgrading;

import javax.inject.Inject;

import app.data.DataManager;
import app.util.rx.SchedulerProvider;
import co.valmera.app.ui.base.BasePresenter;
import io.reactivex.disposables.CompositeDisposable;

/** The custom grading screen's presenter, as its factory builds it; the first commit gives it no jobs of its own. */
public class CustomGradingPresenter<V extends CustomGradingView> extends BasePresenter<V> implements CustomGradingMvpPresenter<V> {

    @Inject
    public CustomGradingPresenter(DataManager dataManager, SchedulerProvider schedulerProvider,
                                  CompositeDisposable compositeDisposable) {
        super(dataManager, schedulerProvider, compositeDisposable);
    }
}
