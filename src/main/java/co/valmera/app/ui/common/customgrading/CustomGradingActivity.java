/*
 * Inflates activity_test_screen, injects the presenter, attaches this activity as its view, and
 * detaches it again in onDestroy.
 */
package co.valmera.app.ui.common.customgrading;

import android.os.Bundle;

import app.ui.customgrading.CustomGradingMvpPresenter;
import app.ui.customgrading.CustomGradingView;
import co.thor.nzuas.R;
import co.valmera.app.ui.base.BaseActivity;

/**
 * Custom grading: the first commit gives this screen only its presenter's factory and injector
 * (app.ui.customgrading), so it opens with its presenter and no behaviour of its own.
 */
public class CustomGradingActivity extends BaseActivity implements CustomGradingView {
    public CustomGradingMvpPresenter<CustomGradingView> presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_test_screen);
        getActivityComponent().inject(this);
        presenter.attachView(this);
    }

    @Override
    protected void onDestroy() {
        // presenter stays null if onCreate stops before injection, and this check keeps onDestroy
        // from failing in that case.
        if (presenter != null) presenter.onDetach();
        super.onDestroy();
    }
}
