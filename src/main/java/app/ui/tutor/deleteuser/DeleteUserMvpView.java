/*
 * Callbacks for the delete-user screen: a fetched page of users, the end of a deletion and its
 * message.
 */
package app.ui.tutor.deleteuser;

import co.valmera.app.data.model.user.DeleteUserApiModel;

import app.ui.base.BaseView;

public interface DeleteUserMvpView extends BaseView {
    void showUsers(DeleteUserApiModel.DeleteUsersData delete_users);

    void showDeleteMessage(boolean single);

    void onUsersDeleted();
}
