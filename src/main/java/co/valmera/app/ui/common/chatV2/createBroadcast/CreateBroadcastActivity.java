package co.valmera.app.ui.common.chatV2.createBroadcast;

import co.valmera.app.ui.base.BaseActivity;

// Placeholder for this screen until its area brings it in; its presenter is set by app.chatV2.createBroadcast.CreateBroadcastActivityMembersInjector.
public class CreateBroadcastActivity extends BaseActivity {
    public Object presenter;
}
