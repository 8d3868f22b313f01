package co.valmera.app.ui.common.calrelor;

import android.os.Bundle;

import app.ui.base.BaseView;
import app.ui.base.PresenterContract;
import co.valmera.app.ui.base.BaseActivity;

/**
 * The survey the home opens (PARAM_SURVEY_HASH): its plain presenter attached (the first commit
 * gives it an injector only).
 */
public class SMSurveyActivity extends BaseActivity {
    public PresenterContract<BaseView> presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getActivityComponent().inject(this);
        presenter.attachView(this);
    }
}
