/*
 * Contract the batches tab calls: loading the tab, joining a batch by code, picking and adding
 * batches for the student, flipping the student's active flag, and removing the student. The view
 * hears back through BatchProgressView.
 */
package app.di.profile.payment;

import java.util.ArrayList;

import app.ui.base.PresenterContract;
import co.valmera.app.data.model.base.BatchBaseModel;

/** The batches tab's presenter: the profile's batches, joining one by code, adding to batches, active or not, removing. */
public interface BatchProgressPresenter<V extends BatchProgressView> extends PresenterContract<V> {

    void fetchBatches(Integer userId, Integer tabCategory);

    void joinBatch(String batchCode, Integer studentId);

    void addToBatch();

    void addBatches(String name, String mobile, ArrayList<BatchBaseModel> batches);

    void updateStatus(Integer studentId, String batchCode, int status);

    void removeStudent(Integer studentId, String batchCode);
}
