package app.data.dao

import io.reactivex.Flowable

/**
 * Offline content records, keyed by content id. The activityType arguments name the watch activity
 * being recorded; the value stored depends on the method, not on them.
 */
interface CourseCacheDao {


    fun observeAll(): Flowable<List<OfflineContent>>


    fun insertEntity(item: OfflineContent)

    fun findById(contentId: String?): OfflineContent?

    fun updateProgress(contentId: String, activityType: String, viewCount: Int): Int


    fun updateItemStatus(contentId: String, activityType: String, status: Int): Int

    fun updateTimestamp(contentId: String, activityType: String, duration: Long): Int

    fun countRecords(contentId: String): Int

    fun delete(contentId: String)

    fun updateStatus(contentId: String, downloadProgress: Int, updatedAt: String, downloadId: Long): Int


    fun insertDownload(contentId: String, videoMaxCount: Int, viewCount: Int,
                       videoMaxDuration: Long, duration: Long, lastSeek: Long,
                       videoMaxDurationFlag: Int, videoMaxCountFlag: Int, updatedAt: String): Int

    fun updateSizes(contentId: String, activityType: String, duration: Long, lastSeek: Long): Int

    fun clearAll()
}
