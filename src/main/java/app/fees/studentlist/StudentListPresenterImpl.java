/*
 * Loads the fee student list in pages through two requests that share the same offset, page size
 * and search query: a search by sub-type and filter id, and a fetch by filter ids. It also loads
 * the total batches. Callers should call resetPaging before a new search and check isLoading and
 * canLoadMore before asking for the next page. Results and errors arrive on the UI scheduler and
 * are dropped if the view has detached.
 */
package app.fees.studentlist;

import android.os.Bundle;

import co.valmera.app.data.network.retrofit.RetrofitException;
import co.valmera.app.ui.base.BasePresenter;

import app.data.DataManager;

import app.util.rx.SchedulerProvider;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

public class StudentListPresenterImpl<V extends StudentListView> extends BasePresenter<V> implements StudentListPresenter<V> {
    /**
     * Offset of the next page; it grows by the size of each full page and returns to 0 only in
     * resetPaging.
     */
    public int loadedCount = 0;
    /**
     * Changed only back to 10 in resetPaging, so every request asks for 10 students.
     */
    public int pageSize = 10;
    public String searchQuery;
    public boolean hasMore = true;
    /**
     * Set to true when a request starts and to false when it ends either way; callers read it
     * through isLoading.
     */
    public boolean loading = false;

    @Inject
    public StudentListPresenterImpl(DataManager dataManager, SchedulerProvider schedulerProvider, CompositeDisposable compositeDisposable) {
        super(dataManager, schedulerProvider, compositeDisposable);
    }


    @Override
    public void resetPaging() {
        loadedCount = 0;
        pageSize = 10;
        hasMore = true;
        loading = false;
    }

    @Override
    public void setLoading(boolean loading) {
        this.loading = loading;
    }

    /**
     * Sends null for a sub-type of -1, together with the current offset, page size and search
     * query.
     */
    @Override
    public void loadStudents(int subType, String filterId) {
        getMvpView().showProgress();
        setLoading(true);

        getCompositeDisposable().add(getDataManager().searchStudents(getDataManager().getAccessToken(), pageSize, loadedCount,
                                                      searchQuery, 1, subType == -1 ? null : subType, filterId)
                .subscribeOn(getSchedulerProvider().io()).observeOn(getSchedulerProvider().ui())
                .subscribe(allStudentsResponse -> {
                    if (!isViewAttached()) {
                        return;
                    }

                    setLoading(false);
                    // A short page ends paging without moving the offset. With pageSize 10, a page
                    // of 10 at offset 20 moves it to 30, while a page of 6 clears hasMore and
                    // leaves the offset at 20.
                    if (allStudentsResponse.getStudentsList().size() < pageSize) {
                        hasMore = false;
                    } else {
                        hasMore = true;
                        loadedCount += allStudentsResponse.getStudentsList().size();
                    }

                    getMvpView().hideProgress();
                    getMvpView().showStudents(allStudentsResponse.getStudentsList());
                }, throwable -> {
                    if (!isViewAttached()) {
                        return;
                    }

                    setLoading(false);
                    getMvpView().hideProgress();
                    // Only the sub-type is saved, and onRetry takes no action for this action
                    // name.
                    Bundle bundle = new Bundle();
                    bundle.putInt("CARETAKER_TUTOR_ID", subType);
                    handleError(throwable, bundle, "Students_List_API");
                }));
    }

    @Override
    public void loadBatches() {
        getMvpView().showProgress();
        this.getCompositeDisposable().add(getDataManager().getTotalBatchesByType(getDataManager().getAccessToken(), null).subscribeOn(getSchedulerProvider().io()).observeOn(getSchedulerProvider().ui()).subscribe(totalBatchesResponse -> {
            if (!isViewAttached()) {
                return;
            }

            getMvpView().hideProgress();
            getMvpView().showTotalBatches(totalBatchesResponse);
        }, throwable -> {
            if (!isViewAttached()) {
                return;
            }

            getMvpView().hideProgress();
        }));
    }

    @Override
    public int getStudentCount() {
        return getDataManager().getStudentCount();
    }

    @Override
    public void setSearchQuery(String query) {
        this.searchQuery = query;
    }

    @Override
    public boolean isPremium() {
        return getDataManager().getPremiumStatus() == 1;
    }

    @Override
    public boolean isLoading() {
        return loading;
    }

    @Override
    public boolean canLoadMore() {
        return hasMore;
    }

    /**
     * Follows the same paging rules as loadStudents, but the list sits one level deeper in the
     * response and the filter ids are saved for retry.
     */
    @Override
    public void loadFilteredStudents(String filterIds) {

        getMvpView().showProgress();
        setLoading(true);

        getCompositeDisposable().add(getDataManager().getAllStudents(getDataManager().getAccessToken(), pageSize, loadedCount,
                                                      searchQuery, filterIds)
                .subscribeOn(getSchedulerProvider().io()).observeOn(getSchedulerProvider().ui())
                .subscribe(allStudentsResponse -> {
                    if (!isViewAttached()) {
                        return;
                    }

                    setLoading(false);
                    if (allStudentsResponse.getAllStudentsModel().getStudentsList().size() < pageSize) {
                        hasMore = false;
                    } else {
                        hasMore = true;
                        loadedCount += allStudentsResponse.getAllStudentsModel().getStudentsList().size();
                    }

                    getMvpView().hideProgress();
                    getMvpView().showStudents(allStudentsResponse.getAllStudentsModel().getStudentsList());
                }, throwable -> {
                    if (!isViewAttached()) {
                        return;
                    }

                    Bundle bundle = new Bundle();
                    bundle.putString("PARAM_FILTER_IDS", filterIds);
                    setLoading(false);
                    getMvpView().hideProgress();
                    handleError(throwable, bundle, "API_ALL_STUDENTS");
                }));

    }


    /**
     * Only the filtered-students request is repeated, using its saved filter ids and the
     * presenter's current offset and query.
     */
    @Override
    public void onRetry(Bundle bundle, String action) {

        if (action.equals("Students_List_API")) {
            // not retried
        } else if (action.equals("API_ALL_STUDENTS")) {
            loadFilteredStudents(bundle.getString("PARAM_FILTER_IDS"));
        }
    }
}
