package co.valmera.app.ui.student.cms.web;

import co.valmera.app.ui.base.BaseActivity;

// Placeholder for this screen until its area brings it in; its presenter is set by app.cms.mvp.CmsWebviewActivity_MembersInjector.
public class CMSWebviewActivity extends BaseActivity {
    public Object presenter;
}
