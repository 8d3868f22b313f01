/*
 * Serves as the menu for the fee settings. Each of its four rows goes through open(), which asks
 * the injected presenter at tap time whether the account is premium. Without premium it shows the
 * upgrade dialog; with it, it starts the chosen screen with the presenter's caretaker id attached.
 * The presenter is attached in onCreate before any listener can fire and is detached in onDestroy.
 */
package co.valmera.app.ui.tutor.feemanagement.settings;

import android.content.Intent;
import android.os.Bundle;

import app.ui.base.BaseView;
import app.ui.paymentsettings.PaymentSettingsView;
import co.thor.nzuas.R;
import co.valmera.app.ui.base.BaseActivity;
import co.valmera.app.ui.tutor.feemanagement.settings.caretaker.CaretakerSettingsActivity;
import co.valmera.app.ui.tutor.feemanagement.settings.notifications.PaymentNotificationsActivity;
import co.valmera.app.ui.tutor.feemanagement.settings.structures.StructuresSettingsActivity;
import co.valmera.app.ui.tutor.feemanagement.settings.taxdetails.TaxDetailsActivity;
import co.valmera.app.ui.tutor.upgradepro.UpgradeProTutorFragment;

/**
 * Fee settings: fee caretakers, reminder notifications, fee structures and tax details, each for
 * the tutor's own fees (the extra CARETAKER_TUTOR_ID). They need the Pro plan.
 */
public class PaymentSettingsActivity extends BaseActivity {

    /**
     * Every settings screen reads this key with getIntExtra and a default of -1, so the key must
     * stay the same here and in those screens.
     */
    public static final String CARETAKER_TUTOR_ID = "CARETAKER_TUTOR_ID";

    public PaymentSettingsView<BaseView> presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_payment_settings);
        // Injection fills presenter, so it must come before attachView and before the listeners
        // are set; otherwise a tap would reach a null presenter.
        getActivityComponent().inject(this);
        presenter.attachView(this);
        findViewById(R.id.tv_caretakers).setOnClickListener(v -> open(CaretakerSettingsActivity.class));
        findViewById(R.id.tv_notifications).setOnClickListener(v -> open(PaymentNotificationsActivity.class));
        findViewById(R.id.tv_structures).setOnClickListener(v -> open(StructuresSettingsActivity.class));
        findViewById(R.id.tv_tax_details).setOnClickListener(v -> open(TaxDetailsActivity.class));
    }

    /** Opens a setting's screen for the tutor's fees; without Pro, offers the upgrade instead. */
    public void open(Class<?> screen) {
        if (!presenter.isPremium()) {
            new UpgradeProTutorFragment().showDialog(getSupportFragmentManager(), UpgradeProTutorFragment.TAG);
            return;
        }
        startActivity(new Intent(this, screen).putExtra(CARETAKER_TUTOR_ID, presenter.getCaretakerId()));
    }

    @Override
    protected void onDestroy() {
        presenter.onDetach();
        super.onDestroy();
    }
}
