/*
 * Presenter contract for the delete-user list: paged fetches by role with a search query, bulk
 * deletion by id, and the paging state the screen can read and reset.
 */
package app.ui.tutor.deleteuser;

import app.ui.base.PresenterContract;

import java.util.ArrayList;

public interface DeleteUserMvpPresenter<V extends DeleteUserMvpView> extends PresenterContract<V> {

    void fetchUsers(String s);

    void deleteUsers(ArrayList<Integer> user_ids);

    void setSearchQuery(String query);

    boolean isLoading();

    boolean canLoadMore();

    void resetPageOffset();
}
