package co.valmera.app.ui.tutor.batchdetails.homework.createupdate.create;

import co.valmera.app.ui.base.BaseActivity;

// Placeholder for this screen until its area brings it in; its presenter is set by homework.createupdate.add.AddHomeworkActivityInjector.
public class AddHomeworkActivity extends BaseActivity {
}
