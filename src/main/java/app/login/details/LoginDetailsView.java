/*
 * Declares what a login-details presenter exposes to its view. Callers can read the user type and
 * the student, parent and tutor detail objects.
 */
package app.login.details;

import co.valmera.app.data.model.login_signup_otp.ParentLoginDetails;
import co.valmera.app.data.model.login_signup_otp.StudentLoginDetails;
import co.valmera.app.data.model.login_signup_otp.TutorLoginDetails;

import app.ui.base.BaseView;
import app.ui.base.PresenterContract;

public interface LoginDetailsView<V extends BaseView> extends PresenterContract<V> {

    int getUserType();

    StudentLoginDetails getStudentLoginDetails();

    ParentLoginDetails getParentLoginDetails();

    TutorLoginDetails getTutorLoginDetails();

}
