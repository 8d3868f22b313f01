/*
 * Presenter contract for the batch-creation screen, adding one call that submits a batch with its
 * timings and students.
 */
package app.ui.createbatch;

import co.valmera.app.data.model.base.BatchBaseModel;
import co.valmera.app.data.model.base.StudentBaseModel;
import co.valmera.app.data.model.days.Day;

import app.ui.base.PresenterContract;

import java.util.ArrayList;

public interface CreateBatchPresenterContract<V extends CreateBatchView> extends PresenterContract<V> {
    void createBatch(BatchBaseModel batch, ArrayList<Day> timings, ArrayList<StudentBaseModel> students);
}
