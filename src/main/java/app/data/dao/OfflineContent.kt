/*
 * A mutable Kotlin class whose constructor takes the fields a saved content entry needs. The other
 * fields start at 0 or null and are filled by setters, as ProfileService does when it reads a row.
 */
package app.data.dao

/**
 * A video kept for offline viewing: what the content list saved, its download state, and the
 * watch activity recorded on the device (duration/viewCount) next to what was last synced.
 */
class OfflineContent(
    var contentId: String,
    var name: String?,
    var description: String?,
    var status: Int,
    var type: String?,
    var url: String?,
    var folderId: Int,
    var vidKey: String?,
    var durationMs: Long
) {
    var courseId: String? = null
    var lastSeek: Long = 0
    var videoCountAvailable: Int = 0
    var videoDurationAvailable: Long = 0
    var videoMaxDuration: Long = 0
    var videoMaxCount: Int = 0
    var videoMaxCountFlag: Int = 0
    var videoMaxDurationFlag: Int = 0
    var downloadProgress: Int = 0
    var fileSize: Long = 0
    var localPath: String? = null
    var downloadId: String? = null
    var remoteId: String? = null
    var syncId: String? = null
    var watchedCount: Int = 0
    /**
     * The gap to syncedDuration is the watch time not yet synced: a duration of 90000 with a
     * syncedDuration of 60000 leaves 30000.
     */
    var duration: Long = 0
    var syncedDuration: Long = 0
    var viewCount: Int = 0
    var syncedViewCount: Int = 0
    var updatedAt: String? = null
}
