/*
 * Presenter contract for the course overview screen: load details, record a purchase, read the
 * user id.
 */
package app.di.coursedetail

import app.ui.base.BaseView
import app.ui.base.PresenterContract

interface CourseOverviewMvpPresenter<V : BaseView> : PresenterContract<V> {

    fun fetchCourseDetail(courseId: Int)

    fun purchaseCourse(courseId: Int, transactionId: String, amount: Long)

    fun getUserId(): Int
}
