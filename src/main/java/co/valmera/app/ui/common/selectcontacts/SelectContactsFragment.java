/*
 * Injects its presenter when attached to a context and registers itself as the presenter's view;
 * initViews sets up nothing.
 */
package co.valmera.app.ui.common.selectcontacts;

import android.content.Context;
import android.view.View;

import app.ui.base.BaseFragment;
import app.ui.base.BaseView;
import app.ui.base.PresenterContract;

/** Picking contacts: the plain presenter attached (the first commit gives it an injector only). */
public class SelectContactsFragment extends BaseFragment {
    public PresenterContract<BaseView> presenter;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Injection has to come first, because the presenter field is null until it runs.
        getComponent().inject(this);
        presenter.attachView(this);
    }

    @Override
    public void initViews(View view) {
    }
}
