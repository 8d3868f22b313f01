package co.valmera.app.ui.common.offline.download;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import app.data.DataManager;
import app.data.dao.OfflineContent;
import app.util.DeeplinkRouter;
import co.thor.nzuas.R;
import co.valmera.app.ValmeraApplication;
import co.valmera.app.data.model.common.deeplink.DeeplinkModel;
import co.valmera.app.ui.ClassworkSession;
import co.valmera.app.ui.live.GoLiveActivity;
import stubs.backend.BackendStandIn;

/** Offline downloads: the deeplink opens the downloaded videos, their progress follows the download service, one is removed. */
@RunWith(RobolectricTestRunner.class)
public class OfflineDownloadActivityTest {

    private BackendStandIn backend;
    private DataManager dataManager;

    @Before
    public void setUp() throws Exception {
        backend = ClassworkSession.startBackend();
        dataManager = ClassworkSession.dataManager();
        ClassworkSession.logIn("9000000002", "2222");
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    /**
     * Saves one OfflineContent under course "7" with the given progress; only the id, name and
     * progress vary between calls. Progress 100 later shows as "Downloaded" and 40 as "40%".
     */
    private void download(String contentId, String name, int progress) {
        OfflineContent content = new OfflineContent(contentId, name, null, 3, "video",
                "http://127.0.0.1/videos/" + contentId + ".m3u8", 0, null, 900_000);
        content.setCourseId("7");
        content.setDownloadProgress(progress);
        dataManager.saveOfflineContent(content);
    }

    private List<String> rows(OfflineDownloadActivity activity) {
        List<String> rows = new ArrayList<>();
        // Each child of downloadsView is taken to be a ViewGroup holding tv_name and tv_progress;
        // content 32 at 40 reads "Quadratic equations 40%".
        for (int i = 0; i < activity.downloadsView.getChildCount(); i++) {
            ViewGroup row = (ViewGroup) activity.downloadsView.getChildAt(i);
            rows.add(((TextView) row.findViewById(R.id.tv_name)).getText() + " "
                    + ((TextView) row.findViewById(R.id.tv_progress)).getText());
        }
        return rows;
    }

    @Test
    public void deeplinkListsTheDownloadsWithTheirProgressAndOneIsRemoved() throws Exception {
        download("31", "Linear equations", 100);
        download("32", "Quadratic equations", 40);
        DeeplinkModel deeplink = new DeeplinkModel();
        deeplink.setScreen("SCREEN_OFFLINE_DOWNLOAD");
        Activity from = Robolectric.buildActivity(GoLiveActivity.class).setup().get();
        // The router is expected to start the next screen from the given activity;
        // getNextStartedActivity also removes that intent from the shadow's queue.
        DeeplinkRouter.INSTANCE.openDeeplink(from, deeplink, null);
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(OfflineDownloadActivity.class.getName(), next.getComponent().getClassName());

        // The router's own intent is reused, so any extras it set reach the screen.
        OfflineDownloadActivity activity = ClassworkSession.open(OfflineDownloadActivity.class, next);
        // The list fills asynchronously; the assertion after the wait also fixes the order, with
        // content 31 first.
        ClassworkSession.waitFor(() -> activity.downloadsView.getChildCount() == 2);
        assertEquals(List.of("Linear equations Downloaded", "Quadratic equations 40%"), rows(activity));

        // The download service reports the running download's progress.
        ((ValmeraApplication) RuntimeEnvironment.getApplication()).getPlayerRepository()
                .reportDownloadProgress("32", 75, "2026-12-14T09:00:00.000Z", 2_000_000L);
        // The row text changes only after the screen reacts to the repository's report, and the
        // next line checks that the 75 was also written back to DataManager.
        ClassworkSession.waitFor(() -> rows(activity).contains("Quadratic equations 75%"));
        assertEquals(75, dataManager.getOfflineContent("32").getDownloadProgress());

        // Child 0 is content 31, given the order asserted above. Removing it must drop the row and
        // delete the stored content, while the empty view stays hidden because one row remains.
        activity.downloadsView.getChildAt(0).findViewById(R.id.b_remove).performClick();
        ClassworkSession.waitFor(() -> activity.downloadsView.getChildCount() == 1);
        assertEquals(List.of("Quadratic equations 75%"), rows(activity));
        assertNull(dataManager.getOfflineContent("31"));
        assertEquals(View.GONE, activity.emptyView.getVisibility());
    }

    @Test
    public void downloadRemovedElsewhereListsAgainAndLeavesTheEmptyText() throws Exception {
        download("31", "Linear equations", 100);
        OfflineDownloadActivity activity = ClassworkSession.open(OfflineDownloadActivity.class, new Intent());
        ClassworkSession.waitFor(() -> activity.downloadsView.getChildCount() == 1);
        assertEquals(View.GONE, activity.emptyView.getVisibility());

        // The course's content list removes it and the download manager tells of the change.
        dataManager.deleteOfflineContent("31");
        ((ValmeraApplication) RuntimeEnvironment.getApplication()).getPlayerRepository().notifyDownloadUpdate(true);
        // Only the empty view becoming visible is awaited. Afterwards the list must have no rows
        // left, so the screen must have reloaded rather than kept its old row.
        ClassworkSession.waitFor(() -> activity.emptyView.getVisibility() == View.VISIBLE);
        assertEquals(0, activity.downloadsView.getChildCount());
    }
}
