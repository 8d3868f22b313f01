/*
 * Contract for a presenter that handles course resale: checking and showing permissions, fetching
 * details, sharing a link, updating status and permission values, and purchasing a course.
 */
package app.ui.content.batch

import android.content.Context
import app.ui.base.BaseView
import app.ui.base.PresenterContract
import co.valmera.app.data.model.videostore.overview.ResellPermissionModel

interface ResellMvpPresenter<V : BaseView> : PresenterContract<V> {
    fun checkResellPermission(courseId: Int)
    fun fetchResellDetails(courseId: Int)
    fun shareResellLink(context: Context, resellLink: String)
    /**
     * Takes the same arguments as the purchase call in the overview contract.
     */
    fun purchaseCourse(
        courseId: Int, transactionId: String, amount: Long, isDefaultState: Boolean,
        selectedState: String, stateKey: String?)

    fun showResellPermissions(courseId: Int, resellPermissions: java.util.ArrayList<ResellPermissionModel>)
    fun updateResellStatus(courseId: Int, resellStatus: Int)
    fun updateResellPermission(courseId: Int, resellPermission: Int)
}
