package co.valmera.app.ui.tutor.batchdetails.students;

import android.view.View;

import app.ui.base.BaseFragment;

// Placeholder for this screen until its area brings it in; its presenter is set by tutor.students.StudentsFragmentMembersInjector.
public class StudentsFragment extends BaseFragment {
    public static final String TAG = "STUDENTS";
    public Object presenter;

    @Override
    public void initViews(View view) {
    }
}
