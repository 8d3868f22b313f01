/*
 * Holds one student's row in a batch date's attendance list. The three-argument constructor builds
 * a row in code, the empty one leaves every field for a parser to fill, and afterwards only the
 * mark can change.
 */
package co.valmera.app.data.model.attendance;

/** One student's attendance on a batch date: isPresent is 1 (present) or 0 (absent). */
public class AttendanceItem {

    private int studentId;
    private String studentName;
    private int isPresent;

    public AttendanceItem() {
    }

    public AttendanceItem(int studentId, String studentName, int isPresent) {
        this.studentId = studentId;
        this.studentName = studentName;
        this.isPresent = isPresent;
    }

    public int getStudentId() {
        return studentId;
    }

    public String getStudentName() {
        return studentName;
    }

    public int getIsPresent() {
        return isPresent;
    }

    /**
     * Only the mark can be changed, so a toggled row keeps its student id and name.
     */
    public void setIsPresent(int isPresent) {
        this.isPresent = isPresent;
    }
}
