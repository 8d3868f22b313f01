package co.valmera.app.ui.common.chat.chatwindow;

import co.valmera.app.ui.base.BaseActivity;

// Placeholder for this screen until its area brings it in; its presenter is set by app.chat.filter.FilterActivityInjector.
public class ShowAllFiltersActivity extends BaseActivity {
    public Object presenter;
}
