/*
 * Shows each course batch as a list row with its name, course, subject, tutor and counts of
 * videos, files and tests, and reports taps back through BatchClickListener. The adapter reads
 * rows straight from the list passed to its constructor, and addBatches and clearBatches change
 * that same list and then redraw every row. Each view holder finds its views once when it is
 * created, and onBindViewHolder fills them for the row's position.
 */
package app.di.coursedetail

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import co.valmera.app.data.model.videostore.course.CourseDetailModel
import co.thor.nzuas.R

/**
 * The batches list is kept as given, so whoever passed it in sees the rows added or cleared here.
 */
class CourseBatchAdapter(
        context: Context,
        private val batches: ArrayList<CourseDetailModel.CourseDetailBatchModel>,
        private val inflater: LayoutInflater = LayoutInflater.from(context),
        private val courseBatchListener: BatchClickListener
) : RecyclerView.Adapter<CourseBatchAdapter.BatchViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CourseBatchAdapter.BatchViewHolder {
        val view = inflater.inflate(R.layout.item_video_course_overview_batch, parent, false)
        return BatchViewHolder(view)
    }

    override fun onBindViewHolder(holder: CourseBatchAdapter.BatchViewHolder, position: Int) {
        val model = batches[position]
        holder.batchNameView.text = model.name
        holder.courseNameView.text = model.course
        holder.subjectView.text = model.subject
        holder.tutorNameView.text = model.tutor?.name
        // If resources is null, Java formatting prints the word null in place of each count.
        holder.videosView.text = String.format("%d\nVideo(s)", (model.resources)?.videos)
        holder.filesView.text = String.format("%d\nFile(s)", (model.resources)?.files)
        holder.testsView.text = String.format("%d\nTest(s)", (model.resources)?.tests)
    }

    override fun getItemCount(): Int = batches.size

    /**
     * New batches go after the rows already shown, and the whole list is redrawn instead of only
     * the added range.
     */
    fun addBatches(batchList: ArrayList<CourseDetailModel.CourseDetailBatchModel>) {
        batches.addAll(batchList)
        notifyDataSetChanged()
    }

    fun clearBatches() {
        batches.clear()
        notifyDataSetChanged()
    }

    interface BatchClickListener {
        fun onBatchClick(batch: CourseDetailModel.CourseDetailBatchModel)
    }

    /**
     * Inner class so the click handler can read the adapter's batches and listener.
     */
    inner class BatchViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        val batchNameView: TextView = itemView.findViewById(R.id.tv_batch_name)
        val courseNameView: TextView = itemView.findViewById(R.id.tv_course_name)
        val subjectView: TextView = itemView.findViewById(R.id.tv_subject_name)

        init {
            // The tutor picture is looked up but not kept
            val tutorDpView: ImageView = itemView.findViewById(R.id.iv_tutor_dp)
        }

        val tutorNameView: TextView = itemView.findViewById(R.id.tv_tutor_name)
        val videosView: TextView = itemView.findViewById(R.id.tv_num_videos)
        val filesView: TextView = itemView.findViewById(R.id.tv_num_files)
        val testsView: TextView = itemView.findViewById(R.id.tv_num_tests)

        init {
            itemView.setOnClickListener {
                // A position of -1 means the holder is not tied to a row right now, for example
                // while it is being removed, so there is no batch to report.
                if (adapterPosition == -1) {
                    return@setOnClickListener
                }
                // The current adapter position is read on each tap, so the tap still reports the
                // right batch after rows shift.
                val batch = batches[adapterPosition]
                courseBatchListener.onBatchClick(batch)
            }
        }
    }
}
