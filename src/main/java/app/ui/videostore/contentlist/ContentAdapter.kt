/*
 * Binds a caller-owned list of course contents into one shared row layout. Each row's type picks
 * its info text, its row click and an optional action button, and every click goes to the listener
 * rather than being handled here. addItems and clear change the caller's ArrayList in place. Video
 * download buttons appear only once setDownloadManager has supplied a manager, and that call also
 * rebinds every row.
 */
package app.ui.videostore.contentlist

import android.content.Context
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.download.events.DownloadManager
import app.util.AppConstants
import co.thor.nzuas.R
import co.valmera.app.data.model.videostore.content.ContentBaseModel
import com.google.android.exoplayer2.offline.Download

/**
 * A course's content list (CourseContentFragment): videos, files and tests, each row by its type.
 * A video row plays the video, and its button downloads it for offline viewing (or cancels that
 * download, or, once downloaded, opens it); a file row opens the file; a test row opens the test
 * or its stats, and a test with a score can be taken again from its button.
 */
class ContentAdapter(
    private val context: Context,
    private val items: ArrayList<ContentBaseModel>,
    private val listener: ContentAdapterListener,
    private val isTrialActive: Boolean,
    private val courseId: Int
) : RecyclerView.Adapter<ContentAdapter.ContentViewHolder>() {

    /**
     * Null until setDownloadManager is called. While it is null, bindDownload returns early and
     * video rows show no button.
     */
    private var downloadManager: DownloadManager? = null

    fun setDownloadManager(downloadManager: DownloadManager?) {
        this.downloadManager = downloadManager
        notifyDataSetChanged()
    }

    fun addItems(contents: ArrayList<ContentBaseModel>) {
        // start is read before addAll so the notified range is right: 10 rows plus 5 new ones
        // notifies positions 10 to 14.
        val start = items.size
        items.addAll(contents)
        notifyItemRangeInserted(start, contents.size)
    }

    fun clear() {
        items.clear()
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = items.size

    /**
     * Every type inflates the same layout, so the view type only keeps recycled holders apart by
     * content type.
     */
    override fun getItemViewType(position: Int): Int = items[position].type

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ContentViewHolder =
        ContentViewHolder(LayoutInflater.from(context).inflate(R.layout.item_course_content, parent, false))

    override fun onBindViewHolder(holder: ContentViewHolder, position: Int) {
        val item = items[position]
        holder.name.text = item.name
        // Reset first because holders are recycled; without it, a test row's visible button and
        // click would carry over to a file row.
        holder.action.visibility = View.GONE
        holder.action.setOnClickListener(null)
        // Only the YES value, 1, locks a row; any other value counts as unlocked.
        val locked = item.locked == AppConstants.YesNoFlag.YES.getValue()
        when (item.type) {
            AppConstants.ContentType.VIDEO.getType() -> {
                holder.info.text = item.duration
                holder.itemView.setOnClickListener { listener.onContentSelected(item) }
                // No download button for locked videos or for ones with a null or empty url.
                if (!locked && !item.url.isNullOrEmpty()) bindDownload(holder.action, item)
            }
            AppConstants.ContentType.TEST.getType() -> {
                holder.info.text = if (item.scoredMarks != null) context.getString(R.string.view_test_stats) else ""
                holder.itemView.setOnClickListener { listener.onContentAction(item, false) }
                // A retake needs an unlocked, scored test and either an active trial or a
                // remaining-attempt count other than 0. With no trial and 0 attempts left, the
                // button stays hidden.
                if (!locked && item.scoredMarks != null && (isTrialActive || item.numberOfAttemptsRemaining != 0)) {
                    holder.action.visibility = View.VISIBLE
                    holder.action.text = context.getString(R.string.attempt_test)
                    holder.action.setOnClickListener { listener.onContentAction(item, true) }
                }
            }
            else -> {
                // Any type other than video or test, including file and any unknown number, is
                // shown and opened as a file.
                holder.info.text = item.description
                holder.itemView.setOnClickListener { listener.onFileClick(item) }
            }
        }
    }

    /** The video's download button: downloaded, downloading (cancel) or not yet downloaded. */
    private fun bindDownload(button: Button, item: ContentBaseModel) {
        // Returning here leaves the button as onBindViewHolder reset it: hidden, with no click.
        val manager = downloadManager ?: return
        val uri = Uri.parse(item.url)
        val download = manager.getDownload(uri)
        button.visibility = View.VISIBLE
        // Checked in order. A completed Download wins; failing that, the manager's isDownloaded
        // decides on the cancel label, and everything else offers the download.
        when {
            download != null && download.state == Download.STATE_COMPLETED -> {
                button.text = context.getString(R.string.content_downloaded)
                button.setOnClickListener { listener.onDownloadClick(item) }
            }
            manager.isDownloaded(uri) -> {
                button.text = context.getString(R.string.cancel_download)
                button.setOnClickListener { listener.onDownloadRequested(item, true) }
            }
            else -> {
                button.text = context.getString(R.string.download)
                button.setOnClickListener { listener.onDownloadRequested(item, false) }
            }
        }
    }

    class ContentViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val name: TextView = view.findViewById(R.id.tv_content_name)
        val info: TextView = view.findViewById(R.id.tv_content_info)
        val action: Button = view.findViewById(R.id.btn_content_action)
    }

    /**
     * Video rows call onContentSelected, onDownloadRequested and onDownloadClick. Test rows call
     * onContentAction with false for the row and true for the retake button. Every other row calls
     * onFileClick.
     */
    interface ContentAdapterListener {
        /** A content row whose content the host opens (its download by model). */
        fun onContentClick(content: ContentBaseModel)

        /** A video row: play it. */
        fun onContentSelected(model: ContentBaseModel)

        /** A test row; isCheckId opens the test itself whatever its attempts. */
        fun onContentAction(content: ContentBaseModel, isCheckId: Boolean)

        fun onFileClick(content: ContentBaseModel)

        /** A video's offline download asked for, or its download cancelled. */
        fun onDownloadRequested(model: ContentBaseModel, isCancel: Boolean)

        /** A downloaded video's button. */
        fun onDownloadClick(model: ContentBaseModel)
    }
}
