/*
 * Teacher tab fragment that only wires up its presenter. On attach it injects itself and then
 * attaches to the injected presenter, and its views need no setup.
 */
package app.di.profile.teacher;

import android.content.Context;
import android.view.View;

import app.ui.base.BaseFragment;

/** The profile's teacher tab: its presenter attached (the first commit gives it a factory and an injector only). */
public class BatchResourceContract extends BaseFragment implements TeacherView {
    public TeacherPresenter<TeacherView> presenter;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        getComponent().inject(this);
        presenter.attachView(this);
    }

    @Override
    public void initViews(View view) {
    }
}
