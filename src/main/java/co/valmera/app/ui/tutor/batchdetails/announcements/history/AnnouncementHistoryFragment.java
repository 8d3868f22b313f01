package co.valmera.app.ui.tutor.batchdetails.announcements.history;

import android.view.View;

import app.ui.base.BaseFragment;

// Placeholder for this screen until its area brings it in; its presenter is set by app.batch.announcements.history.AnnouncementHistoryFragmentMembersInjector.
public class AnnouncementHistoryFragment extends BaseFragment {
    public Object presenter;

    @Override
    public void initViews(View view) {
    }
}
