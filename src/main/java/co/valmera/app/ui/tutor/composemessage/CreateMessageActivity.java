package co.valmera.app.ui.tutor.composemessage;

import co.valmera.app.ui.base.BaseActivity;

// Placeholder for this screen until its area brings it in; its presenter is set by app.composemessage.CreateMessageActivity_MembersInjector.
public class CreateMessageActivity extends BaseActivity {
    public Object presenter;
}
