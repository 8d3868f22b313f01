/*
 * Screen for adding or editing a parent; it injects its presenter and attaches itself as that
 * presenter's view, and sets no layout.
 */
package co.valmera.app.ui.common.userprofile.editparent;

import android.os.Bundle;

import app.di.profile.parent.ParentPresenter;
import app.di.profile.parent.ParentView;
import co.valmera.app.ui.base.BaseActivity;

/** Adds or edits a parent: the parent presenter attached (the first commit gives it a factory and an injector only). */
public class AddEditParentActivity extends BaseActivity implements ParentView {
    public ParentPresenter<ParentView> presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection sets presenter, so it must come before attachView.
        getActivityComponent().inject(this);
        presenter.attachView(this);
    }
}
