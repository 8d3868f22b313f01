package co.valmera.app.ui.common.fullscreen;

import co.valmera.app.ui.base.BaseActivity;

// Placeholder for this screen until its area brings it in; app.util.DeeplinkRouter opens it.
public class FullScreenActivity extends BaseActivity {
}
