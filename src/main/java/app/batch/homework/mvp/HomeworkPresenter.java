/*
 * Loads homework for a batch one page at a time and prepares it for display. Fields hold the batch
 * code, search query, offset, page size and the loading and has-more flags. loadHomeworks sends
 * these with the access token and an optional selected student id. It advances the offset after a
 * full page and clears hasMore after a short one. resetPagination restores the first-page state.
 * insertDateHeaders adds a header item wherever the month and year of submission dates change,
 * using the last item of the previous page for the first comparison.
 */
package app.batch.homework.mvp;

import android.os.Bundle;

import co.valmera.app.data.model.batch.list.BatchCoownerSettings;
import co.valmera.app.data.model.homework.HomeworkItem;
import co.valmera.app.data.network.retrofit.RetrofitException;
import co.valmera.app.ui.base.BasePresenter;

import app.data.DataManager;
import app.util.DateUtils2;
import app.util.rx.SchedulerProvider;

import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;

import javax.inject.Inject;

public class HomeworkPresenter<V extends HomeworkMvpView> extends BasePresenter<V> implements HomeworkMvpPresenter<V> {

    public String searchQuery;
    public String batchCode;
    /**
     * Offset of the next page, which grows only when a full page arrives.
     */
    public int loadedCount = 0;
    public int pageSize = 10;
    public boolean hasMore = true;
    /**
     * Set through setLoading or cleared by resetPagination, and both load callbacks set it back to
     * false.
     */
    public boolean loading = false;
    public BatchCoownerSettings coownerSettings;

    @Inject
    public HomeworkPresenter(DataManager dataManager,
                             SchedulerProvider schedulerProvider,
                             CompositeDisposable compositeDisposable) {
        super(dataManager, schedulerProvider, compositeDisposable);
    }

    @Override
    public void resetPagination() {
        loadedCount = 0;
        pageSize = 10;
        hasMore = true;
        loading = false;
    }

    @Override
    public BatchCoownerSettings getCoownerSettings() {
        return coownerSettings;
    }

    @Override
    public boolean isCurrentUser(int userCode) {
        return userCode == getDataManager().getCurrentUserId();
    }

    @Override
    public void setLoading(boolean b) {
        this.loading = b;
    }

    @Override
    public void setSearchQuery(String searchQuery) {
        this.searchQuery = searchQuery;
    }

    @Override
    public void loadHomeworks() {
        getMvpView().showProgress();
        getCompositeDisposable().add(getDataManager().getHomeworks(getDataManager().getAccessToken(), getBatchCode(),
                null, pageSize, loadedCount, searchQuery, getDataManager().getSelectedStudentId() == -1 ? null : getDataManager().getSelectedStudentId())
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(homeWorksResponse -> {
                    if (!isViewAttached()) {
                        return;
                    }
                    setLoading(false);
                    // With pageSize 10, a page of 10 items raises loadedCount from 0 to 10 and
                    // keeps hasMore true. A page of 7 items clears hasMore and leaves loadedCount
                    // unchanged.
                    if (homeWorksResponse.getHomeWorksModel().getHomeworks().size() < pageSize) {
                        hasMore = false;
                    } else {
                        hasMore = true;
                        loadedCount += homeWorksResponse.getHomeWorksModel().getHomeworks().size();
                    }
                    getMvpView().hideProgress();
                    getMvpView().showHomeworks(homeWorksResponse.getHomeWorksModel().getHomeworks());
                }, error -> {
                    if (!isViewAttached()) {
                        return;
                    }
                    setLoading(false);
                    getMvpView().hideProgress();
                    // A null bundle is enough here, because onRetry reloads from the presenter's
                    // current fields.
                    handleError(error, null,
                            "Get_Homeworks_API");
                }));
    }

    @Override
    public void setBatchCode(String batchCode) {
        this.batchCode = batchCode;
    }

    @Override
    public String getBatchCode() {
        return batchCode;
    }

    @Override
    public boolean isPremium() {
        // Premium only when the stored status is exactly 1.
        return getDataManager().getPremiumStatus() == 1;
    }

    @Override
    public boolean isLoading() {
        return loading;
    }

    @Override
    public boolean hasMoreItems() {
        return hasMore;
    }

    @Override
    public void onRetry(Bundle bundle, String identifier) {
        if (identifier.equals("Get_Homeworks_API")) {
            loadHomeworks();
        }
    }

    @Override
    public ArrayList<HomeworkItem> insertDateHeaders(HomeworkItem lastItem, ArrayList<HomeworkItem> updatedItems) {
        ArrayList<HomeworkItem> updatedDataSet = new ArrayList<>();
        for (int i = 0; i < updatedItems.size(); i++) {
            HomeworkItem item = updatedItems.get(i);
            // With no earlier item, the first element always gets a header in front of it.
            if (lastItem == null && i == 0) {
                updatedDataSet.add(new HomeworkItem(updatedItems.get(i).getSubmissionDate(), true));
                updatedDataSet.add(updatedItems.get(i));
            } else {
                // For i == 0 the comparison uses lastItem from the previous page, so a page that
                // continues the same month adds no duplicate header.
                HomeworkItem prevItem = i == 0 ? lastItem : updatedItems.get(i - 1);
                // Items are compared by month and year text only, so two items on different days
                // of the same month share one header.
                String current = formatTimestamp(item.getSubmissionDate(), "MMM yyyy");
                String prev = formatTimestamp(prevItem.getSubmissionDate(), "MMM yyyy");
                if (!current.equals(prev)) {
                    updatedDataSet.add(new HomeworkItem(item.getSubmissionDate(), true));
                }
                updatedDataSet.add(item);
            }
        }
        return updatedDataSet;
    }

    @Override
    public String formatTimestamp(long timestamp, String outputPattern) {
        // Delegates to DateUtils2.getFormattedDate with the caller's pattern.
        return DateUtils2.getFormattedDate(timestamp, outputPattern);
    }

    @Override
    public void setCoownerSettings(BatchCoownerSettings settings) {
        coownerSettings = settings;
    }

}
