package app.download.task;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import android.os.Message;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import co.valmera.app.ui.ClassworkSession;
import stubs.backend.BackendStandIn;

/** File downloads: a url is fetched into the file the callback names, and its statuses reported. */
@RunWith(RobolectricTestRunner.class)
public class FileDownloadTaskTest {

    private BackendStandIn backend;
    /**
     * Both lists keep the callback's reports in call order and are filled anew by each test's own
     * instance.
     */
    private final List<Integer> statuses = new ArrayList<>();
    private final List<Integer> completed = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        backend = ClassworkSession.startBackend();
        ClassworkSession.logIn("9000000002", "2222");
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    /**
     * The callback's createFile always returns the file named after the id, so the task writes
     * into it. The id goes in arg1 and the url in the bundle under "param_download_url".
     */
    private File download(int id, String url) throws Exception {
        File file = new File(RuntimeEnvironment.getApplication().getFilesDir(), "download-" + id + ".json");
        FileDownloadTask task = new FileDownloadTask();
        task.setCallback(new FileDownloadTask.DownloadCallback() {
            @Override
            public void onStatusChanged(int status, int downloadId, File f, long downloadedBytes, long totalBytes) {
                statuses.add(status);
            }

            @Override
            public void onComplete(int downloadId) {
                completed.add(downloadId);
            }

            @Override
            public File createFile(String u) {
                return file;
            }
        });
        Message message = new Message();
        message.arg1 = id;
        Bundle data = new Bundle();
        data.putString("param_download_url", url);
        message.setData(data);
        task.doInBackground(message);
        // The wait ends once a start and an end status have arrived, at most about 5 s.
        ClassworkSession.waitFor(() -> statuses.size() >= 2);
        return file;
    }

    @Test
    public void urlIsFetchedIntoTheFile() throws Exception {
        String token = ClassworkSession.dataManager().getAccessToken();

        File file = download(5, backend.url() + "users/details?token=" + token);

        assertEquals(List.of(1, 2), statuses);
        assertEquals(List.of(5), completed);
        // The saved body is the student's details, so it must contain the student's mobile number.
        assertTrue(new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8).contains("9000000002"));
    }

    @Test
    public void refusedUrlReportsAFailure() throws Exception {
        download(6, backend.url() + "users/details?token=unknown");

        // A refused url ends in status 3 instead of 2, after the same first status 1.
        assertEquals(List.of(1, 3), statuses);
    }

    @Test
    public void messageWithoutUrlFailsAtOnce() {
        FileDownloadTask task = new FileDownloadTask();
        task.setCallback(new FileDownloadTask.DownloadCallback() {
            @Override
            public void onStatusChanged(int status, int downloadId, File f, long downloadedBytes, long totalBytes) {
                statuses.add(status);
            }

            @Override
            public void onComplete(int downloadId) {
                completed.add(downloadId);
            }

            @Override
            public File createFile(String u) {
                return null;
            }
        });
        Message message = new Message();
        message.arg1 = 8;
        message.setData(new Bundle());
        // No wait follows this call, so both callbacks must already have run by the time
        // doInBackground returns.
        task.doInBackground(message);

        // Without a url, the only status reported is 3, and the download still completes under its
        // id.
        assertEquals(List.of(3), statuses);
        assertEquals(List.of(8), completed);
    }
}
