package co.valmera.app.ui.common.selectcontacts;

import android.view.View;

import app.ui.base.BaseFragment;

// Placeholder for this screen until its area brings it in; its presenter is set by app.ui.injection.contacts.SelectContactsInjector.
public class SelectContactsFragment extends BaseFragment {
    public Object presenter;

    @Override
    public void initViews(View view) {
    }
}
