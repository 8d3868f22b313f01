/*
 * Contract for a presenter that fetches a course overview and submits a course purchase for its
 * view.
 */
package app.ui.content.batch

import app.ui.base.BaseView
import app.ui.base.PresenterContract

interface OverviewMvpPresenter<V : BaseView> : PresenterContract<V> {
    fun fetchOverview(courseId: Int,isDefault: Boolean)
    fun purchaseCourse(
        courseId: Int, transactionId: String, amount: Long,
        isDefaultState: Boolean, selectedState: String, stateKey: String?)
}
