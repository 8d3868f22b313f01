package co.valmera.app.ui.common.settings;

import co.valmera.app.ui.base.BaseActivity;

// The first commit gives this screen only its inject line (no injector, presenter or layout): it opens, empty.
public class SettingsActivity extends BaseActivity {
}
