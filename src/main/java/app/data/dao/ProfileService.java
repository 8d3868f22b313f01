/*
 * Every OfflineContent field maps to one column of a single table keyed by content id.
 * insertEntity writes whole records, replacing any with the same id. Each update method rewrites a
 * few columns of an existing row and returns how many rows changed, so none of them ever creates a
 * record. Reads go through fromCursor, which rebuilds a full OfflineContent from a row.
 * SQLiteOpenHelper opens the database on first use and runs onCreate when the file does not exist
 * yet.
 */
package app.data.dao;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import io.reactivex.Flowable;

import java.util.ArrayList;
import java.util.List;

/**
 * CourseCacheDao on its own SQLite database: one row of OfflineContent per content id.
 */
public class ProfileService extends SQLiteOpenHelper implements CourseCacheDao {
    /**
     * SQLiteOpenHelper creates the database file under this name in the app's database directory
     * on first open.
     */
    public static final String DB_NAME = "offline_content.db";
    public static final int DB_VERSION = 1;

    public static final String TABLE = "offline_content";

    public static final String COL_CONTENT_ID = "content_id";
    public static final String COL_NAME = "name";
    public static final String COL_DESCRIPTION = "description";
    public static final String COL_STATUS = "status";
    public static final String COL_TYPE = "type";
    public static final String COL_URL = "url";
    public static final String COL_FOLDER_ID = "folder_id";
    public static final String COL_VID_KEY = "vid_key";
    public static final String COL_DURATION_MS = "duration_ms";
    public static final String COL_COURSE_ID = "course_id";
    public static final String COL_LAST_SEEK = "last_seek";
    public static final String COL_VIDEO_COUNT_AVAILABLE = "video_count_available";
    public static final String COL_VIDEO_DURATION_AVAILABLE = "video_duration_available";
    public static final String COL_VIDEO_MAX_DURATION = "video_max_duration";
    public static final String COL_VIDEO_MAX_COUNT = "video_max_count";
    public static final String COL_VIDEO_MAX_COUNT_FLAG = "video_max_count_flag";
    public static final String COL_VIDEO_MAX_DURATION_FLAG = "video_max_duration_flag";
    public static final String COL_DOWNLOAD_PROGRESS = "download_progress";
    public static final String COL_FILE_SIZE = "file_size";
    public static final String COL_LOCAL_PATH = "local_path";
    public static final String COL_DOWNLOAD_ID = "download_id";
    public static final String COL_REMOTE_ID = "remote_id";
    public static final String COL_SYNC_ID = "sync_id";
    public static final String COL_WATCHED_COUNT = "watched_count";
    public static final String COL_DURATION = "duration";
    public static final String COL_SYNCED_DURATION = "synced_duration";
    public static final String COL_VIEW_COUNT = "view_count";
    public static final String COL_SYNCED_VIEW_COUNT = "synced_view_count";
    public static final String COL_UPDATED_AT = "updated_at";

