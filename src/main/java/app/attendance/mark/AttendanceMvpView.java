/*
 * View for the attendance screen; it adds nothing to BaseView.
 */
package app.attendance.mark;

import app.ui.base.BaseView;

public interface AttendanceMvpView extends BaseView {
}
