/*
 * Opens the empty store layout, receives its presenter through the activity component, and
 * attaches it to itself. On destroy it detaches the presenter. Injection must precede attachView
 * because the field is null until then.
 */
package co.valmera.app.ui.common.videostore.teststats;

import android.os.Bundle;

import app.ui.store.teststats.StoreTestStatsMvpPresenter;
import app.ui.store.teststats.StoreTestStatsView;
import co.thor.nzuas.R;
import co.valmera.app.ui.base.BaseActivity;

/**
 * The first commit gives this screen only a factory and an injector (app.ui.store.teststats.StoreTestStatsActivityMembersInjector and StoreTestStatsPresenterFactory): it opens, is injected and
 * attaches its presenter; it has no behaviour of its own.
 */
public class StoreTestStatsActivity extends BaseActivity implements StoreTestStatsView {

    /**
     * Null until onCreate runs the injection.
     */
    public StoreTestStatsMvpPresenter<StoreTestStatsView> presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_store_empty);
        // Comes before attachView, which uses the presenter this assigns.
        getActivityComponent().inject(this);
        presenter.attachView(this);
    }

    @Override
    protected void onDestroy() {
        // Detached before the base class's destroy.
        presenter.onDetach();
        super.onDestroy();
    }
}
