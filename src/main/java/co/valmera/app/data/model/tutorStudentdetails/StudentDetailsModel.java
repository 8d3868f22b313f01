/*
 * Wraps one StudentDetails; getStudentDetails() returns null when the key is missing.
 */
package co.valmera.app.data.model.tutorStudentdetails;

/** One student of a batch, as the tutor sees it: {studentDetails: {...}}. */
public class StudentDetailsModel {
    private StudentDetails studentDetails;

    public StudentDetails getStudentDetails() {
        return studentDetails;
    }
}
