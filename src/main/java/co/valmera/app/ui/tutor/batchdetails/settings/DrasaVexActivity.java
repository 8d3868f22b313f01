package co.valmera.app.ui.tutor.batchdetails.settings;

import co.valmera.app.ui.base.BaseActivity;

// Placeholder for this screen until its area brings it in; its presenter is set by app.drasavex.DrasaVexActivityMembersInjector.
public class DrasaVexActivity extends BaseActivity {
    public Object presenter;
}
