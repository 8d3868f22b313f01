/*
 * Screen callbacks a test statistics presenter uses for loaded stats, upload and edit results,
 * deletion, a failed stats load, and section or student mark updates.
 */
package app.ui.tutor.teststats;

import co.valmera.app.data.model.tests.stats.BatchStats;

import app.ui.base.BaseView;

public interface TestStatsView extends BaseView {

    void showBatchStats(BatchStats response);

    void onStatsUploaded(boolean isPublished);

    void onTestDeleted();

    void onStatsFetchFailed();

    void showUploadSuccess();

    void hideDeleteDialog();

    void onEditStatsSuccess();

    void onStudentMarksUpdated();

    void onSectionsUpdated();
}
