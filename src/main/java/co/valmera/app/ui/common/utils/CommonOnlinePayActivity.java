/*
 * Screen that sets a layout, injects its presenter and attaches itself as the view in onCreate,
 * then detaches the presenter in onDestroy; it does nothing else.
 */
package co.valmera.app.ui.common.utils;

import android.os.Bundle;

import app.ui.base.BaseView;
import app.ui.base.PresenterContract;
import co.thor.nzuas.R;
import co.valmera.app.ui.base.BaseActivity;

/**
 * The first commit gives this screen only an injector (app.di.onlinepay.OnlinePayFieldInjector):
 * it opens, is injected and attaches its presenter; it has no behaviour of its own.
 */
public class CommonOnlinePayActivity extends BaseActivity {

    public PresenterContract<BaseView> presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_store_empty);
        getActivityComponent().inject(this);
        // Passing this compiles only because BaseActivity is a BaseView, which the presenter's
        // type requires.
        presenter.attachView(this);
    }

    @Override
    protected void onDestroy() {
        presenter.onDetach();
        super.onDestroy();
    }
}
