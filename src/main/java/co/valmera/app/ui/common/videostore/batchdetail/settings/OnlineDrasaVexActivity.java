/*
 * Loads the shared empty store layout and wires up the presenter. Injection has to come before
 * attachView because the presenter field is null until the activity component fills it. Teardown
 * runs in the reverse order: the presenter is detached, then the base class is destroyed.
 */
package co.valmera.app.ui.common.videostore.batchdetail.settings;

import android.os.Bundle;

import app.ui.videostore.batchdetail.settings.di.SettingsPresenterContract;
import app.ui.videostore.batchdetail.settings.di.SettingsView;
import co.thor.nzuas.R;
import co.valmera.app.ui.base.BaseActivity;

/**
 * The first commit gives this screen only a factory and an injector (app.ui.videostore.batchdetail.settings.di.OnlineDrasaVexActivityMembersInjector and SettingsFactory): it opens, is injected and
 * attaches its presenter; it has no behaviour of its own.
 */
public class OnlineDrasaVexActivity extends BaseActivity implements SettingsView {

    /**
     * Set by getActivityComponent().inject(this) in onCreate. It is null before that call, so
     * nothing may touch it earlier.
     */
    public SettingsPresenterContract<SettingsView> presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_store_empty);
        getActivityComponent().inject(this);
        presenter.attachView(this);
    }

    @Override
    protected void onDestroy() {
        // Detaching comes before super.onDestroy(), the reverse of the attach order in onCreate.
        presenter.onDetach();
        super.onDestroy();
    }
}
