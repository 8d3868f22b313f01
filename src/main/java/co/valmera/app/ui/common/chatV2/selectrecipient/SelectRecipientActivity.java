package co.valmera.app.ui.common.chatV2.selectrecipient;

import co.valmera.app.ui.base.BaseActivity;

// Placeholder for this screen until its area brings it in; its presenter is set by app.chatV2.selectRecipient.SelectRecipientActivityMembersInjector.
public class SelectRecipientActivity extends BaseActivity {
    public Object presenter;
}
