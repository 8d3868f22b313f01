/*
 * Callbacks through which the student list presenter delivers the total batches model and each
 * page of students.
 */
package app.fees.studentlist;

import co.valmera.app.data.model.base.StudentBaseModel;
import co.valmera.app.data.model.batch.list.TotalBatchesModel;

import app.ui.base.BaseView;

import java.util.ArrayList;

public interface StudentListView extends BaseView {

    void showTotalBatches(TotalBatchesModel totalBatchesResponse);

    void showStudents(ArrayList<StudentBaseModel> studentList);
}
