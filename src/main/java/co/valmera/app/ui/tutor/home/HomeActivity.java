package co.valmera.app.ui.tutor.home;

import co.thor.nzuas.R;
import co.valmera.app.ui.base.BaseHomeActivity;

/**
 * The tutor's home; its presenter is set by app.startup.session.HomeActivityMembersInjector.
 */
public class HomeActivity extends BaseHomeActivity {

    @Override
    protected void injectSelf() {
        getActivityComponent().inject(this);
    }

    /** Creating a batch is for Pro tutors: the others are told to upgrade. */
    public void handleCreateBatch() {
        showToastId(R.string.create_batch_upgrade);
    }
}
