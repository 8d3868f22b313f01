/*
 * Activity that sets an empty store layout and gets its presenter from the activity component. It
 * pairs attachView in onCreate with onDetach in onDestroy, once per activity instance.
 */
package app.ui.videostore.categoryDetail.di;

import android.os.Bundle;

import co.thor.nzuas.R;
import co.valmera.app.ui.base.BaseActivity;

/**
 * The first commit gives this screen only a factory and an injector (app.ui.videostore.categoryDetail.di.ViewModelMembersInjector and ViewModelFactory): it opens, is injected and
 * attaches its presenter; it has no behaviour of its own.
 */
public class FeeStructureContract extends BaseActivity implements FeeStructureView {

    public FeeStructurePresenterContract<FeeStructureView> presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_store_empty);
        // Runs after setContentView and before attachView, because presenter is null until this
        // call fills it.
        getActivityComponent().inject(this);
        presenter.attachView(this);
    }

    @Override
    protected void onDestroy() {
        // Detaches before super.onDestroy, so the presenter releases this activity while the
        // activity is still intact.
        presenter.onDetach();
        super.onDestroy();
    }
}
