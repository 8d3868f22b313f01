/*
 * Callback for the chosen bottom-sheet entry, which is also a BaseView.
 */
package app.ui.bottomsheet

import app.ui.base.BaseView
import co.valmera.app.ui.common.bottomSheet.MyBottomSheetDTO

interface ItemSelectionListener: BaseView {
    fun onItemSelected(item: MyBottomSheetDTO)
}
