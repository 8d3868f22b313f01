package co.valmera.app.ui.common.chatV2.createGroup;

import co.valmera.app.ui.base.BaseActivity;

// Placeholder for this screen until its area brings it in; its presenter is set by app.chatV2.createGroup.CreateGroupActivityMembersInjector.
public class CreateGroupActivity extends BaseActivity {
    public Object presenter;
}
