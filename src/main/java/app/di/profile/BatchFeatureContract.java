/*
 * Profile tab fragment that only wires up its presenter. On attach it injects itself and then
 * attaches to the injected presenter, and its views need no setup.
 */
package app.di.profile;

import android.content.Context;
import android.view.View;

import app.ui.base.BaseFragment;

/** The homes' Profile tab: the profile presenter attached (the first commit gives it a factory and an injector only). */
public class BatchFeatureContract extends BaseFragment implements ProfileView {
    public ProfilePresenter<ProfileView> presenter;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Injection has to come first, because presenter stays null until inject fills it.
        getComponent().inject(this);
        presenter.attachView(this);
    }

    @Override
    public void initViews(View view) {
    }
}
