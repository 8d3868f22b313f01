/*
 * Shows a vertical list of course sections. Each section has a header, an optional View All link
 * and a horizontal row of cards built by CourseCardAdapter. replaceCourseFooters supplies the
 * sections. During bind, a section whose list is not loaded asks the FooterActionListener to fetch
 * its url. The caller passes the result back through updateCourseList, which marks the section
 * loaded and redraws. Card taps come back through onCourseClicked and go to the same listener.
 */
package app.course.overview

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.analytics.CleverTapEvents
import app.resources.ViewIds
import app.util.DeeplinkRouter
import co.valmera.app.data.model.videostore.course.CourseBaseModel
import co.valmera.app.data.model.videostore.course.CourseFooterModel
import co.valmera.app.data.model.videostore.course.CourseListModel
import co.thor.nzuas.R

class CourseFooterAdapter(
        private var courseFooters: ArrayList<CourseFooterModel>,
        private var listener: FooterActionListener
): RecyclerView.Adapter<RecyclerView.ViewHolder>(), CourseCardAdapter.CourseClickListener {

    /**
     * Every section's inner RecyclerView is given this one pool in onBindViewHolder. Card holders
     * inflated for one section can therefore be reused by another, since all of them come from
     * CourseCardAdapter's single layout.
     */
    private val recycledViewPool = RecyclerView.RecycledViewPool()

    override fun getItemCount(): Int {
        return courseFooters.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val courseStoreFooterHolder = holder as CourseFooterViewHolder
        println(courseFooters[position].title)
        // Create a layout manager
        val layoutManager = LinearLayoutManager(
                courseStoreFooterHolder.recyclerView.context, LinearLayoutManager.HORIZONTAL, false
        )

        // Lets the nested horizontal row prefetch up to four cards while the outer list scrolls it
        // into view.
        layoutManager.initialPrefetchItemCount = 4

        // Create sub item view adapter
        val courseCardAdapter = CourseCardAdapter(holder.itemView.context, courseFooters[position].list, this)

        // Set the layout manager
        with(courseStoreFooterHolder.recyclerView) {
            setLayoutManager(layoutManager)
            adapter = courseCardAdapter
            setRecycledViewPool(recycledViewPool)
        }

        // View All shows only when four conditions all hold: viewAll exists, it has a deeplink,
        // the list is loaded and the list has more items than limitingFactor. For example, with
        // limitingFactor 5, six loaded courses show the link and five hide it.
        if (courseFooters[position].viewAll != null && courseFooters[position].isListLoaded
                && courseFooters[position].viewAll?.deeplink != null && courseFooters[position].list.size > courseFooters[position].limitingFactor
        ) {
            courseStoreFooterHolder.viewAllView.visibility = View.VISIBLE
            // Uses the literal "View All" when viewAll's text is null or empty.
            courseStoreFooterHolder.viewAllView.text = if (!TextUtils.isEmpty(courseFooters[position].viewAll?.text)) courseFooters[position].viewAll?.text else "View All"
        } else {
            courseStoreFooterHolder.viewAllView.visibility = View.GONE
        }

        // The click checks the deeplink again, logs a tracking event with the target screen and
        // then opens the deeplink through DeeplinkRouter. If the screen is null, toString()
        // records the string "null".
        courseStoreFooterHolder.viewAllView.setOnClickListener {
            if (courseFooters[position].viewAll?.deeplink != null) {
                val cleverTapHashMap = hashMapOf<String, Any>()
                cleverTapHashMap["ACTION"] = "More Store Courses View All"
                cleverTapHashMap["screenName"] = (courseFooters[position].viewAll?.deeplink?.screen).toString()
                CleverTapEvents.trackCourseBase(holder.itemView.context,cleverTapHashMap)
                courseFooters[position].viewAll?.deeplink?.let {
                    DeeplinkRouter.openDeeplink(holder.itemView.context, it)
                }
            }
        }

        // The request repeats on every bind until updateCourseList sets isListLoaded, so the
        // listener may receive the same position and url more than once.
        if (!courseFooters[position].isListLoaded) {
            listener.onListLoadRequested(position, courseFooters[position].url)
        }

        courseStoreFooterHolder.titleView.text = courseFooters[position].title
        courseStoreFooterHolder.titleView.visibility = View.VISIBLE

        // A section with no courses, including one still waiting for its list, is hidden entirely.
        holder.itemView.visibility = if (courseFooters[position].list.isNotEmpty()) View.VISIBLE else View.GONE
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val v: View = LayoutInflater.from(parent.context).inflate(R.layout.item_store_footer, parent, false)
        return CourseFooterViewHolder(v)
    }

    override fun onCourseClicked(course: CourseBaseModel) {
        listener.onCourseClicked(course)
    }

    inner class CourseFooterViewHolder(
            itemView: View) : RecyclerView.ViewHolder(itemView) {
        val titleView = itemView.findViewById<TextView>(ViewIds.tv_header)
        val viewAllView = itemView.findViewById<TextView>(ViewIds.tv_view_all)
        val recyclerView = itemView.findViewById<RecyclerView>(ViewIds.rv_course)
    }

    /**
     * A response whose courses is null changes nothing, and the section stays unloaded. Otherwise
     * the section's list is refilled in place, and the card adapter built on it sees the new items
     * after notifyDataSetChanged rebinds every section.
     */
    fun updateCourseList(position: Int, courseList: CourseListModel.CourseList) {
        courseList.courses?.let {
            courseFooters[position].isListLoaded = true
            courseFooters[position].list.clear()
            courseFooters[position].list.addAll(it)
            notifyDataSetChanged()
        }
    }

    /**
     * Copies the entries into the list held since construction instead of swapping the reference,
     * so the adapter keeps the same list instance.
     */
    fun replaceCourseFooters(cardData: ArrayList<CourseFooterModel>) {
        courseFooters.clear()
        courseFooters.addAll(cardData)
        notifyDataSetChanged()
    }

    /**
     * The caller should answer onListLoadRequested by calling updateCourseList with the same
     * position.
     */
    interface FooterActionListener {
        fun onCourseClicked(course: CourseBaseModel)
        fun onListLoadRequested(position: Int, url: String)
    }
}
