package app.ui.credit.info;

import app.data.DataManager;
import app.util.rx.SchedulerProvider;

import dagger.MembersInjector;

import f.a.b_2;
import f.a.c_2;

import i.c.a0.a_2;

import javax.inject.Provider;

/**
 * Builds a credit info presenter from its three dependencies, then applies member injection.
 */
public final class CreditInfoPresenterFactory<V extends CreditInfoMvpView> implements b_2<CreditInfoPresenter<V>> {
    public final MembersInjector<CreditInfoPresenter<V>> membersInjector;
    public final Provider<DataManager> dataManagerProvider;
    public final Provider<SchedulerProvider> schedulerProvider;
    public final Provider<a_2> compositeDisposableProvider;

    public CreditInfoPresenterFactory(MembersInjector<CreditInfoPresenter<V>> membersInjector, Provider<DataManager> dataManagerProvider,
                                      Provider<SchedulerProvider> schedulerProvider, Provider<a_2> compositeDisposableProvider) {
        this.membersInjector = membersInjector;
        this.dataManagerProvider = dataManagerProvider;
        this.schedulerProvider = schedulerProvider;
        this.compositeDisposableProvider = compositeDisposableProvider;
    }

    public static <V extends CreditInfoMvpView> b_2<CreditInfoPresenter<V>> create(MembersInjector<CreditInfoPresenter<V>> membersInjector,
                                                                                       Provider<DataManager> dataManagerProvider, Provider<SchedulerProvider> schedulerProvider,
                                                                                       Provider<a_2> compositeDisposableProvider) {
        return new CreditInfoPresenterFactory<>(membersInjector, dataManagerProvider, schedulerProvider, compositeDisposableProvider);
    }

    @Override
    public CreditInfoPresenter<V> get() {
        // Every call creates a new presenter; any sharing comes from the providers' scopes.
        CreditInfoPresenter<V> instance = new CreditInfoPresenter<V>(dataManagerProvider.get(), schedulerProvider.get(), compositeDisposableProvider.get());
        // Member injection runs after construction, so the constructor cannot use injected fields.
        c_2.a(membersInjector, instance);
        return instance;
    }
}
