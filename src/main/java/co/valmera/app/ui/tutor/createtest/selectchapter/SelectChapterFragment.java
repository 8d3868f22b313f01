package co.valmera.app.ui.tutor.createtest.selectchapter;

import android.view.View;

import app.ui.base.BaseFragment;

// Placeholder for this screen until its area brings it in; its presenter is set by app.tutor.chapter.SelectChapterFragmentMembersInjector.
public class SelectChapterFragment extends BaseFragment {
    public Object presenter;

    @Override
    public void initViews(View view) {
    }
}
