/*
 * Shows a fully expanded bottom sheet that lists filters in a RecyclerView and works on clones of
 * the models it is given. Tapping a filter opens AllFiltersActivity with that filter's type,
 * title, current selection and row position. The result comes back through onActivityResult under
 * request code 1234, where the selection is merged into that row and the row is refreshed. Apply
 * hands the edited copies to listener and dismisses, close dismisses without calling it, and clear
 * resets selections and range bounds in place. onResume pushes filters into the adapter, so the
 * list is reloaded each time the sheet returns to the foreground.
 */
package app.di.genericfilters

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import co.valmera.app.data.model.base.NameId
import co.valmera.app.ui.common.videostore.genericfilters.allfilters.AllFiltersActivity
import co.thor.nzuas.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class FiltersBottomSheet : BottomSheetDialogFragment() {

    private var recyclerView: RecyclerView? = null
    private var applyButton: Button? = null
    private var closeIcon: ImageView? = null
    private var clearFiltersView: TextView? = null
    var adapter: FiltersAdapter? = null
    var listener: FiltersListener? = null

    /**
     * Assigning a list clones each model, so selection edits made here stay off the caller's
     * models. Each clone still shares its options list with its source.
     */
    var filters: ArrayList<FilterModel> = arrayListOf()
     set(value) {
        field = arrayListOf()
        value.map {
            field.add(it.clone())
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 1234 pairs with the startActivityForResult call in onFilterClick, and POSITION indexes
        // into filters.
        if (requestCode == 1234 && resultCode == Activity.RESULT_OK && data != null) {
            val position = data.getIntExtra("POSITION", -1)

            if(data.getSerializableExtra("SELECTED_IDS")!=null && data.getSerializableExtra("SELECTED_IDS") is HashMap<*, *>){
                filters[position].selectedItems.clear()
                val selectedIds = data.getSerializableExtra("SELECTED_IDS") as HashMap<Int, NameId>
                // The options list and the returned selections are merged into a HashSet, so a
                // selected item missing from the list is added and equal items appear only once.
                // The list's previous order is not kept.
                val list=filters[position].list?.let{ HashSet(it) }?:kotlin.collections.HashSet<NameId>()
                for(data in selectedIds){
                    val key=data.key
                    val value=data.value
                    list.add(value)
                    filters[position].selectedItems[key] = value
                }
                filters[position].list?.clear()
                filters[position].list?.addAll(list)

                // For check filters, the comparator then moves selected items ahead of unselected
                // ones. Other types keep the set's iteration order.
                if(filters[position].type.equals("check", true)){
                    filters[position].list?.sortWith(SelectionComparator(position,this@FiltersBottomSheet))
                }
            }
            // Runs on every OK result with data, even when SELECTED_IDS was absent.
            adapter?.notifyItemChanged(position)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.layout_generic_filters_bottom_sheet, container, false)
    }

    override fun onResume() {
        super.onResume()
        adapter?.setItems(filters)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        recyclerView = view.findViewById(R.id.rvGenericFilters)
        recyclerView?.let { ViewCompat.setNestedScrollingEnabled(it, false) }
        adapter = FiltersAdapter(object : FiltersAdapter.OnFilterClickListener {
            override fun onFilterClick(position: Int, model: FilterModel) {
                val intent = Intent(requireContext(), AllFiltersActivity::class.java)
                intent.putExtra("EXTRA_TYPE_ID", model.typeId)
                intent.putExtra("EXTRA_TITLE", model.name)
                intent.putExtra("EXTRA_TYPE", model.type)
                intent.putExtra("SELECTED_IDS", model.selectedItems)
                intent.putExtra("POSITION", position)
                startActivityForResult(intent, 1234)
            }

            override fun onEmptyClick() {
            }
        })

        recyclerView?.layoutManager = LinearLayoutManager(requireContext())
        recyclerView?.adapter = adapter
        dialog?.setOnShowListener(BottomSheetShowListener)
        applyButton = view.findViewById(R.id.btn_apply_filter)
        applyButton?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                listener?.onFiltersApplied(filters)
                dismiss()
            }
        })

        closeIcon = view.findViewById(R.id.close)
        closeIcon?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                dismiss()
            }
        })

        clearFiltersView = view.findViewById(R.id.clear_filters)
        clearFiltersView?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                // Range filters also get min and max reset to 0. availableMin and availableMax are
                // kept, and the whole list is redrawn.
                filters.map {
                    if(it.type.equals("range",true)){
                        it.min=0
                        it.max=0
                    }
                    it.selectedItems.clear()
                }
                adapter?.notifyDataSetChanged()
            }
        })
    }


    private object BottomSheetShowListener : DialogInterface.OnShowListener {

        override fun onShow(dialogInterface: DialogInterface) {
            // Expects a BottomSheetDialog that holds the material design_bottom_sheet container;
            // otherwise the cast or the !! throws.
            val dialog = dialogInterface as BottomSheetDialog
            val bottomSheet =
                dialog.findViewById<FrameLayout>(R.id.design_bottom_sheet)
            BottomSheetBehavior.from(bottomSheet!!).state = BottomSheetBehavior.STATE_EXPANDED
        }
    }

    /**
     * Puts selected items first. For example, with p0 selected and p1 not, s1 is 1 and s2 is 0,
     * giving -1, so p0 sorts ahead. Two items in the same state compare equal. Selection is read
     * from the sheet's filters on every comparison.
     */
    class SelectionComparator(private val position: Int, private val listener: FiltersBottomSheet): Comparator<NameId> {
        override fun compare(p0: NameId?, p1: NameId?): Int {
            val s1=if(p0!=null && listener.filters[position].selectedItems.containsKey(p0.id)){
                1
            }
            else 0

            val s2=if(p1!=null && listener.filters[position].selectedItems.containsKey(p1.id)){
                1
            }
            else 0
            return s2-s1
        }
    }

    /**
     * Receives the sheet's own cloned list when Apply is tapped.
     */
    interface FiltersListener {
        fun onFiltersApplied(filters: ArrayList<FilterModel>)
    }
}
