package co.valmera.app.ui.common.chat.contacts;

import co.valmera.app.ui.base.BaseActivity;

// Placeholder for this screen until its area brings it in; its presenter is set by app.chat.contacts.ChatContactsActivityInjector.
public class ChatContactsActivity extends BaseActivity {
    public Object presenter;
}
