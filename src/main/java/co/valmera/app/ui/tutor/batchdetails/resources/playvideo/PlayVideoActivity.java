package co.valmera.app.ui.tutor.batchdetails.resources.playvideo;

import co.valmera.app.ui.base.BaseActivity;

// Placeholder for this screen until its area brings it in; app.util.DeeplinkRouter opens it.
public class PlayVideoActivity extends BaseActivity {
}
