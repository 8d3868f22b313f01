/*
 * Builds LoginPresenter objects for Dagger. get() takes a DataManager, a SchedulerProvider and a
 * CompositeDisposable from their providers and passes them to the presenter's constructor. It then
 * runs the members injector on the new object before returning it. Every get() call constructs a
 * new presenter, though whether the three dependencies are shared depends on the providers passed
 * in. Construction comes before member injection because field and method injection need an
 * existing instance.
 */
package app.login.ui;

import app.data.DataManager;

import app.util.rx.SchedulerProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoginPresenterFactory<V extends LoginView> implements dagger.internal.Factory<LoginPresenter<V>> {

    public final MembersInjector<LoginPresenter<V>>
            membersInjector;
    public final Provider<DataManager> dataManagerProvider;
    public final Provider<SchedulerProvider> schedulerProvider;
    public final Provider<io.reactivex.disposables.CompositeDisposable> compositeDisposableProvider;

    public LoginPresenterFactory(
            MembersInjector<LoginPresenter<V>> membersInjector,
            Provider<DataManager> dataManagerProvider, Provider<SchedulerProvider> schedulerProvider,
            Provider<io.reactivex.disposables.CompositeDisposable> compositeDisposableProvider) {
        this.membersInjector = membersInjector;
        this.dataManagerProvider = dataManagerProvider;
        this.schedulerProvider = schedulerProvider;
        this.compositeDisposableProvider = compositeDisposableProvider;
    }

    public static <V extends LoginView> dagger.internal.Factory<LoginPresenter<V>> create(
            MembersInjector<LoginPresenter<V>> membersInjector,
            Provider<DataManager> dataManagerProvider, Provider<SchedulerProvider> schedulerProvider,
            Provider<io.reactivex.disposables.CompositeDisposable> compositeDisposableProvider) {
        // Does only what the constructor does. It exists so callers can build the factory through
        // the Factory type without naming this class.
        return new LoginPresenterFactory<V>(
                membersInjector, dataManagerProvider, schedulerProvider, compositeDisposableProvider);
    }

    @Override
    public LoginPresenter<V> get() {
        // Arguments go in the order data manager, scheduler, disposable. They must keep matching
        // LoginPresenter's constructor parameters, which differ from the order of the fields
        // above.
        LoginPresenter<V> presenter = new LoginPresenter<V>(
                dataManagerProvider.get(), schedulerProvider.get(), compositeDisposableProvider.get());
        // Member injection runs last, so anything it sets sees the constructor dependencies
        // already in place.
        dagger.internal.MembersInjectors.injectMembers(membersInjector, presenter);
        return presenter;
    }
}
