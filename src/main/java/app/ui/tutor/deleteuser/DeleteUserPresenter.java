/*
 * Pages through users for deletion, filtered by role and search query, and deletes a chosen set.
 * fetchUsers asks for 20 users at the current pageOffset. It advances the offset only when a full
 * page arrives and clears canLoadMore on a short page; isLoading and canLoadMore expose this
 * state, and resetPageOffset starts paging over. Both requests run on the I/O scheduler and report
 * on the UI scheduler. On failure each gives handleError a tagged bundle, so onRetry can repeat
 * the same call.
 */
package app.ui.tutor.deleteuser;

import android.os.Bundle;

import co.valmera.app.data.network.retrofit.RetrofitException;
import co.valmera.app.ui.base.BasePresenter;

import app.data.DataManager;

import app.util.rx.SchedulerProvider;

import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;

import javax.inject.Inject;

public class DeleteUserPresenter<V extends DeleteUserMvpView>
        extends BasePresenter<V>
        implements DeleteUserMvpPresenter<V> {
    /**
     * Offset of the next page to request. It grows by 20 per full page and returns to 0 only
     * through resetPageOffset.
     */
    public int pageOffset = 0;
    public boolean canLoadMore = true;
    /**
     * Sent with every fetch, and null until setSearchQuery is called.
     */
    public String searchQuery;
    public boolean loading = false;


    @Inject
    public DeleteUserPresenter(DataManager dataManager,
                               SchedulerProvider schedulerProvider,
                               CompositeDisposable compositeDisposable) {
        super(dataManager, schedulerProvider, compositeDisposable);
    }

    @Override
    public void fetchUsers(String role) {
        getMvpView().showProgress();
        setLoading(true);

        // Role labels map to a type list for the request: STUDENTS gives "1", PARENTS gives "2",
        // and ALL USERS or any other label gives "1,2".
        String type;
        switch (role) {
            case "STUDENTS":
                type = "1";
                break;
            case "PARENTS":
                type = "2";
                break;
            case "ALL USERS":
            default:
                type = "1,2";
                break;
        }

        getCompositeDisposable().add(getDataManager()
                .getDeleteUsers(getDataManager().getAccessToken(), 20, pageOffset, type, searchQuery, null)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(response -> {
                    if (!isViewAttached()) {
                        return;
                    }
                    getMvpView().hideProgress();
                    // A page shorter than 20 marks the end, and a full page moves the offset on.
                    // From offset 0, 20 users set it to 20 and keep canLoadMore true; 7 users
                    // leave it at 0 and stop paging.
                    if (response.getDeleteUsersData().getUsers().size() < 20) {
                        setCanLoadMore(false);
                    } else {
                        setCanLoadMore(true);
                        pageOffset += 20;
                    }

                    setLoading(false);
                    getMvpView().showUsers(response.getDeleteUsersData());
                }, throwable -> {
                    if (!isViewAttached()) {
                        return;
                    }
                    getMvpView().hideProgress();
                    // loading is cleared on failure too, as long as the view is still attached, so
                    // a failed page does not leave isLoading stuck at true.
                    setLoading(false);

                    // The role is saved so a retry fetches the same filter.
                    Bundle bundle = new Bundle();
                    bundle.putString("PARAM_ROLE", role);
                    handleError(throwable, bundle, "API_GET_USERS");
                }));
    }

    @Override
    public void deleteUsers(ArrayList<Integer> user_ids) {
        getMvpView().showProgress();
        getCompositeDisposable().add(getDataManager()
                .deleteUsers(getDataManager().getAccessToken(), joinUserIds(user_ids))
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(response -> {
                    if (!isViewAttached()) {
                        return;
                    }
                    getMvpView().hideProgress();
                    getMvpView().onUsersDeleted();
                    // The single-user message is chosen when exactly one id was sent.
                    getMvpView().showDeleteMessage(user_ids.size() == 1);
                }, throwable -> {
                    if (!isViewAttached()) {
                        return;
                    }
                    getMvpView().hideProgress();
                    Bundle bundle = new Bundle();
                    // The same id list is saved, so a retry deletes exactly the same users.
                    bundle.putIntegerArrayList("PARAM_USER_IDS", user_ids);
                    handleError(throwable, bundle, "API_DELETE_USERS");
                }));
    }

    /**
     * Joins ids with commas and no trailing separator: [4, 9, 12] becomes "4,9,12", and an empty
     * list gives an empty string.
     */
    public final String joinUserIds(ArrayList<Integer> user_ids) {
        StringBuilder userIds = new StringBuilder();
        for (int i = 0; i < user_ids.size(); i++) {
            if (i == user_ids.size() - 1) {
                userIds.append(user_ids.get(i));
            } else {
                userIds.append(user_ids.get(i));
                userIds.append(",");
            }
        }

        return userIds.toString();
    }


    public void setLoading(boolean b) {
        loading = b;
    }

    @Override
    public void setSearchQuery(String query) {
        this.searchQuery = query;
    }

    public void setCanLoadMore(boolean b) {
        canLoadMore = b;
    }


    @Override
    public boolean isLoading() {
        return loading;
    }

    @Override
    public boolean canLoadMore() {
        return canLoadMore;
    }

    @Override
    public void resetPageOffset() {
        pageOffset = 0;
    }

    /**
     * If the bundle has no role, a fetch retry uses "All". That label matches no case in
     * fetchUsers, so it requests "1,2". The failure did not move pageOffset, so a retry asks for
     * the same page again.
     */
    @Override
    public void onRetry(Bundle bundle, String tag) {
        // A fetch retry passes the role that was asked for before.
        if (tag.equals("API_GET_USERS"))
            fetchUsers(bundle.getString("PARAM_ROLE", "All"));
        else if (tag.equals("API_DELETE_USERS"))
            deleteUsers(bundle.getIntegerArrayList("PARAM_USER_IDS"));
    }
}
