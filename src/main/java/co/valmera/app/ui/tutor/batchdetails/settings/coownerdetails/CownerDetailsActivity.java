package co.valmera.app.ui.tutor.batchdetails.settings.coownerdetails;

import co.valmera.app.ui.base.BaseActivity;

// Placeholder for this screen until its area brings it in; its presenter is set by app.drasavex.coowner.CownerDetailsActivityMembersInjector.
public class CownerDetailsActivity extends BaseActivity {
    public Object presenter;
}
