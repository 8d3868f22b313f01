package co.valmera.app.ui.tutor.createtest.assignTest;

import co.valmera.app.ui.base.BaseActivity;

// Placeholder for this screen until its area brings it in; its presenter is set by app.ui.test.assign.AssignTestToStudentsActivityInjector.
public class AssignTestToStudentsActivity extends BaseActivity {
    public Object presenter;
}
