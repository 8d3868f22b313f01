/*
 * Binds a list of CourseBaseModel items into fixed-proportion cards, each showing a cover image, a
 * title and an optional coloured tag label, and passes card taps to a CourseClickListener.
 * onCreateViewHolder sizes each inflated card from the parent's width. CourseViewHolder looks up
 * the child views once. onBindViewHolder fills them for the course at the given position. The
 * adapter keeps the courses list by reference and reads it on every bind and every click.
 */
package app.course.overview

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.util.ViewUtils
import co.valmera.app.data.model.videostore.course.CourseBaseModel
import co.thor.nzuas.R

class CourseCardAdapter(
    context: Context,
    private var courses: ArrayList<CourseBaseModel>,
    private var listener: CourseClickListener
): RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount(): Int {
        return courses.size
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val videoStoreCourseFooterHolder = holder as CourseViewHolder
        val course = courses[position]

        // Loads course.thumbnail into the cover and gives ViewUtils course_placeholder as the
        // fallback drawable.
        ViewUtils.loadImageWithResourceFallback(
                videoStoreCourseFooterHolder.coverImage, course.thumbnail,
                R.drawable.course_placeholder
        )

        videoStoreCourseFooterHolder.titleView.text = course.name

        // The label shows only when a tag exists and its text is non-empty. The null-tag branch
        // and the empty-text branch both set GONE, which also hides a label left on a recycled
        // holder by an earlier course.
        course.tag?.let {
            if (!TextUtils.isEmpty(it.text)) {
                videoStoreCourseFooterHolder.leftLabelLayout.visibility = View.VISIBLE
                videoStoreCourseFooterHolder.leftLabelText.text = course.tag?.text

                // Each colour is applied only when its string is non-empty, so a tag may set the
                // text colour, the background colour, both or neither.
                if (!TextUtils.isEmpty(course.tag?.color))
                    videoStoreCourseFooterHolder.leftLabelText.setTextColor(Color.parseColor(
                            course.tag?.color
                    ))
                if (!TextUtils.isEmpty(course.tag?.bgColor)) {
                    videoStoreCourseFooterHolder.leftLabelText.setBackgroundColor(Color.parseColor(
                           course.tag?.bgColor
                    ))
                    // The triangle image is tinted with the label's background colour so the two
                    // pieces read as one shape.
                    videoStoreCourseFooterHolder.leftLabelTriangle.setColorFilter(
                            Color.parseColor(course.tag?.bgColor)
                    )
                }
            } else {
                videoStoreCourseFooterHolder.leftLabelLayout.visibility = View.GONE
            }
        } ?: kotlin.run {
            videoStoreCourseFooterHolder.leftLabelLayout.visibility = View.GONE
        }

        // Re-attached on every bind so a recycled view reports the course now bound to it.
        holder.itemView.setOnClickListener {
            listener.onCourseClicked(courses[position])
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val v: View = LayoutInflater.from(parent.context).inflate(R.layout.item_video_store_course_footer, parent, false)
        val layoutParams = v.layoutParams
        // Each card is 75% of the parent's width and its height is 6/10 of that width. For
        // example, a 1080 px parent gives a card 810 px wide and 810*6/10 = 486 px high. Integer
        // division drops any fraction.
        layoutParams.width = (parent.width * 0.75).toInt()
        layoutParams.height = (layoutParams.width * 6) / 10
        v.layoutParams = layoutParams
        return CourseViewHolder(v)
    }

    /**
     * Runs findViewById once per inflated card, so later binds reuse these references.
     */
    inner class CourseViewHolder (itemView: View) : RecyclerView.ViewHolder(itemView) {
        val coverImage: ImageView = itemView.findViewById(R.id.iv_course_cover)
        val titleView: TextView = itemView.findViewById(R.id.tv_title)
        val leftLabelLayout: LinearLayout = itemView.findViewById(R.id.ll_left_label)
        val leftLabelText: TextView = itemView.findViewById(R.id.tv_left_label)
        val leftLabelTriangle: ImageView = itemView.findViewById(R.id.iv_left_label_triangle)
    }

    /**
     * CourseFooterAdapter implements this and passes the tapped course on to its own
     * FooterActionListener.
     */
    interface CourseClickListener {
        fun onCourseClicked(course: CourseBaseModel)
    }
}
