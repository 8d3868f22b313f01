package co.valmera.app.ui.student.cms.instructions;

import co.valmera.app.ui.base.BaseActivity;

// Placeholder for this screen until its area brings it in; its presenter is set by app.student.cms.instructions.InstructionsActivity_MembersInjector.
public class InstructionsActivity extends BaseActivity {
    public Object presenter;
}
