/*
 * Callback that passes the student model the user chose to its listener.
 */
package tutor.students;

import co.valmera.app.data.model.base.StudentBaseModel;

public interface StudentSelectionListener {

    void onStudentSelected(StudentBaseModel student);
}
