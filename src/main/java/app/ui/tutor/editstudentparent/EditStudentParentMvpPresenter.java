/*
 * Presenter contract for editing a student or parent. The setters stage a user and new field
 * values, updateProfile sends them, and deleteParent sends a student id and a parent id for
 * deletion.
 */
package app.ui.tutor.editstudentparent;

import co.valmera.app.data.model.base.UserBaseModel;

import app.ui.base.PresenterContract;

public interface EditStudentParentMvpPresenter<V extends EditStudentParentMvpView>
    extends PresenterContract<V> {
    void updateProfile();

    void setUser(UserBaseModel user);

    void deleteParent(int student_user_id, int parent_user_id);

    void setName(String value);

    void setMobile(String value);

    void setBatchCode(String addedBatches);

    UserBaseModel getUser2();
}
