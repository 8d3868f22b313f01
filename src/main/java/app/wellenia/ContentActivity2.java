package app.wellenia;

import co.valmera.app.ui.base.BaseActivity;

// Placeholder for this screen until its area brings it in; its presenter is set by app.wellenia.ContentActivityMembersInjector.
public class ContentActivity2 extends BaseActivity {
    public Object presenter;
}
