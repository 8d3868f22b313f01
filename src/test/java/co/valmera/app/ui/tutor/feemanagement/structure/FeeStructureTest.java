/*
 * Walks through making a new fee structure. It starts from the structures list reached through
 * FeeSettingsScreensTest.openStructures. Next comes FeeStructureActivity for the name, fee, tax
 * and batches, then StructureInstallmentsActivity for the instalments. Finally a confirmation
 * dialog saves everything. Each screen is opened from the intent the previous one started, so
 * extras pass along as the app sets them. Two refusals are checked on the way: missing details,
 * and instalments that don't add up to the fee. The result is then read as the last row of the
 * backend's feeStructures table.
 */
package co.valmera.app.ui.tutor.feemanagement.structure;

import static co.valmera.app.ui.ClassworkSession.logIn;
import static co.valmera.app.ui.ClassworkSession.open;
import static co.valmera.app.ui.ClassworkSession.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.widget.CheckBox;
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

import java.util.List;

import co.thor.nzuas.R;
import co.valmera.app.ValmeraApplication;
import co.valmera.app.ui.ClassworkSession;
import co.valmera.app.ui.tutor.feemanagement.settings.FeeSettingsScreensTest;
import co.valmera.app.ui.tutor.feemanagement.settings.structures.StructuresSettingsActivity;
import co.valmera.app.ui.tutor.feemanagement.structure.installments.StructureInstallmentsActivity;
import stubs.backend.BackendStandIn;

/** A new fee structure: its fee, tax and batches, then instalments adding up to the fee. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class FeeStructureTest {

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

    @Test
    public void aStructureIsCreatedForItsBatchesWithInstalmentsAddingUpToTheFee() throws Exception {
        StructuresSettingsActivity list = FeeSettingsScreensTest.openStructures();
        list.findViewById(R.id.b_add_structure).performClick();
        // The add button starts the structure screen for a result, and that intent is opened
        // directly.
        FeeStructureActivity activity = open(FeeStructureActivity.class, shadowOf(list).getNextStartedActivityForResult().intent);
        // The batches load as three checkbox rows. Waiting first keeps the later clicks from
        // landing on an empty layout.
        waitFor(() -> activity.batchesLayout.getChildCount() == 3);
        // Next with no name, fee or batch is refused with a toast.
        activity.findViewById(R.id.b_next).performClick();
        assertEquals("Enter a name, a fee and pick its batches", ShadowToast.getTextOfLatestToast());

        activity.nameText.setText("Chemistry 2027");
        activity.amountText.setText("6000");
        ((CheckBox) activity.findViewById(R.id.cb_tax_added)).setChecked(true);
        ((CheckBox) activity.findViewById(R.id.cb_auto)).setChecked(true);
        ((CheckBox) activity.batchesLayout.getChildAt(1)).setChecked(true);
        // Ticking the checkbox at index 1 updates the batches label at once, and only that batch
        // is named.
        assertEquals("Batches: Physics Class 11", ((TextView) activity.findViewById(R.id.tv_batches)).getText().toString());
        activity.findViewById(R.id.b_next).performClick();
        Intent next = shadowOf(activity).getNextStartedActivityForResult().intent;

        StructureInstallmentsActivity instalments = open(StructureInstallmentsActivity.class, next);
        instalments.amountText.setText("4000");
        // Zero days after joining is accepted as a trigger day.
        instalments.daysText.setText("0");
        instalments.findViewById(R.id.b_add_instalment).performClick();
        // 4000 alone falls short of the 6000 fee, so save is refused.
        instalments.findViewById(R.id.b_save).performClick();
        assertEquals("The instalments must add up to the fee", ShadowToast.getTextOfLatestToast());
        instalments.amountText.setText("2000");
        instalments.daysText.setText("30");
        // 4000 + 2000 = 6000, which matches the fee, so the next save goes on to the dialog.
        instalments.findViewById(R.id.b_add_instalment).performClick();
        assertEquals(2, instalments.instalmentsLayout.getChildCount());
        instalments.findViewById(R.id.b_save).performClick();
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog);

        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // Nothing is saved or finished while the dialog waits for its positive button.
        assertFalse(instalments.isFinishing());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(instalments::isFinishing);
        assertTrue(instalments.isFinishing());
        List<JsonObject> structures = backend.store().table("feeStructures");
        // The new structure is the table's last row.
        JsonObject created = structures.get(structures.size() - 1);
        assertEquals("Chemistry 2027", created.get("name").getAsString());
        // With tax added to the fee ticked, taxType is stored as 2.
        assertEquals(2, created.get("taxType").getAsInt());
        assertEquals(1, created.get("autoStructure").getAsInt());
        assertEquals(2, created.getAsJsonArray("instalments").size());
        assertEquals(30, created.getAsJsonArray("instalments").get(1).getAsJsonObject().get("triggerDateValue").getAsInt());
        // The batch at index 1 is stored with batchId 202.
        assertEquals(202, created.getAsJsonArray("batchIds").get(0).getAsJsonObject().get("batchId").getAsInt());
    }
}
