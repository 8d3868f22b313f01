package co.valmera.app.ui.tutor.batchdetails.announcements.history;

import static co.valmera.app.ui.ClassworkSession.attach;
import static co.valmera.app.ui.ClassworkSession.host;
import static co.valmera.app.ui.ClassworkSession.logIn;
import static co.valmera.app.ui.ClassworkSession.texts;
import static co.valmera.app.ui.ClassworkSession.waitFor;
import static co.valmera.app.ui.ClassworkSession.open;
import static co.valmera.app.ui.ClassworkSession.rows;
import static co.valmera.app.ui.ClassworkSession.runStartedServices;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.io.InputStream;
import java.net.URL;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import co.thor.nzuas.R;
import co.valmera.app.ui.tutor.batchdetails.announcements.view.AnnouncementPreviewActivity;

import co.valmera.app.ui.ClassworkSession;
import stubs.backend.BackendStandIn;

/** The notices of a batch and of a course, under date headers, and sending one, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class AnnouncementHistoryFragmentTest {

    private BackendStandIn backend;

    @Before
    public void setUp() throws Exception {
        backend = ClassworkSession.startBackend();
        logIn("9000000001", "1111");
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    @Test
    public void batchNoticesShowUnderTheirDaysAndCanBeSearched() throws Exception {
        // Batch mode: a batch code with course id 0.
        AnnouncementHistoryFragment fragment = host(AnnouncementHistoryFragment.newInstance("MATH10", 0));
        waitFor(() -> fragment.listView.getChildCount() > 0);

        // Day headers run newest first, and within a day the later notice comes first: 11:15
        // before 04:30 on 12 Dec.
        assertEquals(Arrays.asList("12  Dec  2026",
                "Bring your geometry box tomorrow\nby Asha Rao at 11:15 AM",
                "Class on Saturday moves to 10 am\nby Asha Rao at 04:30 AM",
                "05  Dec  2026",
                "Fee receipts are ready at the desk\nby Asha Rao at 06:00 AM"), texts(fragment.listView));
        // All three notices fit on one page, so the load-more view stays hidden.
        assertEquals(View.GONE, fragment.moreView.getVisibility());

        // "fee" matches one notice. Its day header stays with it, which leaves two rows.
        fragment.search("fee");
        waitFor(() -> fragment.listView.getChildCount() == 2);
        assertEquals("05  Dec  2026", texts(fragment.listView).get(0));

        // With no match no header is left either, and the empty view shows.
        fragment.search("nothing like this");
        waitFor(() -> fragment.emptyView.getVisibility() == View.VISIBLE);
        assertEquals(0, fragment.listView.getChildCount());
    }

    @Test
    public void courseAnnouncementsShowForACourse() throws Exception {
        // Course mode: no batch code, course id 7.
        AnnouncementHistoryFragment fragment = host(AnnouncementHistoryFragment.newInstance(null, 7));
        waitFor(() -> fragment.listView.getChildCount() > 0);

        assertEquals(Arrays.asList("01  Dec  2026", "New chapter on probability is live\nby Asha Rao at 09:00 AM"),
                texts(fragment.listView));

        // Its edit and its delete with an expired session: each refreshed retry makes the course's own call.
        fragment.listView.getChildAt(1).performClick();
        AnnouncementPreviewActivity preview = open(AnnouncementPreviewActivity.class,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        // Invalidates the current access token, so the save first fails on auth and has to go
        // through the session refresh.
        backend.store().expireAccessToken(ClassworkSession.dataManager().getAccessToken());
        preview.descriptionInput.setText("Probability chapter is live");
        preview.findViewById(R.id.b_notice_save).performClick();
        // The null check comes first so the condition never dereferences a missing row while
        // waiting.
        waitFor(() -> notice(904) == null || notice(904).get("description").getAsString().startsWith("Probability"));
        assertEquals("Probability chapter is live", notice(904).get("description").getAsString());
        // Expired again because the edit's refresh issued a new token, so the delete also has to
        // refresh and retry.
        backend.store().expireAccessToken(ClassworkSession.dataManager().getAccessToken());
        preview.findViewById(R.id.b_notice_delete).performClick();
        waitFor(preview::isFinishing);
        assertNull(notice(904));
    }

    @Test
    public void aNoticeOpensFromTheListAndItsAuthorEditsAndDeletesIt() throws Exception {
        AnnouncementHistoryFragment fragment = host(AnnouncementHistoryFragment.newInstance("MATH10", 0));
        waitFor(() -> fragment.listView.getChildCount() > 0);
        // Child 0 is the day header, so child 1 is the newest notice, 902.
        fragment.listView.getChildAt(1).performClick();
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(AnnouncementPreviewActivity.class.getName(), intent.getComponent().getClassName());

        AnnouncementPreviewActivity preview = open(AnnouncementPreviewActivity.class, intent);
        assertEquals("Bring your geometry box tomorrow", preview.descriptionView.getText().toString());
        assertEquals("by Asha Rao at 11:15 AM", preview.authorView.getText().toString());
        // The logged-in tutor wrote this notice, so the delete button is visible.
        assertEquals(View.VISIBLE, preview.findViewById(R.id.b_notice_delete).getVisibility());

        preview.descriptionInput.setText("Bring your geometry box on Monday");
        preview.findViewById(R.id.b_notice_save).performClick();
        // The preview updates its own text after the save, which marks the moment the stored row
        // has changed.
        waitFor(() -> preview.descriptionView.getText().toString().endsWith("Monday"));
        assertEquals("Bring your geometry box on Monday", notice(902).get("description").getAsString());

        preview.findViewById(R.id.b_notice_delete).performClick();
        waitFor(preview::isFinishing);
        assertNull(notice(902));
        assertEquals("Notice deleted", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void tutorSendsANoticeWithAPhotoAndSmsAndTheListShowsIt() throws Exception {
        AnnouncementHistoryFragment fragment = host(AnnouncementHistoryFragment.newInstance("MATH10", 0));
        waitFor(() -> fragment.listView.getChildCount() > 0);
        // The new-notice button starts the same preview activity without a notice, which puts it
        // in compose mode.
        fragment.getView().findViewById(R.id.b_new_notice).performClick();
        AnnouncementPreviewActivity compose = open(AnnouncementPreviewActivity.class,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        // There is nothing to delete while composing, so the delete button is hidden.
        assertEquals(View.GONE, compose.findViewById(R.id.b_notice_delete).getVisibility());

        compose.descriptionInput.setText("Holiday on Monday");
        compose.smsView.setChecked(true);
        // Attaches a file named holiday.jpg whose bytes are the given text, so the upload can be
        // compared byte for byte later.
        attach(compose, R.id.b_notice_attach, "holiday.jpg", "holiday poster");
        compose.findViewById(R.id.b_notice_save).performClick();
        // A notice with a photo is sent through a started service. Robolectric does not run those
        // on its own, so the test runs them here before waiting on the list.
        runStartedServices();
        waitFor(() -> texts(fragment.listView).size() > 1 && texts(fragment.listView).get(1).startsWith("Holiday on Monday"));

        // The time is taken when the notice is saved, so only the text and author are checked.
        assertTrue(texts(fragment.listView).get(1).startsWith("Holiday on Monday\nby Asha Rao at "));
        JsonObject notice = rows(backend, "announcements", "description", "Holiday on Monday").get(0);
        assertEquals("MATH10", notice.get("batchCode").getAsString());
        try (InputStream photo = new URL(notice.get("imageUrl").getAsString()).openStream()) {
            assertEquals("holiday poster", new String(photo.readAllBytes()));
        }
        // SMS was ticked, so one row per student of MATH10 is queued for this notice id: three.
        assertEquals(3, rows(backend, "noticeSms", "noticeId", notice.get("id").getAsString()).size());
    }

    @Test
    public void anEditWithAPhotoGoesOutThroughTheBackgroundUpload() throws Exception {
        // Opens the preview directly with notice 902 as JSON, skipping the list.
        AnnouncementPreviewActivity preview = open(AnnouncementPreviewActivity.class, new Intent()
                .putExtra(AnnouncementPreviewActivity.PARAM_NOTICE, new Gson().toJson(notice(902)))
                .putExtra(AnnouncementPreviewActivity.PARAM_BATCH_CODE, "MATH10"));

        preview.descriptionInput.setText("Bring your geometry box, as on the board");
        attach(preview, R.id.b_notice_attach, "board.png", "the board");
        preview.findViewById(R.id.b_notice_save).performClick();
        // An edit with a photo also goes through the started service, so it is run here.
        runStartedServices();
        // imageUrl appears on the row only after the background upload stores it.
        waitFor(() -> notice(902).has("imageUrl"));

        assertEquals("Bring your geometry box, as on the board", notice(902).get("description").getAsString());
    }

    @Test
    public void onlyTheAuthorMayChangeANotice() throws Exception {
        // Logs in as a different account than the author of notice 901.
        logIn("9000000002", "2222");
        AnnouncementPreviewActivity preview = open(AnnouncementPreviewActivity.class, new Intent()
                .putExtra(AnnouncementPreviewActivity.PARAM_NOTICE, new Gson().toJson(notice(901)))
                .putExtra(AnnouncementPreviewActivity.PARAM_BATCH_CODE, "MATH10"));
        assertEquals("Class on Saturday moves to 10 am", preview.descriptionView.getText().toString());
        // For someone other than the author, both delete and save are hidden, so the notice is
        // read-only.
        assertEquals(View.GONE, preview.findViewById(R.id.b_notice_delete).getVisibility());
        assertEquals(View.GONE, preview.findViewById(R.id.b_notice_save).getVisibility());
    }

    /**
     * Looks up a notice by id in the store, returning null once it has been deleted.
     */
    private JsonObject notice(int id) {
        List<JsonObject> found = rows(backend, "announcements", "id", String.valueOf(id));
        return found.isEmpty() ? null : found.get(0);
    }
}
