/*
 * View callbacks that receive overview and state data, either of which may be null, and learn of a
 * completed purchase.
 */
package app.ui.content.batch

import app.ui.base.BaseView
import co.valmera.app.data.model.videostore.overview.GetOverviewModel

interface OverviewView : BaseView {
    fun showOverview(
        overViewModel: GetOverviewModel.OverViewModel?,
        overviewState: GetOverviewModel.States?
    )

    fun onPurchaseSuccess()
}
