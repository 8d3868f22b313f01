package co.valmera.app.ui.tutor.home.timetable.list;

import android.view.View;

import app.ui.base.BaseFragment;

// Placeholder for this screen until its area brings it in; its presenter is set by app.timetable.presenter.TimeTableFragmentMembersInjector.
public class TimeTableFragment extends BaseFragment {
    public Object presenter;

    @Override
    public void initViews(View view) {
    }
}
