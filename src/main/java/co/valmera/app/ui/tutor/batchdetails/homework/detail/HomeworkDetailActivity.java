package co.valmera.app.ui.tutor.batchdetails.homework.detail;

import co.valmera.app.ui.base.BaseActivity;

// Placeholder for this screen until its area brings it in; its presenter is set by app.tutor.batchdetails.homework.detail.HomeworkDetailActivity_MembersInjector.
public class HomeworkDetailActivity extends BaseActivity {
    public Object presenter;
}
