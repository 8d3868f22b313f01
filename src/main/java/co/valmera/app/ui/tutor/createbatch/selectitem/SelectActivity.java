package co.valmera.app.ui.tutor.createbatch.selectitem;

import co.valmera.app.ui.base.BaseActivity;

// Placeholder for this screen until its area brings it in; its presenter is set by selectitem.SelectActivityMembersInjector.
public class SelectActivity extends BaseActivity {
    public Object presenter;
}
