package co.valmera.app.ui.common.liveClasses;

import co.valmera.app.ui.base.BaseActivity;

// Placeholder for this screen until its area brings it in; its presenter is set by app.di.factory.liveclasses.AgoraLiveClassesActivityInjector.
public class AgoraLiveClassesActivity extends BaseActivity {
    public Object presenter;
}
