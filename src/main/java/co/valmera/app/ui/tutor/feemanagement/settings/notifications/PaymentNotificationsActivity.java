/*
 * Lets the tutor tick reminder lead times and saves them. save() turns each box into a YesNoFlag
 * value, packs the three values into a fresh FeeSettings and hands it to the presenter with the
 * tutor id. The presenter's showSaveSuccess callback shows a toast and closes the screen.
 */
package co.valmera.app.ui.tutor.feemanagement.settings.notifications;

import android.os.Bundle;
import android.widget.CheckBox;

import app.util.AppConstants;
import co.thor.nzuas.R;
import co.valmera.app.data.model.payments.settings.FeeSettings;
import co.valmera.app.ui.base.BaseActivity;
import co.valmera.app.ui.tutor.feemanagement.settings.PaymentSettingsActivity;
import fee.notifications.PaymentNotificationsPresenterContract;
import fee.notifications.PaymentNotificationsView;

/** When fee reminders go: 1, 3 and 7 days before a due date, for the tutor's fees (the extra CARETAKER_TUTOR_ID). */
public class PaymentNotificationsActivity extends BaseActivity implements PaymentNotificationsView {

    public PaymentNotificationsPresenterContract<PaymentNotificationsView> presenter;

    public CheckBox oneDay;
    public CheckBox threeDays;
    public CheckBox sevenDays;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_payment_notifications);
        getActivityComponent().inject(this);
        presenter.attachView(this);
        oneDay = findViewById(R.id.cb_remind_1);
        threeDays = findViewById(R.id.cb_remind_3);
        sevenDays = findViewById(R.id.cb_remind_7);
        findViewById(R.id.b_save).setOnClickListener(v -> save());
    }

    /** Saves the reminders ticked. */
    public void save() {
        FeeSettings settings = new FeeSettings();
        // The values go to set in the order 1, 3, 7 days; for example, only the first and last
        // boxes ticked gives YES, NO, YES values.
        settings.getNotifications().set(flag(oneDay), flag(threeDays), flag(sevenDays));
        // The id comes from the intent that PaymentSettingsActivity built; -1 is sent if the extra
        // is absent.
        presenter.saveFeeSettings(settings, getIntent().getIntExtra(PaymentSettingsActivity.CARETAKER_TUTOR_ID, -1));
    }

    /**
     * Maps a checked box to YesNoFlag.YES's value and an unchecked box to NO's value.
     */
    private static int flag(CheckBox box) {
        return (box.isChecked() ? AppConstants.YesNoFlag.YES : AppConstants.YesNoFlag.NO).getValue();
    }

    @Override
    public void showSaveSuccess() {
        showToastId(R.string.fee_settings_saved);
        finish();
    }

    @Override
    protected void onDestroy() {
        presenter.onDetach();
        super.onDestroy();
    }
}
