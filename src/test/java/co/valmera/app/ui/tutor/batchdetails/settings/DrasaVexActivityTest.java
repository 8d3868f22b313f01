/*
 * Tests a batch's settings screen, DrasaVexActivity, and CownerDetailsActivity, which lists and
 * adds co-owners or caretakers. Backend and login come from BatchesSession, while rows and open
 * come from ClassworkSession. One backend serves the whole class, so rows changed by one test,
 * such as removed co-owners or the deleted PHY11 batch, stay changed for the tests that run after
 * it. Each test logs in on its own and sets the premium status it needs.
 */
package co.valmera.app.ui.tutor.batchdetails.settings;

import static app.batch.BatchesSession.logIn;
import static app.batch.BatchesSession.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonObject;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;

import app.batch.BatchesSession;
import co.thor.nzuas.R;
import co.valmera.app.data.model.batch.settings.DrasaVexModel;
import co.valmera.app.ui.ClassworkSession;
import co.valmera.app.ui.tutor.batchdetails.BatchDetailsActivity;
import co.valmera.app.ui.tutor.batchdetails.settings.batchTabsSettings.BatchTabsSettingsActivity;
import co.valmera.app.ui.tutor.batchdetails.settings.coownerdetails.CownerDetailsActivity;
import stubs.backend.BackendStandIn;

/** A batch's settings from its details: permissions, co-owners and caretakers, tab order, deleting the batch. */
@RunWith(RobolectricTestRunner.class)
public class DrasaVexActivityTest {

    private static BackendStandIn backend;

    @BeforeClass
    public static void startBackend() throws Exception {
        backend = BatchesSession.startBackend();
    }

    @AfterClass
    public static void stopBackend() {
        backend.stop();
    }

    private static JsonObject batch(String code) {
        // Returns the first batches row with this code and throws if none exists.
        return ClassworkSession.rows(backend, "batches", "batchCode", code).get(0);
    }

