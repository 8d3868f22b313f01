/*
 * The dashboard screen implements this to receive the loaded tutor dashboard model.
 */
package app.tutor.dashboard;

import co.valmera.app.data.model.tutordashboard.TutorDashboardModel;

import app.ui.base.BaseView;

public interface DashboardView extends BaseView {

  void showDashboard(TutorDashboardModel tutorDashboardModel);
}
