/*
 * Callbacks through which the course presenter delivers a page of courses, the filter list and a
 * server error message.
 */
package app.di.coursedetail.setup

import app.di.genericfilters.FilterModel
import co.valmera.app.data.model.videostore.course.CourseListModel

import app.ui.base.BaseView

interface OnlineCoursesView : BaseView {
    fun showCourses(initial: Boolean, courseList: CourseListModel.CourseList)
    fun showFilters(filters: ArrayList<FilterModel>)
    fun showErrorMessage(apiErrorMessage: String)
}
