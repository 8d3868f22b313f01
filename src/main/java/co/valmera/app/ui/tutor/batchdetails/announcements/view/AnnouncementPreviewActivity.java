package co.valmera.app.ui.tutor.batchdetails.announcements.view;

import co.valmera.app.ui.base.BaseActivity;

// Placeholder for this screen until its area brings it in; its presenter is set by app.batch.announcement.mvp.AnnouncementPreviewActivity_MembersInjector.
public class AnnouncementPreviewActivity extends BaseActivity {
    public Object presenter;
}
