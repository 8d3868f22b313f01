package co.valmera.app.ui.common.videostore.genericfilters.allfilters;

import android.os.Bundle;

import app.di.genericfilters.allfilters.AllFiltersPresenterInjector;
import app.di.genericfilters.allfilters.AllFiltersView;
import co.thor.nzuas.R;
import co.valmera.app.ui.base.BaseActivity;

/**
 * The first commit gives this screen only a factory and an injector (app.di.genericfilters.allfilters.AllFiltersActivity_MembersInjector and AllFiltersPresenter_Factory): it opens, is injected and
 * attaches its presenter; it has no behaviour of its own.
 */
public class AllFiltersActivity extends BaseActivity implements AllFiltersView {

    public AllFiltersPresenterInjector<AllFiltersView> presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_store_empty);
        getActivityComponent().inject(this);
        presenter.attachView(this);
    }

    @Override
    protected void onDestroy() {
        presenter.logout();
        super.onDestroy();
    }
}
