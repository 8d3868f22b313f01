/*
 * Screen callbacks the presenter uses to show course details, a successful purchase or an error
 * text.
 */
package app.di.coursedetail

import co.valmera.app.data.model.videostore.course.CourseDetailModel

import app.ui.base.BaseView

interface CourseOverviewMvpView : BaseView {

    fun showCourseDetail(course: CourseDetailModel)

    fun showPurchaseSuccess()

    fun showError(errorMessage: String)
}
