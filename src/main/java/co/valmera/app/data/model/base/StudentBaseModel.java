/*
 * Holds a student row with two separate ids, id and studentId, and only studentId can be set.
 * Being Serializable, it can be put into an Intent or Bundle.
 */
package co.valmera.app.data.model.base;

public class StudentBaseModel implements java.io.Serializable {

    private int id;

    private int studentId;

    private String name;

    private String imageUrl;

    public int getId() {
        return id;
    }

    public int getStudentId() {
        return studentId;
    }

    public void setStudentId(int studentId) {
        this.studentId = studentId;
    }

    public String getName() {
        return name;
    }

    public String getImageUrl() {
        return imageUrl;
    }
}
