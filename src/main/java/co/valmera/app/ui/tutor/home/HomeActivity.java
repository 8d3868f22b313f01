package co.valmera.app.ui.tutor.home;

import androidx.fragment.app.Fragment;

import co.thor.nzuas.R;
import co.valmera.app.ui.base.BaseHomeActivity;
import co.valmera.app.ui.tutor.home.batcheslist.BatchesFragment;

/**
 * The tutor's home; its presenter is set by app.startup.session.HomeActivityMembersInjector.
 */
public class HomeActivity extends BaseHomeActivity implements BatchesFragment.OnFragmentInteractionListener {

    @Override
    protected void injectSelf() {
        getActivityComponent().inject(this);
    }

    /** Creating a batch is for Pro tutors: the others are told to upgrade. */
    public void handleCreateBatch() {
        showToastId(R.string.create_batch_upgrade);
    }

    @Override
    protected Fragment tabFragment(String type) {
        switch (type) {
            // Batches: the tutor's batch list, loading as it opens.
            case "BATCHES":
                return BatchesFragment.newInstanceWithApiWork(null, null, true);
            default:
                return super.tabFragment(type);
        }
    }

    /** A batch was created or changed: the batch list reloads itself; the home holds no other copy of it. */
    @Override
    public void refreshBatchList() {
    }
}
