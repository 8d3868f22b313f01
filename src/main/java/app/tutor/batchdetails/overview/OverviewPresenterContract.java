/*
 * Operations the batch overview screen can request from its presenter. They cover loading tutor or
 * student batch data, posting or clearing study material, and holding the current batch record.
 * They also turn timings, attendance, notices and student lists into display text or day
 * selections.
 */
package app.tutor.batchdetails.overview;

import co.valmera.app.data.model.base.StudentBaseModel;
import co.valmera.app.data.model.batch.overview.BatchDetailsModel;
import co.valmera.app.data.model.batch.overview.Timing;
import co.valmera.app.data.model.days.Day;
import co.valmera.app.data.model.notices.history.NoticeHistory;

import app.ui.base.PresenterContract;

import java.util.ArrayList;

public interface OverviewPresenterContract<V extends BatchOverviewView> extends PresenterContract<V> {

    void loadBatchDetails(String batchCode);

    void loadStudentBatchDetails(String batchCode);

    BatchDetailsModel.BatchDetails getBatchDetails();

    ArrayList<Day> getDaysFromTimings(ArrayList<Timing> timings);

    String formatTimings(ArrayList<Timing> timings);

    /**
     * The implementation treats the first count as present and the second as absent.
     */
    String formatAttendance(int studentCount1, int studentCount);

    String formatNoticeAuthor(NoticeHistory noticeHistory);

    boolean isCurrentUser(int id);

    String formatStudentNames(ArrayList<StudentBaseModel> studentBaseModels, int studentCount);

    /**
     * In the implementation this stores the record rather than drawing it.
     */
    void showBatchDetails(BatchDetailsModel.BatchDetails batchDetails);

    void postStudyMaterial(String batchCode, String studyMaterialUrl);

    void deleteStudyMaterial(String batchCode);
}
