/*
 * Tutor home screen. The base home activity asks tabFragment for each tab's fragment by a type
 * string, and this class maps those strings to the tutor's fragments. It also answers the batch
 * list's callbacks: creating a batch, and being told the list changed.
 */
package co.valmera.app.ui.tutor.home;

import co.valmera.app.ui.tutor.home.chatslist.ChatsListFragment;
import androidx.fragment.app.Fragment;

import app.di.profile.BatchFeatureContract;

import co.valmera.app.ui.base.BaseHomeActivity;
import co.valmera.app.ui.tutor.home.dashboard.DashboardFragment;
import co.valmera.app.ui.tutor.home.timetable.list.TimeTableFragment;
import co.valmera.app.ui.tutor.home.batcheslist.BatchesFragment;
import co.valmera.app.ui.tutor.upgradepro.UpgradeProTutorFragment;

/**
 * The tutor's home; its presenter is set by app.startup.session.HomeActivityMembersInjector.
 */
public class HomeActivity extends BaseHomeActivity implements BatchesFragment.OnFragmentInteractionListener {

    @Override
    protected void injectSelf() {
        getActivityComponent().inject(this);
    }

    @Override
    protected Fragment tabFragment(String type) {
        // Types are matched exactly, so a different case or spelling falls to default.
        switch (type) {
            case "DASHBOARD":
                return new DashboardFragment();
            case "TIMETABLE":
                return new TimeTableFragment();
            // Each area adds its tab's fragment here: case "TYPE": return new SomeFragment();
            // Batches: the tutor's batch list, loading as it opens.
            case "BATCHES":
                return BatchesFragment.newInstanceWithApiWork(null, null, true);
            case "PROFILE":
                return new BatchFeatureContract();
            case "CHATS": // chat
                return new ChatsListFragment();
            // An unknown type gets no fragment (null).
            default:
                return null;
        }
    }

    /** Creating a batch is for Pro tutors: the others get the upgrade prompt. */
    public void handleCreateBatch() {
        // The dialog is always shown, whatever the tutor's plan; no batch is created here.
        new UpgradeProTutorFragment().showDialog(getSupportFragmentManager(), UpgradeProTutorFragment.TAG);
    }

    /** A batch was created or changed: the batch list reloads itself; the home holds no other copy of it. */
    @Override
    public void refreshBatchList() {
    }
}
