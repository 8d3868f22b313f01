package app.data.dao

import i.c.u

/**
 * Mirrors CourseDao, but findById accepts a null id, and delete takes a course id where CourseDao
 * takes a content id.
 */
interface CourseCacheDao {


    fun observeAll(): u<List<OfflineContent>>


    fun insertEntity(item: OfflineContent)

    fun findById(contentId: String?): OfflineContent?

    fun updateProgress(courseId: String, contentId: String, statusK: Int): Int


    fun updateItemStatus(courseId: String, contentId: String, statusK: Int): Int

    fun updateTimestamp(courseId: String, contentId: String, updatedAt: Long): Int

    fun countRecords(courseId: String): Int

    fun delete(courseId: String)

    fun updateStatus(courseId: String, status: Int, contentId: String, updatedAt: Long): Int


    fun insertDownload(courseId: String, statusK: Int, downloadedBytes: Int,
                       totalBytes: Long, startedAt: Long, updatedAt: Long,
                       totalItems: Int, completedItems: Int, name: String): Int

    /**
     * Callers pass byte counts as Long, unlike insertDownload's Int downloadedBytes.
     */
    fun updateSizes(courseId: String, contentId: String, downloadedBytes: Long, totalBytes: Long): Int

    fun clearAll()
}
