/*
 * A generic presenter bound to any CreateGroupMvpView subtype. Its constructor only forwards the
 * data manager, scheduler provider and disposable container to BasePresenter, and the class adds
 * no methods beyond those it inherits.
 */
package app.chatV2.createGroup;

import app.data.DataManager;
import app.util.rx.SchedulerProvider;
import co.valmera.app.ui.base.BasePresenter;
import io.reactivex.disposables.CompositeDisposable;

/**
 * The create-group screen's presenter, as its factory builds it; the first commit gives it no
 * work of its own beyond the base presenter's.
 */
public class CreateGroupPresenter<V extends CreateGroupMvpView> extends BasePresenter<V> implements CreateGroupMvpPresenter<V> {

    public CreateGroupPresenter(DataManager dataManager, SchedulerProvider schedulerProvider, CompositeDisposable compositeDisposable) {
        super(dataManager, schedulerProvider, compositeDisposable);
    }
}
