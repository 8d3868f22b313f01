package co.valmera.app.ui.tutor.feemanagement.settings.caretaker;

import co.valmera.app.ui.base.BaseActivity;

// Placeholder for this screen until its area brings it in; its presenter is set by app.ui.paymentsettings.caretaker.CaretakerSettingsActivityMembersInjector.
public class CaretakerSettingsActivity extends BaseActivity {
    public Object presenter;
}
