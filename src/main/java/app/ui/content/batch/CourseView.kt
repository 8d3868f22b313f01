/*
 * Declares the callbacks through which CoursePresenter delivers tab orders, tabs, survey hashes
 * and the outcomes of delete, status and purchase requests.
 */
package app.ui.content.batch

import app.ui.base.BaseView
import co.valmera.app.data.model.batch.settings.BatchTabsOrderSettings

interface CourseView : BaseView {

    fun showBatchTabsOrder(batchTabsOrderSettings: BatchTabsOrderSettings?)
    fun showBatchTabs(response: BatchTabsOrderSettings?)
    fun showSurveyHash(surveyHash: String)
    fun onCourseDeleted()
    fun onStatusUpdated()
    fun onPurchaseSuccess()
}
