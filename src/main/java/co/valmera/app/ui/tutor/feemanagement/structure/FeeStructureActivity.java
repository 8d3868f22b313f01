package co.valmera.app.ui.tutor.feemanagement.structure;

import co.valmera.app.ui.base.BaseActivity;

// Placeholder for this screen until its area brings it in; its presenter is set by app.ui.tutor.feestructure.FeeStructureActivityMembersInjector.
public class FeeStructureActivity extends BaseActivity {
    public Object presenter;
}
