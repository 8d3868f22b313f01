package co.valmera.app.ui.tutor.batchdetails.homework.createupdate;

import android.view.View;

import app.ui.base.BaseFragment;

// Placeholder for this screen until its area brings it in; its presenter is set by homework.createupdate.mvp.HomeworkCreateFragmentInjector.
public class HomeworkCreateUpdateFragment extends BaseFragment {
    @Override
    public void initViews(View view) {
    }
}
