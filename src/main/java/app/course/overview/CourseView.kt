/*
 * Callbacks through which a course presenter pushes results into the screen: messages, overview
 * with the default state, course lists, like status, purchase and library confirmations, and live
 * sessions.
 */
package app.course.overview

import app.ui.base.BaseView
import co.valmera.app.data.model.liveClasses.LiveSession
import co.valmera.app.data.model.videostore.course.CourseListModel
import co.valmera.app.data.model.videostore.overview.GetOverviewModel

interface CourseView : BaseView {

    fun showMessage(msg: String)

    fun showOverview(it: GetOverviewModel.OverViewModel, it1: GetOverviewModel.States)

    /**
     * The list may be null; courseId is the one given to fetchCourseList.
     */
    fun showCourseList(courseId: Int, it: CourseListModel.CourseList?)

    fun updateLikeStatus(status: Int)

    fun onPurchaseSuccess()

    fun showLiveSession(liveSessionObj: LiveSession, scd: Boolean)

    fun onAddedToLibrary()
}
