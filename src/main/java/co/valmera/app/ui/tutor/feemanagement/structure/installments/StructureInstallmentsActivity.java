package co.valmera.app.ui.tutor.feemanagement.structure.installments;

import co.valmera.app.ui.base.BaseActivity;

// Placeholder for this screen until its area brings it in; its presenter is set by app.ui.tutor.feestructure.installments.StructureInstallmentsActivityMembersInjector.
public class StructureInstallmentsActivity extends BaseActivity {
    public Object presenter;
}
