/*
 * Concrete presenter behind the UserProfilePresenter interface, bound to UserProfileView. It holds
 * nothing itself and forwards its three dependencies to BasePresenter. Without @Inject on the
 * constructor, Dagger cannot build it on its own, so it needs an explicit call.
 */
package app.ui.edituserprofile.di;

import app.data.DataManager;
import app.util.rx.SchedulerProvider;
import co.valmera.app.ui.base.BasePresenter;
import io.reactivex.disposables.CompositeDisposable;

/** The edit-user-profile screen's presenter, as UserProfilePresenterFactory builds it. */
public class UserProfilePresenterImpl<V extends UserProfileView> extends BasePresenter<V>
        implements UserProfilePresenter<V> {

    public UserProfilePresenterImpl(DataManager dataManager, SchedulerProvider schedulerProvider,
                                    CompositeDisposable compositeDisposable) {
        super(dataManager, schedulerProvider, compositeDisposable);
    }
}
