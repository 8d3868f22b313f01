/*
 * Lists one group of a payments tab's instalments. newIntent packs the group's type, title and
 * instalments into extras. onCreate reads the title and instalments back and adds one text row per
 * instalment to a vertical layout, or shows the empty-state view when there are none. The
 * presenter stays attached for the activity's lifetime and is detached in onDestroy.
 */
package co.valmera.app.ui.common.userprofile.paymentsfragment.paymentslisting;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;

import app.di.payments.PaymentsPresenterContract;
import app.di.payments.PaymentsView;
import co.thor.nzuas.R;
import co.valmera.app.data.model.payments.transactions.FeeTransaction;
import co.valmera.app.data.model.studentprofile.payments.PaymentsResponseModel;
import co.valmera.app.ui.base.BaseActivity;

/**
 * All instalments of one group of the profile's payments tab (due, upcoming or paid): the group's
 * title and its instalments, as the tab hands them on.
 */
public class PaymentsListingActivity extends BaseActivity implements PaymentsView {

    public static final String PARAM_TYPE = "PARAM_TYPE";
    public static final String PARAM_TITLE = "PARAM_TITLE";
    public static final String PARAM_INSTALMENTS = "PARAM_INSTALMENTS";

    public PaymentsPresenterContract<PaymentsView> presenter;

    /**
     * Instalments travel as a Parcelable list extra written when the intent is built.
     */
    public static Intent newIntent(Context context, int type, String title, ArrayList<FeeTransaction> instalments) {
        return new Intent(context, PaymentsListingActivity.class)
                .putExtra(PARAM_TYPE, type)
                .putExtra(PARAM_TITLE, title)
                .putParcelableArrayListExtra(PARAM_INSTALMENTS, instalments);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_payments_listing);
        getActivityComponent().inject(this);
        presenter.attachView(this);
        ((TextView) findViewById(R.id.tv_title)).setText(getIntent().getStringExtra(PARAM_TITLE));
        ArrayList<FeeTransaction> instalments = getIntent().getParcelableArrayListExtra(PARAM_INSTALMENTS);
        // Both a missing extra and an empty list end here, leaving the rows layout empty.
        if (instalments == null || instalments.isEmpty()) {
            showEmptyState();
            return;
        }
        LinearLayout list = findViewById(R.id.ll_instalments);
        for (FeeTransaction instalment : instalments) {
            TextView row = new TextView(this);
            // These padding values are pixels, not dp.
            row.setPadding(0, 8, 0, 8);
            // Each row reads as the name, a dash, the rupee symbol and the discounted amount.
            row.setText(instalment.getTransactionName() + " - " + getString(R.string.rupee_symbol) + " " + instalment.getDiscountedAmount());
            list.addView(row);
        }
    }

    @Override
    public void showPaymentData(PaymentsResponseModel.Data.ResponseData data) {
    }

    @Override
    public void showEmptyState() {
        findViewById(R.id.tv_empty).setVisibility(View.VISIBLE);
    }

    @Override
    protected void onDestroy() {
        presenter.onDetach();
        super.onDestroy();
    }
}
