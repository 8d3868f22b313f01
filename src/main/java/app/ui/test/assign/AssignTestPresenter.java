/*
 * Presenter for AssignTestMvpView whose only code is an @Inject constructor. That constructor
 * forwards the data manager, scheduler provider and disposable container to BasePresenter, and
 * everything else comes from the base class.
 */
package app.ui.test.assign;

import javax.inject.Inject;

import app.data.DataManager;
import app.util.rx.SchedulerProvider;
import co.valmera.app.ui.base.BasePresenter;
import io.reactivex.disposables.CompositeDisposable;

/** The assign-test screen's presenter, as its factory builds it; the first commit gives it no jobs of its own. */
public class AssignTestPresenter<V extends AssignTestMvpView> extends BasePresenter<V> implements AssignTestMvpPresenter<V> {

    @Inject
    public AssignTestPresenter(DataManager dataManager, SchedulerProvider schedulerProvider,
                               CompositeDisposable compositeDisposable) {
        super(dataManager, schedulerProvider, compositeDisposable);
    }
}