    @Test
    public void settingsOpenFromBatchDetailsAndAPermissionIsSaved() throws Exception {
        logIn(backend, "9000000001", "1111");
        // Premium status 1 is what lets the co-owner button show. The last test sets 0 and checks
        // that it is hidden.
        BatchesSession.dataManager().setPremiumStatus(1);
        BatchDetailsActivity details = Robolectric.buildActivity(BatchDetailsActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), BatchDetailsActivity.class).putExtra("PARAM_BATCH_CODE", "MATH10"))
                .setup().get();
        details.findViewById(R.id.batch_settings).performClick();
        // The details screen starts settings for a result, so the intent is taken from the
        // for-result record.
        Intent intent = shadowOf(details).getNextStartedActivityForResult().intent;
        assertEquals(DrasaVexActivity.class.getName(), intent.getComponent().getClassName());

        DrasaVexActivity settings = Robolectric.buildActivity(DrasaVexActivity.class, intent).setup().get();
        // drasaVex is filled once the settings have loaded, and the views are read only after
        // that.
        waitFor(() -> settings.drasaVex != null);
        assertEquals("Maths Class 10", settings.tvName.getText().toString());
        assertEquals("Sunil Rao", settings.tvCoowners.getText().toString());
        assertEquals(View.VISIBLE, settings.bCoowners.getVisibility());
        // The students permission starts off for MATH10.
        assertFalse(settings.swStudents.isChecked());

        // Flipping the switch saves at once, with no save button. The test waits for the
        // permissions object to appear on the batch row.
        settings.swStudents.setChecked(true);
        waitFor(() -> batch("MATH10").has("permissions"));
        assertEquals(1, batch("MATH10").getAsJsonObject("permissions").get("canManageStudents").getAsInt());
        // The confirming toast comes after the backend call, so it is polled as well.
        waitFor(() -> settings.getString(R.string.settings_permission_updated).equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(settings.getString(R.string.settings_permission_updated), ShadowToast.getTextOfLatestToast());

        settings.bCoowners.performClick();
        Intent coowners = shadowOf(settings).getNextStartedActivityForResult().intent;
        // The co-owners screen receives the current people as a serializable list, which here
        // holds one person.
        assertEquals(1, ((ArrayList<?>) coowners.getSerializableExtra(CownerDetailsActivity.PARAM_PEOPLE)).size());
        settings.findViewById(R.id.settings_tabs).performClick();
        Intent tabs = shadowOf(settings).getNextStartedActivity();
        BatchTabsSettingsActivity tabsScreen = Robolectric.buildActivity(BatchTabsSettingsActivity.class, tabs).setup().get();
        // Checks only that the tabs screen has its presenter after setup.
        assertNotNull(tabsScreen.presenter);
    }

    @Test
    public void coownersAreAddedAndRemoved() throws Exception {
        logIn(backend, "9000000001", "1111");
        // The people to show are given in the intent, so the list has its single row without any
        // loading.
        ArrayList<DrasaVexModel.Coowner> people = new ArrayList<>();
        people.add(new DrasaVexModel.Coowner(951, "Sunil Rao", "9000000031"));
        CownerDetailsActivity screen = ClassworkSession.open(CownerDetailsActivity.class, new Intent()
                .putExtra(CownerDetailsActivity.PARAM_BATCH_CODE, "MATH10").putExtra(CownerDetailsActivity.PARAM_PEOPLE, people));
        assertEquals(1, screen.peopleList.getChildCount());

        // request_reject on a row deletes that co-owner from the backend and removes the row.
        screen.peopleList.getChildAt(0).findViewById(R.id.request_reject).performClick();
        waitFor(() -> screen.peopleList.getChildCount() == 0);
        assertTrue(ClassworkSession.rows(backend, "batchCoowners", "id", "951").isEmpty());

        screen.etName.setText("Gita Menon");
        screen.etMobile.setText("9000000041");
        screen.findViewById(R.id.contacts_add).performClick();
        // Adding a co-owner finishes the screen once the backend has stored it.
        waitFor(screen::isFinishing);
        JsonObject added = ClassworkSession.rows(backend, "batchCoowners", "mobile", "9000000041").get(0);
        assertEquals("Gita Menon", added.get("name").getAsString());
        // The new row carries the typed name and batchId 201.
        assertEquals(201, added.get("batchId").getAsInt());
    }

    @Test
    public void caretakersAreAddedAndRemovedAndABadNumberIsRefused() throws Exception {
        logIn(backend, "9000000001", "1111");
        ArrayList<DrasaVexModel.Coowner> people = new ArrayList<>();
        people.add(new DrasaVexModel.Coowner(902, "Neha Iyer", "9000000022"));
        // TYPE_ENQUIRY_CARETAKERS turns the same screen to caretakers, which need no batch code.
        // They are stored in enquiryCaretakers against the tutor's user id.
        CownerDetailsActivity screen = ClassworkSession.open(CownerDetailsActivity.class, new Intent()
                .putExtra(CownerDetailsActivity.PARAM_TYPE, CownerDetailsActivity.TYPE_ENQUIRY_CARETAKERS)
                .putExtra(CownerDetailsActivity.PARAM_PEOPLE, people));
        screen.etName.setText("Omar Shaikh");
        screen.etMobile.setText("9000000051");
        screen.findViewById(R.id.contacts_add).performClick();
        waitFor(() -> !ClassworkSession.rows(backend, "enquiryCaretakers", "mobile", "9000000051").isEmpty());
        // A caretaker add is confirmed by the caretaker_added toast.
        assertEquals(screen.getString(R.string.caretaker_added), ShadowToast.getTextOfLatestToast());
        assertEquals(101, ClassworkSession.rows(backend, "enquiryCaretakers", "mobile", "9000000051").get(0).get("tutorUserId").getAsInt());

        screen.peopleList.getChildAt(0).findViewById(R.id.request_reject).performClick();
        waitFor(() -> screen.peopleList.getChildCount() == 0);
        assertTrue(ClassworkSession.rows(backend, "enquiryCaretakers", "id", "902").isEmpty());

        // Counts the co-owner rows before the refused add so that the count can be compared
        // afterwards.
        int coowners = backend.store().table("batchCoowners").size();
        CownerDetailsActivity coowner = ClassworkSession.open(CownerDetailsActivity.class,
                new Intent().putExtra(CownerDetailsActivity.PARAM_BATCH_CODE, "PHY11"));
        coowner.etName.setText("Short Number");
        // A five-digit mobile number is refused.
        coowner.etMobile.setText("12345");
        coowner.findViewById(R.id.contacts_add).performClick();
        // Waits for a toast other than coowner_removed, which is the refusal message for the bad
        // number.
        waitFor(() -> ShadowToast.shownToastCount() > 0 && !ShadowToast.getTextOfLatestToast().equals(screen.getString(R.string.coowner_removed)));
        assertFalse(coowner.isFinishing());
        // The refused add left the screen open and stored no co-owner row.
        assertEquals(coowners, backend.store().table("batchCoowners").size());
    }

    @Test
    public void batchIsDeletedAndANonProTutorCannotAddCoowners() throws Exception {
        logIn(backend, "9000000001", "1111");
        // With premium status 0, the co-owners line shows the settings_coowners_pro text and the
        // button is gone.
        BatchesSession.dataManager().setPremiumStatus(0);
        DrasaVexActivity settings = ClassworkSession.open(DrasaVexActivity.class, new Intent().putExtra("PARAM_BATCH_CODE", "PHY11"));
        waitFor(() -> settings.drasaVex != null);
        assertEquals(settings.getString(R.string.settings_coowners_pro), settings.tvCoowners.getText().toString());
        assertEquals(View.GONE, settings.bCoowners.getVisibility());

        // Deleting the batch finishes settings with RESULT_BATCH_DELETED.
        settings.findViewById(R.id.settings_delete).performClick();
        waitFor(settings::isFinishing);
        assertEquals(DrasaVexActivity.RESULT_BATCH_DELETED, shadowOf(settings).getResultCode());
        assertTrue(ClassworkSession.rows(backend, "batches", "batchCode", "PHY11").isEmpty());
        // The delete also leaves no batchStudents rows with batchId 202.
        assertTrue(backend.store().table("batchStudents").stream().noneMatch(r -> r.get("batchId").getAsInt() == 202));
    }
}
