/*
 * Attaches the payment detail fragment to its presenter while the fragment is being attached; it
 * sets up no views of its own.
 */
package app.di.payments.detail;

import android.content.Context;
import android.view.View;

import app.ui.base.BaseFragment;

/** The payment detail screen: its presenter attached (the first commit gives it a factory and an injector only). */
public class BatchOverviewContract extends BaseFragment implements DetailView {
    public DetailPresenterContract<DetailView> presenter;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // This runs after super.onAttach and before attachView, so presenter is read only once the
        // component's inject call has run.
        getComponent().inject(this);
        presenter.attachView(this);
    }

    @Override
    public void initViews(View view) {
    }
}
