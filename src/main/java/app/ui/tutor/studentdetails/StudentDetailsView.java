/*
 * Screen callbacks for loaded student details and for completed delete and status-toggle requests.
 */
package app.ui.tutor.studentdetails;

import co.valmera.app.data.model.tutorStudentdetails.StudentDetails;

import app.ui.base.BaseView;

public interface StudentDetailsView extends BaseView {

    void showStudentDetails(StudentDetails studentDetails);

    void onStudentDeleted();

    void onStatusToggled();
}
