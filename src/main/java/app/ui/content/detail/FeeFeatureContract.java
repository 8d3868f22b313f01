/*
 * Activity that asks its activity component to inject it, then attaches itself to the injected
 * presenter.
 */
package app.ui.content.detail;

import android.os.Bundle;

import co.valmera.app.ui.base.BaseActivity;

/** The fee-credit detail screen: its presenter attached (the first commit gives it a factory and an injector only). */
public class FeeFeatureContract extends BaseActivity implements DetailView {
    public DetailPresenterContract<DetailView> presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before attachView, since presenter stays null until this call fills it.
        getActivityComponent().inject(this);
        presenter.attachView(this);
    }
}
