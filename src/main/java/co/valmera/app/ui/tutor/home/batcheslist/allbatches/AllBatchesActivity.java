package co.valmera.app.ui.tutor.home.batcheslist.allbatches;

import co.valmera.app.ui.base.BaseActivity;

// Placeholder for this screen until its area brings it in; its presenter is set by app.ui.course.batches.AllBatchesActivityMembersInjector.
public class AllBatchesActivity extends BaseActivity {
    public Object presenter;
}
