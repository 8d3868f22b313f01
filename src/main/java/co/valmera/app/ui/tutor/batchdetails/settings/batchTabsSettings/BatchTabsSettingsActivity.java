/*
 * Inflates the tab-settings layout, gets its presenter injected and attaches itself as that
 * presenter's view, then detaches from it when the activity is destroyed.
 */
package co.valmera.app.ui.tutor.batchdetails.settings.batchTabsSettings;

import android.os.Bundle;

import app.drasavex.tabs.BatchTabsSettingsMvpPresenter;
import app.drasavex.tabs.BatchTabsSettingsMvpView;
import co.thor.nzuas.R;
import co.valmera.app.ui.base.BaseActivity;

/** The order of a batch's tabs (PARAM_BATCH_CODE); the first commit gives it only a factory and an injector. */
public class BatchTabsSettingsActivity extends BaseActivity implements BatchTabsSettingsMvpView {

    public BatchTabsSettingsMvpPresenter<BatchTabsSettingsMvpView> presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_batch_tabs_settings);
        // This fills presenter, which is null before this call, so attachView below must come
        // after it.
        getActivityComponent().inject(this);
        presenter.attachView(this);
    }

    @Override
    protected void onDestroy() {
        // presenter is still null if the activity is destroyed before injection ran.
        if (presenter != null) presenter.onDetach();
        super.onDestroy();
    }
}
