/*
 * Holds one section of a profile list. It looks up the section's header views and a nested list
 * once. Each bind then gives that list a new adapter built from the section's items and
 * permissions.
 */
package app.di.profile.teacher

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.recyclerview.widget.RecyclerView
import co.valmera.app.data.model.studentprofile.info.InfoItemModel
import co.thor.nzuas.R

class SummaryViewHolder(root: View) : RecyclerView.ViewHolder(root) {

    val itemRoot: View = root
    val recyclerView: RecyclerView
    val editLayout: LinearLayoutCompat
    val headerLayout: LinearLayoutCompat
    val sectionName: AppCompatTextView
    val order: AppCompatTextView
    val icon: AppCompatImageView

    /**
     * Each `as` cast throws if the view with that id is missing or has another type.
     */
    init {
        val btnAllow = itemView.findViewById<View>(R.id.iv_edit) as ImageView
        val btnAdd = itemView.findViewById<View>(R.id.iv_add) as ImageView
        val counts = itemView.findViewById<View>(R.id.tv_edit) as TextView
        recyclerView = itemView.findViewById<View>(R.id.recyclerView) as RecyclerView
        editLayout = itemView.findViewById<View>(R.id.editLayout) as LinearLayoutCompat
        headerLayout = itemView.findViewById<View>(R.id.layout_header) as LinearLayoutCompat
        sectionName = itemView.findViewById<View>(R.id.sectionName) as AppCompatTextView
        order = itemView.findViewById<View>(R.id.order) as AppCompatTextView
        icon = itemView.findViewById<View>(R.id.icon) as AppCompatImageView

        // Turned off so that the inner list does not take part in nested scrolling with its
        // scrolling parent.
        recyclerView.isNestedScrollingEnabled = false
    }

    fun bindSubSections(allowEdit: Boolean,allowAdd: Boolean, allowDelete: Boolean, editesLimit: Int, subSections: java.util.ArrayList<InfoItemModel>,listener: InfoItemListener){
        // A new adapter is made on every bind and is given adapterPosition as read at that moment.
        val adapter = InfoSectionAdapter(allowEdit, allowAdd,allowDelete,editesLimit,  adapterPosition,  subSections, listener)
        recyclerView.adapter = adapter
    }

}
