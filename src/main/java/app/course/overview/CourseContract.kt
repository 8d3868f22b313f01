/*
 * Declares what a course overview presenter must offer its view: loading the overview and course
 * lists, likes, library and purchase requests, offline content records and live session lookup.
 */
package app.course.overview

import app.ui.base.BaseView
import app.ui.base.PresenterContract
import co.valmera.app.data.model.videostore.content.ContentBaseModel

interface CourseContract<V : BaseView> : PresenterContract<V> {

    fun getOverview(courseId: Int, toStoreEvent: Boolean)

    fun fetchCourseList(courseId: Int, url: String)

    fun likeCourse(courseId: Int, status: Int)

    fun addCourseToLibrary(id: Int)

    fun getContentStatus(id: String): Int

    fun saveContent(it: ContentBaseModel, position: Int)

    fun removeContent(id: String)

    /**
     * stateName and stateKey may be null; the presenter sends only stateName to the server.
     */
    fun purchaseCourse(courseId: Int, razorpayTransactionId: String, amount: Long, setAsDefault: Boolean,
                       stateName: String?, stateKey: String?)

    fun getAgoraSession(sessionId: Int, isScd: Boolean)
}
