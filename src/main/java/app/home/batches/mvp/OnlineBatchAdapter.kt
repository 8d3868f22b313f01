/*
 * Shows student batches in a RecyclerView, filters them by name, highlights the matched text and
 * opens a detail screen on tap. allBatches holds every loaded batch and batchesList holds the rows
 * on screen. With no query they are the same list object; filterBatches swaps in a new filtered
 * list. searchQuery decides both which rows are shown and whether binding highlights, so it must
 * be set before notifyDataSetChanged rebinds.
 */
package app.home.batches.mvp

import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.style.TextAppearanceSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.util.ViewUtils
import co.valmera.app.data.model.batch.student.StudentBatchList
import co.valmera.app.ui.common.videostore.batchdetail.OnlineBatchDetailActivity
import co.thor.nzuas.R
import java.util.ArrayList
import java.util.Locale

class OnlineBatchAdapter(
    private val context: Context,
    private var batchesList: ArrayList<StudentBatchList>
) :
    RecyclerView.Adapter<OnlineBatchAdapter.BatchViewHolder>() {
    /**
     * Starts as the same object as batchesList, so the caller's list is not copied and is changed
     * in place by clearBatches and addBatches.
     */
    private var allBatches = batchesList
    private val inflater: LayoutInflater? = LayoutInflater.from(context)
    /**
     * Null means no filter; only filterBatches sets it, and binding reads it to choose a plain or
     * highlighted title.
     */
    private var searchQuery : String? =null

    override fun getItemCount(): Int {
        return batchesList.size
    }

    fun clearBatches() {
        batchesList.clear()
        allBatches.clear()
        notifyDataSetChanged()
    }

    inner class BatchViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val ivThumbnail: ImageView = itemView.findViewById(R.id.iv_thumbnail)
        val title: TextView = itemView.findViewById(R.id.tv_title)
        val courseName: TextView = itemView.findViewById(R.id.tv_course_name)
        val subjectName: TextView = itemView.findViewById(R.id.tv_subject_name)

        init {
            itemView.setOnClickListener {

                // A click can arrive after the item is removed or before layout settles, when the
                // position is -1; indexing with it would throw.
                if (adapterPosition == -1)
                    return@setOnClickListener

                val batch = batchesList[adapterPosition]
                // Only the batch code and name vary per batch; the folder id, amount and course id
                // extras are fixed values.
                context.startActivity(
                    Intent(context, OnlineBatchDetailActivity::class.java)
                        .putExtra("PARAM_FOLDER_ID",-1)
                        .putExtra("PARAM_BATCH_CODE",batch.batchCode)
                        .putExtra("PARAM_BATCH_NAME",batch.name)
                        .putExtra("PARAM_AMOUNT",0)
                        .putExtra("PARAM_COURSE_ID",-1)
                )
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BatchViewHolder {
        val view = inflater!!.inflate(R.layout.item_video_store_online_batch, parent, false)
        return BatchViewHolder(view)
    }

    fun addBatches(batches: ArrayList<StudentBatchList>) {
        allBatches.addAll(batches)
        // New batches go into the unfiltered source; an active filter is applied again to them.
        if (searchQuery != null) {
            filterBatches(searchQuery)
            return
        }
        // With no query, batchesList is the same object as allBatches, so the added items are
        // already in the shown list.
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: BatchViewHolder, position: Int) {
        val batch = batchesList[position]
        ViewUtils.loadImageWithResourceFallback(holder.ivThumbnail,batch.imageUrl,R.drawable.course_placeholder)
        holder.courseName.text = batch.courseName
        holder.subjectName.text = batch.subjectName
        if(searchQuery==null){
            holder.title.text = batch.name
        }
        else{
            // Highlight the part of the name that matches the search query
            val startIndex: Int = batch.name.indexOf(searchQuery!!, ignoreCase = true)
            val endIndex = startIndex + searchQuery!!.length
            if (startIndex != -1) {
                val highlightedText = SpannableString(batch.name)
                val colorStateList =
                    ColorStateList(arrayOf(IntArray(0)), intArrayOf(context.resources.getColor(R.color.colorPrimary)))
                val textSpan: TextAppearanceSpan =
                    TextAppearanceSpan(null, Typeface.BOLD, -1, colorStateList, null)
                highlightedText.setSpan(textSpan, startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                holder.title.text = highlightedText
            } else {
                holder.title.text = batch.name
            }
        }

    }

    fun filterBatches(query: String?) {
        searchQuery = query
        if (query == null) {
            // Restores the full list by reference, so later addBatches calls appear without
            // refiltering.
            batchesList = allBatches
            notifyDataSetChanged()
            return
        }
        // A new list is built, so allBatches stays intact; an empty query keeps every name because
        // contains of an empty string is true.
        val filteredBatches = ArrayList<StudentBatchList>()
        allBatches.forEach {
            // Filter lowercases with the default locale while highlighting ignores case, so in
            // some locales a name can pass the filter yet show no highlight.
            if (it.name.lowercase(Locale.getDefault()).contains(query.lowercase(Locale.getDefault()), true)) {
                filteredBatches.add(it)
            }
        }
        batchesList = filteredBatches
        notifyDataSetChanged()
    }
}
