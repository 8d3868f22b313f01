package co.valmera.app.ui.tutor.createtest;

import co.valmera.app.ui.base.BaseActivity;

// Placeholder for this screen until its area brings it in; its presenter is set by app.ui.test.create.CreateTestActivityInjector.
public class CreateTestActivity extends BaseActivity {
    public Object presenter;
}
