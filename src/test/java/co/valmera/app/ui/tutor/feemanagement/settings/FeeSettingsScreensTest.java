/*
 * Exercises the fee settings screens for caretakers, payment reminders, tax details and fee
 * structures. Each test gets a new backend from ClassworkSession, which is stopped after the test.
 * Tests fill in views, wait with waitFor for the load or save, and then read tutor 11's
 * feeSettings row or the feeStructures table back with rows. openStructures is public and static
 * so FeeStructureTest can reach the structures list the way a pro tutor does: premium status set,
 * then through PaymentSettingsActivity. The structure-change test also passes the instalments
 * screen's result back to the list by hand and waits for the list to show the change.
 */
package co.valmera.app.ui.tutor.feemanagement.settings;

import static co.valmera.app.ui.ClassworkSession.dataManager;
import static co.valmera.app.ui.ClassworkSession.logIn;
import static co.valmera.app.ui.ClassworkSession.open;
import static co.valmera.app.ui.ClassworkSession.rows;
import static co.valmera.app.ui.ClassworkSession.texts;
import static co.valmera.app.ui.ClassworkSession.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import co.thor.nzuas.R;
import co.valmera.app.ValmeraApplication;
import co.valmera.app.ui.ClassworkSession;
import co.valmera.app.ui.tutor.feemanagement.settings.caretaker.CaretakerSettingsActivity;
import co.valmera.app.ui.tutor.feemanagement.settings.notifications.PaymentNotificationsActivity;
import co.valmera.app.ui.tutor.feemanagement.settings.structures.StructuresSettingsActivity;
import co.valmera.app.ui.tutor.feemanagement.settings.taxdetails.TaxDetailsActivity;
import co.valmera.app.ui.tutor.feemanagement.structure.installments.StructureInstallmentsActivity;
import stubs.backend.BackendStandIn;

