/*
 * The dashboard screen uses this contract to read the tutor's name, avatar and status, and to load
 * its data.
 */
package app.tutor.dashboard;

import app.ui.base.PresenterContract;

public interface DashboardPresenter<V extends DashboardView> extends PresenterContract<V> {

  String getAvatarUrl();

  String getTutorName();

  boolean isActive();

  void fetchDashboard();
}
