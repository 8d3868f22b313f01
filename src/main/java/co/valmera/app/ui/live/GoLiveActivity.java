package co.valmera.app.ui.live;

import co.valmera.app.ui.base.BaseActivity;

// Placeholder for this screen until its area brings it in; no injector sets anything on it yet.
public class GoLiveActivity extends BaseActivity {
}
