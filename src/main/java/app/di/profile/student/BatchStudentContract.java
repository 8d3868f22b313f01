/*
 * Students tab fragment that only wires up its presenter. On attach it injects itself and then
 * attaches to the injected presenter, and its views need no setup.
 */
package app.di.profile.student;

import android.content.Context;
import android.view.View;

import app.ui.base.BaseFragment;

/** The profile's students tab: its presenter attached (the first commit gives it a factory and an injector only). */
public class BatchStudentContract extends BaseFragment implements StudentView {
    public StudentPresenter<StudentView> presenter;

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
