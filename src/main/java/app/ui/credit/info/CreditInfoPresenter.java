/*
 * Fetches credit info with the stored access token, running the request on the io scheduler and
 * delivering the result on the ui scheduler, then shows the result or an error on the view. On
 * failure it also passes the error to handleError under a request name that onRetry recognises, so
 * a retry calls loadCreditInfo again.
 */
package app.ui.credit.info;

import android.os.Bundle;

import co.valmera.app.data.network.retrofit.RetrofitException;
import co.valmera.app.ui.base.BasePresenter;

import app.data.DataManager;
import app.util.rx.SchedulerProvider;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

public class CreditInfoPresenter<V extends CreditInfoMvpView> extends BasePresenter<V> implements CreditInfoMvpPresenter<V> {

    @Inject
    public CreditInfoPresenter(DataManager dataManager, SchedulerProvider schedulerProvider, CompositeDisposable compositeDisposable) {
        super(dataManager, schedulerProvider, compositeDisposable);
    }

    @Override
    public void loadCreditInfo() {
        // Progress is shown before subscribing and hidden in either callback, but only while a
        // view is still attached.
        getMvpView().showProgress();
        getCompositeDisposable().add(getDataManager()
                .getCreditInfo(getDataManager().getAccessToken())
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(creditPricesResponse -> {
                    if (!isViewAttached()) {
                        return;
                    }
                    getMvpView().hideProgress();
                    getMvpView().showCreditInfo(creditPricesResponse.getCreditInfo());
                }, throwable -> {
                    if (!isViewAttached()) {
                        return;
                    }
                    getMvpView().hideProgress();
                    // The view is told of the failure before handleError runs, so its own error
                    // state is shown first.
                    getMvpView().showLoadError();
                    handleError(throwable, null, "API_CREDIT_VALUES");
                }));
    }

    @Override
    public void onRetry(Bundle bundle, String apiNme) {
        if (apiNme.equals("API_CREDIT_VALUES")) {
            loadCreditInfo();
        }
    }
}
