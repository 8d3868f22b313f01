package co.valmera.app.ui.common.chat.conversationinfo;

import co.valmera.app.ui.base.BaseActivity;

// Placeholder for this screen until its area brings it in; its presenter is set by app.chat.conversationinfo.di.ConversationInfoActivityMembersInjector.
public class ConversationInfoActivity extends BaseActivity {
    public Object presenter;
}
