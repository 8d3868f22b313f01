/*
 * View callbacks for the batch-information step: lists ready, list errors and batch-code state.
 */
package app.ui.createbatch.batchinfo;

import app.ui.base.BaseView;

public interface BatchInfoView extends BaseView {
    void showSubjects();

    void updateBatchCodeState(boolean enable, boolean showMessage);

    void showCourses();

    void showSubjectsError();

    void showCoursesError();
}
