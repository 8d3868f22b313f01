package co.valmera.app.ui.tutor.createtest.selecttopic;

import android.view.View;

import app.ui.base.BaseFragment;

// Placeholder for this screen until its area brings it in; its presenter is set by app.tutor.topic.SelectTopicFragmentMembersInjector.
public class SelectTopicFragment extends BaseFragment {
    public Object presenter;

    @Override
    public void initViews(View view) {
    }
}
