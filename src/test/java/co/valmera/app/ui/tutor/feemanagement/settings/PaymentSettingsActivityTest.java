/*
 * Checks where the fee settings hub sends a tutor depending on premium status. One backend is
 * shared across the class, and its url is set as valmera.api.url before each login. For a pro
 * tutor, tax details starts TaxDetailsActivity carrying a tutor id. Without the plan, structures
 * starts nothing and shows UpgradeProTutorFragment instead.
 */
package co.valmera.app.ui.tutor.feemanagement.settings;

import static app.di.payments.PaymentsFragmentTest.logIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import co.thor.nzuas.R;
import co.valmera.app.ValmeraApplication;
import co.valmera.app.ui.tutor.feemanagement.settings.taxdetails.TaxDetailsActivity;
import co.valmera.app.ui.tutor.upgradepro.UpgradeProTutorFragment;
import stubs.backend.BackendStandIn;

/** The fee settings hub, for a tutor with and without the Pro plan. */
@RunWith(RobolectricTestRunner.class)
public class PaymentSettingsActivityTest {

    private static BackendStandIn backend;

    @BeforeClass
    public static void startBackend() throws Exception {
        backend = new BackendStandIn();
        backend.start(0);
    }

    @AfterClass
    public static void stopBackend() {
        backend.stop();
    }

    @Before
    public void setUp() {
        System.setProperty("valmera.api.url", backend.url());
        ValmeraApplication.pendingHomeDeeplink = false;
        logIn("9000000001", "1111");
    }

    /**
     * Built with an explicit intent and run through setup(), so the views exist to be clicked.
     */
    private static PaymentSettingsActivity open() {
        return Robolectric.buildActivity(PaymentSettingsActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), PaymentSettingsActivity.class)).setup().get();
    }

    @Test
    public void aProTutorOpensTaxDetailsForTheirOwnFees() {
        ((ValmeraApplication) RuntimeEnvironment.getApplication()).dataManager.setPremiumStatus(1);
        // The premium status is set on the application's data manager before the hub is opened.
        PaymentSettingsActivity activity = open();
        activity.findViewById(R.id.tv_tax_details).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(TaxDetailsActivity.class.getName(), next.getComponent().getClassName());
        // The hub puts 101 under CARETAKER_TUTOR_ID. The 0 here is only the fallback used if the
        // extra is missing, so a missing extra fails the check.
        assertEquals(101, next.getIntExtra(PaymentSettingsActivity.CARETAKER_TUTOR_ID, 0));
    }

    @Test
    public void withoutProTheUpgradeIsOffered() {
        ((ValmeraApplication) RuntimeEnvironment.getApplication()).dataManager.setPremiumStatus(0);
        PaymentSettingsActivity activity = open();
        activity.findViewById(R.id.tv_structures).performClick();
        // Idling the main looper lets the pending fragment transaction run before the checks.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertNotNull(activity.getSupportFragmentManager().findFragmentByTag(UpgradeProTutorFragment.TAG));
    }
}
