package app.di.coursedetail.setup

import co.valmera.app.data.model.videostore.course.CourseListModel

import app.ui.base.BaseView

/**
 * Receives the course pages; initial tells it to replace the list instead of appending.
 */
interface OnlineCoursesView : BaseView {
    fun showCourses(initial: Boolean, courseList: CourseListModel.CourseList)
    /**
     * Shows the server's message as it is, with no local wording.
     */
    fun showErrorMessage(apiErrorMessage: String)
}