/** The fee settings' screens: caretakers, reminders, tax details and fee structures. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class FeeSettingsScreensTest {

    /**
     * A new backend is taken before each test and stopped after it.
     */
    private BackendStandIn backend;

    @Before
    public void setUp() throws Exception {
        backend = ClassworkSession.startBackend();
        ValmeraApplication.pendingHomeDeeplink = false;
        logIn("9000000001", "1111");
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    /**
     * With -1 under CARETAKER_TUTOR_ID, the settings saved by the tests below land in the row for
     * tutor 11.
     */
    private static Intent forOwnFees() {
        return new Intent().putExtra(PaymentSettingsActivity.CARETAKER_TUTOR_ID, -1);
    }

    /** The structures screen as a pro tutor's fee settings open it. */
    public static StructuresSettingsActivity openStructures() {
        // Premium status must be 1; at 0 the hub offers the upgrade and starts no structures
        // screen.
        dataManager().setPremiumStatus(1);
        PaymentSettingsActivity settings = open(PaymentSettingsActivity.class, new Intent());
        settings.findViewById(R.id.tv_structures).performClick();
        // Opens the intent the hub actually started, so the structures screen gets whatever extras
        // the hub put on it.
        return open(StructuresSettingsActivity.class, shadowOf(settings).getNextStartedActivity());
    }

    /**
     * Tutor 11's settings row. get(0) throws if the backend has no such row.
     */
    private static JsonObject settings(BackendStandIn backend) {
        return rows(backend, "feeSettings", "tutorId", "11").get(0);
    }

    @Test
    public void theFeeAndEnquiryCaretakersAreListed() throws Exception {
        CaretakerSettingsActivity activity = open(CaretakerSettingsActivity.class, new Intent());
        TextView fee = activity.findViewById(R.id.tv_fee_caretakers);
        TextView enquiry = activity.findViewById(R.id.tv_enquiry_caretakers);
        // The fee and enquiry lists fill in separately, so the wait checks both before comparing.
        waitFor(() -> fee.length() > 0 && enquiry.length() > 0);
        assertEquals("Kiran Desai (9000000021)", fee.getText().toString());
        assertEquals("Neha Iyer (9000000022)", enquiry.getText().toString());
    }

    @Test
    public void theRemindersTickedAreSaved() throws Exception {
        PaymentNotificationsActivity activity = open(PaymentNotificationsActivity.class, forOwnFees());
        // Ticks one day and seven days and leaves three days off.
        activity.oneDay.setChecked(true);
        activity.sevenDays.setChecked(true);
        activity.findViewById(R.id.b_save).performClick();
        waitFor(activity::isFinishing);
        assertEquals("Settings saved", ShadowToast.getTextOfLatestToast());
        // The saved notifications object maps each day to 1 or 0: 1 and 7 are ticked, 3 is not.
        assertEquals("{\"1\":1,\"3\":0,\"7\":1}", settings(backend).get("notifications").toString());
    }

    @Test
    public void savedTaxDetailsSetTheTaxOfPaidFees() throws Exception {
        TaxDetailsActivity activity = open(TaxDetailsActivity.class, forOwnFees());
        activity.gstText.setText("29ABCDE1234F1Z5");
        activity.billingText.setText("Asha Rao Classes");
        // A tax of 12 percent.
        activity.taxText.setText("12");
        activity.findViewById(R.id.b_save).performClick();
        waitFor(activity::isFinishing);
        JsonObject saved = settings(backend);
        assertEquals("29ABCDE1234F1Z5", saved.get("gstNumber").getAsString());
        assertEquals("Asha Rao Classes", saved.get("billingDetails").getAsString());
        assertEquals(12, saved.get("tax").getAsInt());
        // Besides the backend row, the app keeps the saved tax locally, read back here as 12f.
        assertEquals(12f, dataManager().getTax(), 0);
    }

    @Test
    public void structuresAreListedAndOneIsDeleted() throws Exception {
        StructuresSettingsActivity activity = openStructures();
        // The backend holds two structures, and the checks below show that row 0 is 601 and row 1
        // is 602.
        waitFor(() -> activity.structuresList.getChildCount() == 2);
        assertEquals("[Maths 2026, 3 instalments · tax added to fees, ₹12000.00, Delete]",
                texts((ViewGroup) activity.structuresList.getChildAt(0)).toString());
        // Delete on row 1 removes structure 602 and leaves 601.
        activity.structuresList.getChildAt(1).findViewById(R.id.tv_action).performClick();
        waitFor(() -> activity.structuresList.getChildCount() == 1);
        assertTrue(rows(backend, "feeStructures", "id", "602").isEmpty());
        assertEquals(1, rows(backend, "feeStructures", "id", "601").size());
    }

    @Test
    public void aStructuresRowChangesItsInstalmentsAndTheListShowsThem() throws Exception {
        StructuresSettingsActivity activity = openStructures();
        waitFor(() -> activity.structuresList.getChildCount() == 2);
        // Tapping the row itself, not its Delete action, starts the instalments screen for that
        // structure, for a result.
        activity.structuresList.getChildAt(0).performClick();
        Intent change = shadowOf(activity).getNextStartedActivityForResult().intent;
        StructureInstallmentsActivity instalments = open(StructureInstallmentsActivity.class, change);
        assertEquals(3, instalments.instalmentsLayout.getChildCount());
        // Row 2 is removed before row 1 so that row 1's index stays valid. Only the instalment at
        // 10 days remains.
        instalments.instalmentsLayout.getChildAt(2).performClick();
        instalments.instalmentsLayout.getChildAt(1).performClick();
        instalments.amountText.setText("8000");
        instalments.findViewById(R.id.b_add_instalment).performClick();
        // An amount with no days is refused with a toast, and no row is added.
        assertEquals("Enter an amount and the days after joining", ShadowToast.getTextOfLatestToast());
        instalments.daysText.setText("40");
        // 8000 at 40 days is added. The saved days become [10, 40], and the list later shows two
        // instalments against the 12000 fee.
        instalments.findViewById(R.id.b_add_instalment).performClick();
        // Once ticked, this box is saved as autoStructure 1.
        instalments.autoBox.setChecked(true);
        instalments.findViewById(R.id.b_save).performClick();
        // Save first asks for confirmation in an AlertDialog, and only its positive button saves
        // and finishes the screen.
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(instalments::isFinishing);

        JsonObject changed = rows(backend, "feeStructures", "id", "601").get(0);
        assertEquals(1, changed.get("autoStructure").getAsInt());
        assertEquals("[10, 40]", triggerDays(changed));
        // The list receives the instalments screen's own result code, after which its row shows
        // the updated instalment count.
        shadowOf(activity).receiveResult(change, shadowOf(instalments).getResultCode(), null);
        waitFor(() -> texts((ViewGroup) activity.structuresList.getChildAt(0)).get(1).startsWith("2 instalments"));
        assertEquals("[Maths 2026, 2 instalments · tax added to fees, ₹12000.00, Delete]",
                texts((ViewGroup) activity.structuresList.getChildAt(0)).toString());
    }

    /**
     * Lists each instalment's triggerDateValue in stored order, for example "[10, 40]".
     */
    private static String triggerDays(JsonObject structure) {
        List<Integer> days = new ArrayList<>();
        structure.getAsJsonArray("instalments").forEach(i -> days.add(i.getAsJsonObject().get("triggerDateValue").getAsInt()));
        return days.toString();
    }

    @Test
    public void structuresThatCantBeLoadedSaySo() throws Exception {
        // With the backend stopped before the screen opens, the load cannot succeed, so the error
        // view must show.
        backend.stop();
        StructuresSettingsActivity activity = open(StructuresSettingsActivity.class, forOwnFees());
        waitFor(() -> activity.findViewById(R.id.tv_error).getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.tv_error).getVisibility());
    }
}
