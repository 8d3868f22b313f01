package co.valmera.app.ui.tutor.home.timetable.create;

import co.valmera.app.ui.base.BaseActivity;

// Placeholder for this screen until its area brings it in; its presenter is set by app.tutor.createevent.CreateEventActivityInjector.
public class CreateEventActivity extends BaseActivity {
    public Object presenter;
}
