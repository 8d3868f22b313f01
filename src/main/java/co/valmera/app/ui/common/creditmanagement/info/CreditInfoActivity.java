/*
 * On create it asks the presenter for the credit rates. The presenter replies with showCreditInfo,
 * which fills both labels from format strings, or with showLoadError. The views are looked up
 * before the request, so either reply finds them set.
 */
package co.valmera.app.ui.common.creditmanagement.info;

import android.os.Bundle;
import android.widget.TextView;

import app.ui.credit.info.CreditInfoMvpPresenter;
import app.ui.credit.info.CreditInfoMvpView;
import co.thor.nzuas.R;
import co.valmera.app.data.model.credit.CreditInfo;
import co.valmera.app.ui.base.BaseActivity;

/** What credits are worth: the credits an SMS and a minute of a live class cost. */
public class CreditInfoActivity extends BaseActivity implements CreditInfoMvpView {
    public CreditInfoMvpPresenter<CreditInfoMvpView> presenter;

    public TextView smsView;
    public TextView liveView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_credit_info);
        getActivityComponent().inject(this);
        presenter.attachView(this);
        smsView = findViewById(R.id.credit_info_sms);
        liveView = findViewById(R.id.credit_info_live);
        presenter.loadCreditInfo();
    }

    @Override
    public void showCreditInfo(CreditInfo creditInfo) {
        smsView.setText(getString(R.string.credit_info_sms, creditInfo.getSmsCredits()));
        liveView.setText(getString(R.string.credit_info_live, creditInfo.getLiveMinuteCredits()));
    }

    @Override
    public void showLoadError() {
        // On failure only the SMS label gets the error text, and the live label keeps whatever the
        // layout gave it.
        smsView.setText(R.string.credit_info_error);
    }
}
