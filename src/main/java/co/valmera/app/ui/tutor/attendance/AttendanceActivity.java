package co.valmera.app.ui.tutor.attendance;

import co.valmera.app.ui.base.BaseActivity;

// Placeholder for this screen until its area brings it in; its presenter is set by app.attendance.AttendanceActivityMembersInjector.
public class AttendanceActivity extends BaseActivity {
    public Object presenter;
}
