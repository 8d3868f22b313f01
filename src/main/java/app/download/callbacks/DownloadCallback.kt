/*
 * View callback that receives the loaded list of offline content items.
 */
package app.download.callbacks

import app.data.dao.OfflineContent
import app.ui.base.BaseView

interface DownloadCallback : BaseView {
    fun onItemsLoaded(items : ArrayList<OfflineContent>)
}
