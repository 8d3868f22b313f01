package co.valmera.app.ui.common.counselling;

import co.valmera.app.ui.base.BaseActivity;

// Placeholder for this screen until its area brings it in; its presenter is set by app.di.counselling.CounsellingFieldInjector.
public class CounsellingActivity extends BaseActivity {
    public Object presenter;
}
