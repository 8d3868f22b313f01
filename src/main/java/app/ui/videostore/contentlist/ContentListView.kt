/*
 * Callbacks the presenter uses to show a content page, a 406 error message, or purchase success.
 */
package app.ui.videostore.contentlist

import app.ui.base.BaseView
import co.valmera.app.data.model.videostore.content.GetBatchContentModel

interface ContentListView : BaseView {
    fun showContents(batchContentModel: GetBatchContentModel.BatchContentModel)
    fun showError(message: String)

    fun showPurchaseSuccess()

}
