package co.valmera.app.ui.common.aboutus;

import co.valmera.app.ui.base.BaseActivity;

// Placeholder for this screen until its area brings it in; app.util.DeeplinkRouter opens it.
public class CommonWebViewActivity extends BaseActivity {
}
