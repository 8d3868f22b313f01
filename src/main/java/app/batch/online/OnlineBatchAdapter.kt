/*
 * Shows a searchable list of batches and opens a batch's detail screen when a row is tapped. The
 * full list lives in allBatches and the shown rows in displayedBatches. filterBatches rebuilds the
 * shown rows and stores the query, which onBindViewHolder reuses to bold and colour the matched
 * part of each title. clearBatches and addBatches change the full list and rerun the stored query.
 */
package app.batch.online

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

import co.valmera.app.data.model.batch.list.BatchList
import co.valmera.app.ui.common.videostore.batchdetail.OnlineBatchDetailActivity
import co.thor.nzuas.R

import app.util.ViewUtils


/**
 * The list passed in is kept by reference, not copied, so clearBatches and addBatches also change
 * the caller's list.
 */
class OnlineBatchAdapter(private val context: Context, batchesList: ArrayList<BatchList>) : RecyclerView.Adapter<OnlineBatchAdapter.OnlineBatchViewHolder>() {

    private val inflater = LayoutInflater.from(context)
    /**
     * Both fields start as the very same list; clearBatches and addBatches change allBatches
     * and then reapply the current filter to rebuild displayedBatches.
     */
    private val allBatches = (batchesList)
    private var displayedBatches = (batchesList)

    /**
     * Null means no search. Any other value, even an empty string, is treated as a filter, and an
     * empty query matches every batch.
     */
    private var searchQuery: String? = null

    inner class OnlineBatchViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val thumbnail: ImageView = itemView.findViewById(R.id.iv_thumbnail)
        val titleText: TextView = itemView.findViewById(R.id.tv_title)
        val courseNameText: TextView = itemView.findViewById(R.id.tv_course_name)
        val subjectNameText: TextView = itemView.findViewById(R.id.tv_subject_name)

        init {
            itemView.setOnClickListener {
                // -1 equals RecyclerView.NO_POSITION, returned when the holder no longer has a
                // valid position, for example just after its row was removed. Indexing the list
                // with it would throw.
                if (adapterPosition == -1) {
                    return@setOnClickListener
                }
                val item = displayedBatches[adapterPosition]
                // Folder id, amount and course id are sent as fixed values; only the batch code
                // and name come from the tapped row.
                context.startActivity(
                    Intent(context, OnlineBatchDetailActivity::class.java)
                        .putExtra("PARAM_FOLDER_ID", -1)
                        .putExtra("PARAM_BATCH_CODE", item.batchCode)
                        .putExtra("PARAM_BATCH_NAME", item.name)
                        .putExtra("PARAM_AMOUNT", 0)
                        .putExtra("PARAM_COURSE_ID", -1)
                )
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OnlineBatchViewHolder {
        val view = inflater.inflate(R.layout.item_video_store_online_batch, parent, false)
        return OnlineBatchViewHolder(view)
    }

    override fun getItemCount(): Int {
        return displayedBatches.size
    }

    fun clearBatches() {
        allBatches.clear()
        filterBatches(searchQuery)
    }

    fun addBatches(newBatches: ArrayList<BatchList>) {
        allBatches.addAll(newBatches)
        filterBatches(searchQuery)
    }

    override fun onBindViewHolder(holder: OnlineBatchViewHolder, position: Int) {
        val batch = displayedBatches[position]

        ViewUtils.loadImageWithResourceFallback(holder.thumbnail, batch.imageUrl, R.drawable.course_placeholder)

        holder.courseNameText.text = batch.courseName
        holder.subjectNameText.text = batch.subjectName

        if (searchQuery != null) {
            // The match ignores case on the original name, so the index lines up with it, e.g.
            // query "phy" in "Physics" gives index 0, end 3.
            val index = batch.name.indexOf(searchQuery!!, ignoreCase = true)
            val endIndex = searchQuery!!.length + index

            if (index != -1) {
                // Highlight the matched part of the name in bold primary colour
                val highlightedTitle = SpannableString(batch.name)
                // A single empty state set matches every view state, so the primary colour applies
                // whether the row is pressed or not.
                val colorStateList = ColorStateList(arrayOf(IntArray(0)), intArrayOf(context.resources.getColor(R.color.colorPrimary)))

                // Size -1 and a null family leave the text size and font as they are, so only the
                // weight and colour change.
                val highlightSpan = TextAppearanceSpan(null, Typeface.BOLD, -1, colorStateList, null)

                highlightedTitle.setSpan(highlightSpan, index, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                holder.titleText.text = highlightedTitle
            } else {
                holder.titleText.text = batch.name
            }
        } else {
            holder.titleText.text = batch.name
        }
    }

    fun filterBatches(query: String?) {
        searchQuery = query
        // Null points displayedBatches back at allBatches itself, so the two fields share one list
        // until the next non-null query.
        if (query == null) {
            displayedBatches = (allBatches)
            notifyDataSetChanged()
            return
        }

        val filteredList = ArrayList<BatchList>()

        // Filters all batches, so each query starts from the full list.
        for (batch in allBatches) {
            // Lower-casing and ignoreCase both make the match case-insensitive; for example, query
            // "CHEM" keeps "Organic Chemistry".
            if (batch.name.toLowerCase().contains(query.toLowerCase(), true)) {
                filteredList.add(batch)
            }
        }

        displayedBatches = (filteredList)

        notifyDataSetChanged()
    }
}
