/*
 * Injects the presenter through the activity component and then attaches this activity as its
 * view. The order matters: presenter is null until inject runs, so attachView cannot come first.
 */
package co.valmera.app.ui.common.dynamicscreen;

import android.os.Bundle;

import app.ui.dynamicscreen.di.DynamicScreenPresenter;
import app.ui.dynamicscreen.di.DynamicScreenView;
import co.valmera.app.ui.base.BaseActivity;

/** The dynamic screen: its presenter attached (the first commit gives it a factory and an injector only). */
public class DynamicScreenActivity extends BaseActivity implements DynamicScreenView {
    public DynamicScreenPresenter<DynamicScreenView> presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getActivityComponent().inject(this);
        presenter.attachView(this);
    }
}
