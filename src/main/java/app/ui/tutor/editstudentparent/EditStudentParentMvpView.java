/*
 * Callbacks for the edit screen after a profile update or a parent deletion succeeds.
 */
package app.ui.tutor.editstudentparent;

import app.ui.base.BaseView;

public interface EditStudentParentMvpView extends BaseView {
    void showUpdatedDetails(String name, String mobile);

    void onParentDeleted();
}
