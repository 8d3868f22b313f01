/*
 * Adds the batch's students and counts to the base row. Its own CREATOR matters:
 * creator(BatchList.class) makes Gson rebuild these extra fields from the parcel's JSON.
 */
package co.valmera.app.data.model.batch.list;

import java.util.ArrayList;

import co.valmera.app.data.model.base.BatchBaseModel;
import co.valmera.app.data.model.base.StudentBaseModel;

/** A tutor's batch as the batch lists show it. */
public class BatchList extends BatchBaseModel {

    public static final Creator<BatchList> CREATOR = creator(BatchList.class);

    private ArrayList<StudentBaseModel> students;

    private int currentStudentsCount;

    /**
     * A boxed Integer, so a missing count is null, whereas currentStudentsCount reads 0.
     */
    private Integer requestedStudentsCount;

    public ArrayList<StudentBaseModel> getStudents() {
        return students;
    }

    public int getCurrentStudentsCount() {
        return currentStudentsCount;
    }

    public Integer getRequestedStudentsCount() {
        return requestedStudentsCount;
    }
}
