/*
 * View contract driven by the dashboard presenter. It displays the dashboard and a list of batch
 * tests, and exposes its hosting activity, which the presenter reads string resources from.
 */
package app.dashboard.mvp;

import co.valmera.app.data.model.student.dashboard.StudentBatchTest;
import co.valmera.app.data.model.student.dashboard.StudentDashboard;
import co.valmera.app.ui.base.BaseActivity;

import app.ui.base.BaseView;

import java.util.ArrayList;

public interface StudentDashboardMvpView extends BaseView {
    void showDashboard(StudentDashboard studentDashboard);

    void showBatchTests(ArrayList<StudentBatchTest> studentBatchTestArrayList);

    BaseActivity getBaseActivity();
}
