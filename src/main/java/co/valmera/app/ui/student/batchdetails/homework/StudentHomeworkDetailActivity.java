package co.valmera.app.ui.student.batchdetails.homework;

import co.valmera.app.ui.base.BaseActivity;

// Placeholder for this screen until its area brings it in; its presenter is set by app.student.batchdetails.homework.HomeworkDetailActivity_MembersInjector.
public class StudentHomeworkDetailActivity extends BaseActivity {
    public Object presenter;
}
