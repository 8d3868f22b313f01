package co.valmera.app.ui.common.freeresources.selecttags;

import co.valmera.app.ui.base.BaseActivity;

// Placeholder for this screen until its area brings it in; its presenter is set by app.ui.tags.SelectTagsActivityMembersInjector.
public class SelectTagsActivity extends BaseActivity {
    public Object presenter;
}
