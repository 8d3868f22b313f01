/*
 * Declares what a content list screen asks of its presenter: paged fetching with search and offset
 * state, course event posting, and saving, deleting and checking offline downloads.
 */
package app.ui.videostore.contentlist

import app.ui.base.BaseView
import app.ui.base.PresenterContract
import co.valmera.app.data.model.videostore.content.ContentBaseModel

interface ContentListPresenterContract<V : BaseView> : PresenterContract<V> {
    fun isLoading(): Boolean
    fun fetchContents(folderId: Int, courseId: Int?, isFree: Int?)

    fun hasMoreContent(): Boolean

    fun resetOffset()
    fun setSearchKeyword(keyword: String?)
    fun postCourseEvent(courseId: Int, contentId: Int, contentType: Int, folderId: Int)
    fun saveForOffline(model: ContentBaseModel, folderId: Int)
    fun deleteDownload(videoId: String)
    fun getDownloadStatus(videoId: String): Int
}
