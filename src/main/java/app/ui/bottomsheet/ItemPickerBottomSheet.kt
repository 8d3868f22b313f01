/*
 * Bottom-sheet dialog that lists entries supplied by the caller and passes the chosen one to an
 * ItemSelectionListener. show stores the list, then shows the dialog through the fragment manager
 * given at construction. onCreateView builds the adapter over that list later, so the list has to
 * be set before the view is created. Tapping an entry dismisses the sheet and then calls the
 * listener, while the cancel view only dismisses.
 */
package app.ui.bottomsheet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.common.decoration.SpaceItemDecoration
import androidx.fragment.app.FragmentManager
import co.valmera.app.ValmeraApplication
import co.valmera.app.ui.common.bottomSheet.MyBottomSheetDTO
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class ItemPickerBottomSheet(private val fragmentManager: FragmentManager, private val listener: ItemSelectionListener): BottomSheetDialogFragment(),
    View.OnClickListener {

    private lateinit var items: ArrayList<MyBottomSheetDTO>
    private lateinit var titleAdapter: BottomSheetAdapter


    init {
        // Starts empty, so onCreateView still has a list when the sheet is shown without
        // show(items, tag).
        items = arrayListOf()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val parent = inflater.inflate(co.thor.nzuas.R.layout.layout_bottom_sheet, container, false)

        val recyclerView =
            parent.findViewById<RecyclerView>(co.thor.nzuas.R.id.recyclerView)

        titleAdapter = BottomSheetAdapter(items) { position: Int ->
            dismiss()
            // position indexes the same list that the adapter displays.
            listener.onItemSelected(items[position])
        }
        recyclerView.adapter = titleAdapter
        // The spacing comes from the aya_24dp dimension, read through the application context.
        val itemDecoration = SpaceItemDecoration(
            ValmeraApplication.context.resources.getDimension(co.thor.nzuas.R.dimen.aya_24dp).toInt(), 1)
        recyclerView.addItemDecoration(itemDecoration)
        parent.findViewById<View>(co.thor.nzuas.R.id.tv_cancel).setOnClickListener(this)
        return parent
    }

    override fun onClick(view: View) {
        when (view.id) {
            co.thor.nzuas.R.id.tv_cancel -> dismiss()

        }
    }

    fun show(
        items: ArrayList<MyBottomSheetDTO>,
        tag: String
    ) {
        this.items = items
        show(fragmentManager, tag)
    }

}
