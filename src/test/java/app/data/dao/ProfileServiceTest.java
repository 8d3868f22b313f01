/*
 * Runs one OfflineContent record through its whole life in the ProfileService store, through the
 * CourseCacheDao interface: insert, lookup, size and download updates, progress updates, and
 * delete. Each update returns the number of rows it changed, which must be 1 for the single stored
 * id "42".
 */
package app.data.dao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ProfileServiceTest {

    @Test
    public void storesFindsUpdatesCountsAndDeletesOfflineContent() {
        // Uses the Robolectric application's own database, so the record lives only for this test.
        CourseCacheDao dao = new ProfileService(RuntimeEnvironment.getApplication());
        OfflineContent item = new OfflineContent("42", "Intro", "First video", 1, "1",
                "https://videos.example/42.mp4", 3, "vk42", 90_000L);
        // A local path of "-1" is stored as given and read back unchanged.
        item.setLocalPath("-1");
        dao.insertEntity(item);

        OfflineContent found = dao.findById("42");
        assertEquals("Intro", found.getName());
        assertEquals(90_000L, found.getDurationMs());
        assertEquals("-1", found.getLocalPath());
        assertEquals(1, dao.countRecords("42"));

        // Duration and synced duration are set to 300 and 120, so the check below expects 300 -
        // 120 = 180 still unsynced.
        assertEquals(1, dao.updateSizes("42", "view", 300L, 120L));
        assertEquals(1, dao.insertDownload("42", 5, 2, 600_000L, 120L, 60L, 1, 1, "2024-01-01T00:00:00.000Z"));
        assertEquals(1, dao.updateTimestamp("42", "view", 300L));
        List<OfflineContent> all = dao.observeAll().blockingFirst();
        assertEquals(1, all.size());
        OfflineContent synced = all.get(0);
        assertEquals(300L - 120L, synced.getDuration() - synced.getSyncedDuration());
        assertEquals(5, synced.getVideoMaxCount());
        assertEquals(60L, synced.getLastSeek());

        // updateStatus stores the progress as 50 and the numeric download id 9, which findById
        // returns as the string "9".
        assertEquals(1, dao.updateStatus("42", 50, "2024-01-01T00:01:00.000Z", 9L));
        assertEquals(50, dao.findById("42").getDownloadProgress());
        assertEquals("9", dao.findById("42").getDownloadId());

        // After delete, findById returns null and the count for the id drops to 0.
        dao.delete("42");
        assertNull(dao.findById("42"));
        assertEquals(0, dao.countRecords("42"));
    }
}
