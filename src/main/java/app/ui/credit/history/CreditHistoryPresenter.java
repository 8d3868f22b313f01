/*
 * Loads the credit history one page at a time and passes each page, with the total, to the view.
 * The fields page, hasMore and loading carry state between calls. loadCreditHistory sends the
 * access token, pageSize and page and runs on the io scheduler. When the reply arrives it updates
 * hasMore and page on the ui scheduler. onRetry repeats the load when it receives this request's
 * name.
 */
package app.ui.credit.history;

import android.os.Bundle;

import co.valmera.app.data.network.retrofit.RetrofitException;
import co.valmera.app.ui.base.BasePresenter;
import co.thor.nzuas.R;

import app.data.DataManager;
import app.util.DateUtils2;
import app.util.rx.SchedulerProvider;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

public class CreditHistoryPresenter<V extends CreditHistoryMvpView>
        extends BasePresenter<V> implements CreditHistoryMvpPresenter<V> {
    /**
     * Sent as the third argument of getCreditHistory and advanced by pageSize rather than by one,
     * so it counts entries already fetched.
     */
    public int page = 0;
    public int pageSize = 20;
    public boolean hasMore = true;
    public boolean loading = false;

    @Inject
    public CreditHistoryPresenter(DataManager dataManager, SchedulerProvider schedulerProvider, CompositeDisposable compositeDisposable) {
        super(dataManager, schedulerProvider, compositeDisposable);
    }

    @Override
    public void setLoading(boolean b) {
        this.loading = b;
    }

    @Override
    public String formatDate(String date) {
        // Hands the date and two format patterns, read from the activity's string resources, to
        // DateUtils2, so it needs a view whose getActivity returns an activity.
        return DateUtils2.formatDate(date, getMvpView().getActivity().getString(R.string.date_format_Z_gmt), getMvpView().getActivity().getString(R.string.date_format_month_full));
    }

    public void setHasMore(boolean hasMore){
        this.hasMore = hasMore;
    }

    @Override
    public void loadCreditHistory() {
        // Without a connection only a toast is shown; no request starts and the loading flag keeps
        // its value.
        if (getMvpView().isConnected()) {
            getMvpView().showProgress();
            setLoading(true);
            getCompositeDisposable().add(
                    getDataManager()
                    .getCreditHistory(getDataManager().getAccessToken(), pageSize, page)
                    .subscribeOn(getSchedulerProvider().io())
                    .observeOn(getSchedulerProvider().ui())
                    .subscribe(creditHistoryResponse -> {
                        if (!isViewAttached()) {
                            return;
                        }
                        // a short page means there is nothing more to load
                        if (creditHistoryResponse.getCredit().getCreditsHistory().size() < pageSize) {
                            setHasMore(false);
                        } else {
                            setHasMore(true);
                            // With pageSize 20, a full reply of 20 entries moves page from 0 to
                            // 20, so the next call asks from entry 20 on; a reply of 7 entries
                            // takes the other branch and leaves page unchanged.
                            this.page += pageSize;
                        }
                        getMvpView().hideProgress();
                        getMvpView().showCreditHistory(creditHistoryResponse.getCredit().getTotalCredits(), creditHistoryResponse.getCredit().getCreditsHistory());
                    }, throwable -> {
                        if (!isViewAttached()) {
                            return;
                        }
                        getMvpView().hideProgress();
                        // The name passed lets onRetry repeat this call.
                        handleError(throwable, null, "API_CREDIT_HISTORY");
                    }));
        } else {
            getMvpView().showToastId(R.string.no_internet_error);
        }
    }

    @Override
    public boolean isLoading() {
        return loading;
    }

    @Override
    public boolean hasMore() {
        return hasMore;
    }

    @Override
    public void onRetry(Bundle bundle, String apiNme) {
        // A null name would throw here; names other than this request's are ignored.
        if (apiNme.equals("API_CREDIT_HISTORY")) {
            loadCreditHistory();
        }
    }
}
