/*
 * Presenter contract for the student dashboard: two network fetches plus conversions between UTC
 * and local time text.
 */
package app.dashboard.mvp;

import app.ui.base.PresenterContract;

public interface StudentDashboardMvpPresenter<V extends StudentDashboardMvpView>
    extends PresenterContract<V> {
    void fetchDashboardDetails();

    void fetchBatchTests(String batchCode);

    String toLocalTimeText(String utcTime);

    String toUtcTimeText(String localTime);
}
