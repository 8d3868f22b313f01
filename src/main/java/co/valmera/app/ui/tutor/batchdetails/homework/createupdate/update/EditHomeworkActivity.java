package co.valmera.app.ui.tutor.batchdetails.homework.createupdate.update;

import co.valmera.app.ui.base.BaseActivity;

// Placeholder for this screen until its area brings it in; its presenter is set by homework.createupdate.edit.EditHomeworkActivityInjector.
public class EditHomeworkActivity extends BaseActivity {
}
