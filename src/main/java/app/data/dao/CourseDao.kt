/*
 * Declares data access for per-course offline download records: a stream of all rows as
 * OfflineContent, inserts, deletes, a per-course record count, and updates keyed by course id and
 * content id that each return an Int. Lookups and deletes take only a content id.
 */
package app.data.dao

import io.reactivex.Flowable

interface CourseDao {

    fun observeAll(): Flowable<List<OfflineContent>>

    fun deleteAll()

    fun insertDownload(courseId: String, statusK: Int, downloadedBytes: Int,
                       totalBytes: Long, startedAt: Long, updatedAt: Long,
                       totalItems: Int, completedItems: Int, name: String): Int

    fun updateProgress(courseId: String, contentId: String, statusK: Int): Int

    fun findById(contentId: String): OfflineContent?

    fun updateItemStatus(courseId: String, contentId: String, statusK: Int): Int

    fun insertEntity(item: OfflineContent)

    fun delete(contentId: String)

    fun countRecords(courseId: String): Int

    fun updateTimestamp(courseId: String, contentId: String, updatedAt: Long): Int

    fun updateStatus(courseId: String, status: Int, contentId: String, updatedAt: Long): Int

    fun updateSizes(courseId: String, contentId: String, downloadedBytes: Long, totalBytes: Long): Int
}