    /**
     * No cursor factory is given, so the default cursors are used.
     */
    public ProfileService(Context context) {
        super(context, DB_NAME, null, DB_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // content_id is the primary key, so a content id has at most one row, and insertEntity's
        // replace targets that row.
        db.execSQL("CREATE TABLE " + TABLE + " ("
                + COL_CONTENT_ID + " TEXT PRIMARY KEY, "
                + COL_NAME + " TEXT, "
                + COL_DESCRIPTION + " TEXT, "
                + COL_STATUS + " INTEGER, "
                + COL_TYPE + " TEXT, "
                + COL_URL + " TEXT, "
                + COL_FOLDER_ID + " INTEGER, "
                + COL_VID_KEY + " TEXT, "
                + COL_DURATION_MS + " INTEGER, "
                + COL_COURSE_ID + " TEXT, "
                + COL_LAST_SEEK + " INTEGER, "
                + COL_VIDEO_COUNT_AVAILABLE + " INTEGER, "
                + COL_VIDEO_DURATION_AVAILABLE + " INTEGER, "
                + COL_VIDEO_MAX_DURATION + " INTEGER, "
                + COL_VIDEO_MAX_COUNT + " INTEGER, "
                + COL_VIDEO_MAX_COUNT_FLAG + " INTEGER, "
                + COL_VIDEO_MAX_DURATION_FLAG + " INTEGER, "
                + COL_DOWNLOAD_PROGRESS + " INTEGER, "
                + COL_FILE_SIZE + " INTEGER, "
                + COL_LOCAL_PATH + " TEXT, "
                + COL_DOWNLOAD_ID + " TEXT, "
                + COL_REMOTE_ID + " TEXT, "
                + COL_SYNC_ID + " TEXT, "
                + COL_WATCHED_COUNT + " INTEGER, "
                + COL_DURATION + " INTEGER, "
                + COL_SYNCED_DURATION + " INTEGER, "
                + COL_VIEW_COUNT + " INTEGER, "
                + COL_SYNCED_VIEW_COUNT + " INTEGER, "
                + COL_UPDATED_AT + " TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Upgrades do not migrate data: the table is dropped and rebuilt empty, so every stored
        // record is lost when the version rises.
        db.execSQL("DROP TABLE IF EXISTS " + TABLE);
        // onCreate is reused so the rebuilt table has exactly the current schema.
        onCreate(db);
    }

    /** Emits every record once, read when subscribed. */
    @Override
    public Flowable<List<OfflineContent>> observeAll() {
        // The query runs on the subscribing thread, so the caller chooses the scheduler. The
        // stream completes after its one list, and later writes are not pushed.
        return Flowable.fromCallable(() -> {
            List<OfflineContent> items = new ArrayList<>();
            // Null columns and selection read every column of every row, which fromCursor needs;
            // the cursor closes even if a row fails to convert.
            try (Cursor cursor = getReadableDatabase().query(TABLE, null, null, null, null, null, null)) {
                while (cursor.moveToNext()) {
                    items.add(fromCursor(cursor));
                }
            }
            // An empty table yields an empty list, never null.
            return items;
        });
    }

    /** Inserts the record, replacing one with the same content id. */
    @Override
    public void insertEntity(OfflineContent item) {
        // Every column is written, so replacing an existing row also overwrites its synced totals,
        // download progress and path with the item's values.
        ContentValues values = new ContentValues();
        values.put(COL_CONTENT_ID, item.getContentId());
        values.put(COL_NAME, item.getName());
        values.put(COL_DESCRIPTION, item.getDescription());
        values.put(COL_STATUS, item.getStatus());
        values.put(COL_TYPE, item.getType());
        values.put(COL_URL, item.getUrl());
        values.put(COL_FOLDER_ID, item.getFolderId());
        values.put(COL_VID_KEY, item.getVidKey());
        values.put(COL_DURATION_MS, item.getDurationMs());
        values.put(COL_COURSE_ID, item.getCourseId());
        values.put(COL_LAST_SEEK, item.getLastSeek());
        values.put(COL_VIDEO_COUNT_AVAILABLE, item.getVideoCountAvailable());
        values.put(COL_VIDEO_DURATION_AVAILABLE, item.getVideoDurationAvailable());
        values.put(COL_VIDEO_MAX_DURATION, item.getVideoMaxDuration());
        values.put(COL_VIDEO_MAX_COUNT, item.getVideoMaxCount());
        values.put(COL_VIDEO_MAX_COUNT_FLAG, item.getVideoMaxCountFlag());
        values.put(COL_VIDEO_MAX_DURATION_FLAG, item.getVideoMaxDurationFlag());
        values.put(COL_DOWNLOAD_PROGRESS, item.getDownloadProgress());
        values.put(COL_FILE_SIZE, item.getFileSize());
        values.put(COL_LOCAL_PATH, item.getLocalPath());
        values.put(COL_DOWNLOAD_ID, item.getDownloadId());
        values.put(COL_REMOTE_ID, item.getRemoteId());
        values.put(COL_SYNC_ID, item.getSyncId());
        values.put(COL_WATCHED_COUNT, item.getWatchedCount());
        values.put(COL_DURATION, item.getDuration());
        values.put(COL_SYNCED_DURATION, item.getSyncedDuration());
        values.put(COL_VIEW_COUNT, item.getViewCount());
        values.put(COL_SYNCED_VIEW_COUNT, item.getSyncedViewCount());
        values.put(COL_UPDATED_AT, item.getUpdatedAt());
        // CONFLICT_REPLACE deletes the old row with the same content id and inserts this one.
        getWritableDatabase().insertWithOnConflict(TABLE, null, values, SQLiteDatabase.CONFLICT_REPLACE);
    }

    /** The record with this content id, or null when there is none. */
    @Override
    public OfflineContent findById(String contentId) {
        // A null id returns early because Android rejects null entries in the selection arguments.
        if (contentId == null) return null;
        try (Cursor cursor = getReadableDatabase().query(TABLE, null, COL_CONTENT_ID + " = ?",
                new String[]{contentId}, null, null, null)) {
            // Only the first row is read; the primary key allows no second.
            return cursor.moveToFirst() ? fromCursor(cursor) : null;
        }
    }

    /** Stores the view count recorded for the content. */
    @Override
    public int updateProgress(String contentId, String activityType, int viewCount) {
        ContentValues values = new ContentValues();
        // Only view_count changes, and synced_view_count keeps the last synced value: synced 3
        // with this call setting 5 leaves 2 views not yet synced.
        values.put(COL_VIEW_COUNT, viewCount);
        return update(contentId, values);
    }

    @Override
    public int updateItemStatus(String contentId, String activityType, int status) {
        ContentValues values = new ContentValues();
        // Only the status column is rewritten; other fields of the row stay as stored.
        values.put(COL_STATUS, status);
        return update(contentId, values);
    }

    /** Stores the watched duration recorded for the content. */
    @Override
    public int updateTimestamp(String contentId, String activityType, long duration) {
        ContentValues values = new ContentValues();
        // Only duration changes, so the difference from synced_duration grows with local watching.
        values.put(COL_DURATION, duration);
        return update(contentId, values);
    }

    /** 1 when the content is stored, else 0. */
    @Override
    public int countRecords(String contentId) {
        // queryNumEntries counts rows matching the id without loading them.
        return (int) DatabaseUtils.queryNumEntries(getReadableDatabase(), TABLE, COL_CONTENT_ID + " = ?",
                new String[]{contentId});
    }

    @Override
    public void delete(String contentId) {
        // Deleting an absent id changes nothing and raises no error.
        getWritableDatabase().delete(TABLE, COL_CONTENT_ID + " = ?", new String[]{contentId});
    }

    /** Records a download's progress, when it was reported and the download's id. */
    @Override
    public int updateStatus(String contentId, int downloadProgress, String updatedAt, long downloadId) {
        ContentValues values = new ContentValues();
        values.put(COL_DOWNLOAD_PROGRESS, downloadProgress);
        values.put(COL_UPDATED_AT, updatedAt);
        // The numeric download id is stored as text, so 42 becomes "42", matching OfflineContent's
        // String field.
        values.put(COL_DOWNLOAD_ID, String.valueOf(downloadId));
        return update(contentId, values);
    }

    /**
     * Stores the limits and the totals the server holds after a sync; the totals become both the
     * current and the synced values.
     */
    @Override
    public int insertDownload(String contentId, int videoMaxCount, int viewCount, long videoMaxDuration, long duration,
                              long lastSeek, int videoMaxDurationFlag, int videoMaxCountFlag, String updatedAt) {
        // Only an existing row changes: with no row for the id, nothing is written and 0 is
        // returned.
        ContentValues values = new ContentValues();
        values.put(COL_VIDEO_MAX_COUNT, videoMaxCount);
        values.put(COL_VIEW_COUNT, viewCount);
        // Writing one total to both columns drops any unsynced gap: a local count of 5 against a
        // synced 3, given viewCount 3, becomes 3 and 3.
        values.put(COL_SYNCED_VIEW_COUNT, viewCount);
        values.put(COL_VIDEO_MAX_DURATION, videoMaxDuration);
        values.put(COL_DURATION, duration);
        values.put(COL_SYNCED_DURATION, duration);
        values.put(COL_LAST_SEEK, lastSeek);
        values.put(COL_VIDEO_MAX_DURATION_FLAG, videoMaxDurationFlag);
        values.put(COL_VIDEO_MAX_COUNT_FLAG, videoMaxCountFlag);
        values.put(COL_UPDATED_AT, updatedAt);
        return update(contentId, values);
    }

    /** Stores the watched duration and the playback position recorded for the content. */
    @Override
    public int updateSizes(String contentId, String activityType, long duration, long lastSeek) {
        ContentValues values = new ContentValues();
        // Both columns change in one UPDATE, so duration and position stay consistent with each
        // other.
        values.put(COL_DURATION, duration);
        values.put(COL_LAST_SEEK, lastSeek);
        return update(contentId, values);
    }

    @Override
    public void clearAll() {
        // Removes every row but keeps the table, so later inserts need no onCreate.
        getWritableDatabase().delete(TABLE, null, null);
    }

    public final int update(String contentId, ContentValues values) {
        // The shared write path for the update methods. It touches only the given columns of the
        // row whose content_id matches and returns the count of rows changed, which the primary
        // key limits to 0 or 1.
        return getWritableDatabase().update(TABLE, values, COL_CONTENT_ID + " = ?", new String[]{contentId});
    }

    public final OfflineContent fromCursor(Cursor c) {
        // Columns are looked up by name, so the cursor must include all of them or
        // getColumnIndexOrThrow throws IllegalArgumentException; full-row queries satisfy this.
        OfflineContent item = new OfflineContent(
                c.getString(c.getColumnIndexOrThrow(COL_CONTENT_ID)),
                c.getString(c.getColumnIndexOrThrow(COL_NAME)),
                c.getString(c.getColumnIndexOrThrow(COL_DESCRIPTION)),
                c.getInt(c.getColumnIndexOrThrow(COL_STATUS)),
                c.getString(c.getColumnIndexOrThrow(COL_TYPE)),
                c.getString(c.getColumnIndexOrThrow(COL_URL)),
                c.getInt(c.getColumnIndexOrThrow(COL_FOLDER_ID)),
                c.getString(c.getColumnIndexOrThrow(COL_VID_KEY)),
                c.getLong(c.getColumnIndexOrThrow(COL_DURATION_MS)));
        // Fields outside the constructor are set one by one after it; a SQL NULL in an integer
        // column reads back as 0 here.
        item.setCourseId(c.getString(c.getColumnIndexOrThrow(COL_COURSE_ID)));
        item.setLastSeek(c.getLong(c.getColumnIndexOrThrow(COL_LAST_SEEK)));
        item.setVideoCountAvailable(c.getInt(c.getColumnIndexOrThrow(COL_VIDEO_COUNT_AVAILABLE)));
        item.setVideoDurationAvailable(c.getLong(c.getColumnIndexOrThrow(COL_VIDEO_DURATION_AVAILABLE)));
        item.setVideoMaxDuration(c.getLong(c.getColumnIndexOrThrow(COL_VIDEO_MAX_DURATION)));
        item.setVideoMaxCount(c.getInt(c.getColumnIndexOrThrow(COL_VIDEO_MAX_COUNT)));
        item.setVideoMaxCountFlag(c.getInt(c.getColumnIndexOrThrow(COL_VIDEO_MAX_COUNT_FLAG)));
        item.setVideoMaxDurationFlag(c.getInt(c.getColumnIndexOrThrow(COL_VIDEO_MAX_DURATION_FLAG)));
        item.setDownloadProgress(c.getInt(c.getColumnIndexOrThrow(COL_DOWNLOAD_PROGRESS)));
        item.setFileSize(c.getLong(c.getColumnIndexOrThrow(COL_FILE_SIZE)));
        item.setLocalPath(c.getString(c.getColumnIndexOrThrow(COL_LOCAL_PATH)));
        item.setDownloadId(c.getString(c.getColumnIndexOrThrow(COL_DOWNLOAD_ID)));
        item.setRemoteId(c.getString(c.getColumnIndexOrThrow(COL_REMOTE_ID)));
        item.setSyncId(c.getString(c.getColumnIndexOrThrow(COL_SYNC_ID)));
        item.setWatchedCount(c.getInt(c.getColumnIndexOrThrow(COL_WATCHED_COUNT)));
        item.setDuration(c.getLong(c.getColumnIndexOrThrow(COL_DURATION)));
        item.setSyncedDuration(c.getLong(c.getColumnIndexOrThrow(COL_SYNCED_DURATION)));
        item.setViewCount(c.getInt(c.getColumnIndexOrThrow(COL_VIEW_COUNT)));
        item.setSyncedViewCount(c.getInt(c.getColumnIndexOrThrow(COL_SYNCED_VIEW_COUNT)));
        item.setUpdatedAt(c.getString(c.getColumnIndexOrThrow(COL_UPDATED_AT)));
        return item;
    }
}
