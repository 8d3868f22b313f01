package co.valmera.app.ui.tutor.feemanagement.settings.structures;

import co.valmera.app.ui.base.BaseActivity;

// Placeholder for this screen until its area brings it in; its presenter is set by fee.structures.StructuresSettingsActivityMembersInjector.
public class StructuresSettingsActivity extends BaseActivity {
}
