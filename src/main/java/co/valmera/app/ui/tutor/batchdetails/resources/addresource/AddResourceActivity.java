package co.valmera.app.ui.tutor.batchdetails.resources.addresource;

import co.valmera.app.ui.base.BaseActivity;

// Placeholder for this screen until its area brings it in; its presenter is set by youtube.addresource.AddResourceActivityMembersInjector.
public class AddResourceActivity extends BaseActivity {
    public Object presenter;
}
