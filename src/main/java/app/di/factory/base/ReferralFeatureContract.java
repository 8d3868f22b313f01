/*
 * Sets the shared empty store layout and ties the screen to its presenter for the activity's
 * lifetime: it attaches after injection in onCreate and detaches in onDestroy.
 */
package app.di.factory.base;

import android.os.Bundle;

import co.thor.nzuas.R;
import co.valmera.app.ui.base.BaseActivity;

/**
 * The first commit gives this screen only a factory and an injector (app.di.factory.base.ProviderInjector and PresenterFactory): it opens, is injected and
 * attaches its presenter; it has no behaviour of its own.
 */
public class ReferralFeatureContract extends BaseActivity implements View {

    /**
     * Read right after inject(this), and both onCreate and onDestroy dereference it.
     */
    public Presenter<View> presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_store_empty);
        getActivityComponent().inject(this);
        presenter.attachView(this);
    }

    @Override
    protected void onDestroy() {
        // Detaches before super.onDestroy, the reverse of onCreate's order.
        presenter.onDetach();
        super.onDestroy();
    }
}
