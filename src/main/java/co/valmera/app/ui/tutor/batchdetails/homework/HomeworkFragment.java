package co.valmera.app.ui.tutor.batchdetails.homework;

import android.view.View;

import app.ui.base.BaseFragment;

// Placeholder for this screen until its area brings it in; its presenter is set by app.batch.homework.mvp.HomeworkFragment_MembersInjector.
public class HomeworkFragment extends BaseFragment {
    public Object presenter;

    @Override
    public void initViews(View view) {
    }
}
