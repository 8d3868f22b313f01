/*
 * Binds a list of course models to store list rows and reports row taps through a callback. Each
 * holder caches its views once. onBindViewHolder first hides the optional sections and resets
 * alpha, then shows them again from the course's flags, so a recycled row does not keep an earlier
 * course's state. The adapter keeps and changes the same list object passed to it, and addCourses
 * and clearCourses redraw the whole list after changing it. Prices, discount, purchase state,
 * expiry, label, likes and tag each set their own views independently.
 */
package app.di.coursedetail.setup

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.graphics.Paint
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import co.valmera.app.data.model.videostore.course.CourseBaseModel
import co.thor.nzuas.R

import app.util.AppConstants
import app.util.ViewUtils

import java.text.SimpleDateFormat
import java.util.Locale

/**
 * courseList is the caller's own ArrayList reference, so changes made through this adapter show up
 * for anyone holding that list. Changes the caller makes directly are not drawn until a notify
 * call.
 */
class CourseListAdapter(
    private val context: Context,
    val courseList: ArrayList<CourseBaseModel>,
    private val onCourseClickListener: OnCourseClickListener
) : RecyclerView.Adapter<CourseListAdapter.CourseViewHolder>() {
    private val inflater: LayoutInflater = LayoutInflater.from(context)

    override fun getItemCount(): Int {
        return courseList.size
    }

    /**
     * Empties the shared list and redraws every row, so the next addCourses call fills from
     * position 0.
     */
    fun clearCourses() {
        courseList.clear()
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CourseViewHolder {
        val view =
            inflater.inflate(R.layout.item_video_store_course, parent, false)
        return CourseViewHolder(view)
    }

    /**
     * Appends a page to the end of the list. A null page is ignored and causes no redraw.
     * Duplicates are not filtered, so a course added twice appears twice.
     */
    fun addCourses(courses: ArrayList<CourseBaseModel>?) {
        courses?.let {
            this.courseList.addAll(it)
            notifyDataSetChanged()
        }
    }

    /**
     * Looks up every row view once per holder, so binding only assigns values.
     */
    inner class CourseViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val thumbnail: ImageView = itemView.findViewById(R.id.iv_thumbnail)
        val newLabel: TextView = itemView.findViewById(R.id.tv_new)
        val title: TextView = itemView.findViewById(R.id.tv_title)
        val description: TextView = itemView.findViewById(R.id.tv_description)
        val discountPrice: TextView = itemView.findViewById(R.id.tv_disc_price)
        val price: TextView = itemView.findViewById(R.id.tv_price)
        val priceFromWeb: TextView = itemView.findViewById(R.id.tv_price_from_web)
        val discount: TextView = itemView.findViewById(R.id.tv_discount)
        val freeContentLayout: View = itemView.findViewById(R.id.ll_free_content)
        val freeContent: TextView = itemView.findViewById(R.id.tv_free_content)
        val purchased: TextView = itemView.findViewById(R.id.tv_purchased)
        val priceDetailsLayout: View = itemView.findViewById(R.id.ll_price_details)
        val courseEndCautionLayout: LinearLayout =
            itemView.findViewById(R.id.ll_course_end_caution)
        val courseEndCaution: TextView = itemView.findViewById(R.id.tv_course_end_caution)

        val leftLabelLayout: LinearLayout = itemView.findViewById(R.id.ll_left_label)
        val leftLabel: TextView = itemView.findViewById(R.id.tv_left_label)
        val leftLabelTriangle: ImageView = itemView.findViewById(R.id.iv_left_label_triangle)
        val mainLayout: RelativeLayout = itemView.findViewById(R.id.rv_main)

        val labelLayout: LinearLayout = itemView.findViewById(R.id.llLabel)
        val labelImage: ImageView = itemView.findViewById(R.id.ivLabelImage)
        val label: TextView = itemView.findViewById(R.id.tvLabel)

        val likesValue: TextView = itemView.findViewById(R.id.tv_likes_value)
        val likesIcon: ImageView = itemView.findViewById(R.id.iv_likes_icon)
        val likeStatusLayout: LinearLayout = itemView.findViewById(R.id.ll_like_status)

    }

    @SuppressLint("SetTextI18n", "Range")
    override fun onBindViewHolder(holder: CourseViewHolder, position: Int) {
        val course = courseList[position]

        ViewUtils.loadImageWithResourceFallback(
            holder.thumbnail,
            course.thumbnail,
            R.drawable.ic_default_placeholder_course
        )

        // These sections are later only switched to VISIBLE, so they are hidden first. Without
        // this, a recycled row would keep views that were shown for an earlier course.
        holder.freeContentLayout.visibility = View.GONE
        holder.priceDetailsLayout.visibility = View.GONE
        holder.purchased.visibility = View.GONE
        holder.courseEndCautionLayout.visibility = View.GONE
        holder.priceFromWeb.visibility = View.GONE
        holder.leftLabelLayout.visibility = View.GONE


        // A faded value of exactly 1 dims the row to 60% opacity. Any other value restores full
        // opacity, which a recycled row needs.
        if (course.faded == 1)
            holder.itemView.alpha = 0.6f
        else
            holder.itemView.alpha = 1f

        holder.title.text = course.name
        // The description is only filled when non-empty; otherwise it is cleared so a recycled
        // holder does not keep the previous course's text.
        if (course.courseDescription != null && course.courseDescription?.isNotEmpty() == true)
            holder.description.text = course.courseDescription + "\n"
        else
            holder.description.text = ""
        // The new label shows only when isNew equals the YES flag value.
        holder.newLabel.visibility =
            if (course.isNew == AppConstants.YesNoFlag.YES.value) View.VISIBLE else View.GONE
        // For example, 3 free resources give "3 Free Content inside".
        holder.freeContent.text = "${String.format("%d", course.freeResources)} Free Content inside"
        // The full price is rounded to whole units. For example, 1200.0 becomes the rupee symbol
        // followed by "1200/-".
        holder.price.text =
            "${context.getString(R.string.rupee_symbol)} ${String.format("%.0f", course.price)}/-"
        // With no discount, the strike-through flag is set and then cleared, which leaves the full
        // price unstruck. With a discount, the full price is struck through and the discounted
        // price and percentage are shown.
        if (course.discount == 0f) {
            holder.discountPrice.visibility = View.GONE
            holder.discount.visibility = View.GONE
            holder.price.paintFlags = holder.price.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
            holder.price.paintFlags = holder.price.paintFlags and Paint.STRIKE_THRU_TEXT_FLAG.inv()
        } else {
            holder.discountPrice.visibility = View.VISIBLE
            holder.discount.visibility = View.VISIBLE
            holder.price.paintFlags = holder.price.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
        }

        // Both texts are filled even when they are hidden. Example: price 1000 and discount 250
        // give a discounted price of "750/-" and (250 / 1000) × 100 = "25.0% OFF".
        holder.discountPrice.text =
            "${context.getString(R.string.rupee_symbol)} ${
                String.format(
                    "%.0f",
                    course.price - course.discount
                )
            }/-"
        holder.discount.text = "${String.format("%.1f", (course.discount / course.price) * 100)}% OFF"

        // Purchase state picks the price details section, the purchased button, or nothing. A
        // value other than -1, NO or YES also leaves both hidden.
        if (course.isPurchased == -1) {
            // -1: the purchase views stay hidden
        } else if (course.isPurchased == AppConstants.YesNoFlag.NO.value) {
            // For an unbought course, isReselling of -1 shows price details. Otherwise a course
            // with isGlobal of 1 reuses the purchased button with the text "View Price Details",
            // and any other course shows price details.
            if (course.isReselling != null && course.isReselling == -1) {
                holder.priceDetailsLayout.visibility = View.VISIBLE
            } else {
                if (course.isGlobal != null && course.isGlobal == 1) {
                    holder.purchased.text = "View Price Details"
                    holder.purchased.visibility = View.VISIBLE
                } else {
                    holder.priceDetailsLayout.visibility = View.VISIBLE
                }
            }
        } else if (course.isPurchased == AppConstants.YesNoFlag.YES.value) {
            // A bought course turns the purchased button into "Start Learning".
            holder.purchased.visibility = View.VISIBLE
            holder.purchased.text = "Start Learning"
            // Only a non-lifetime course with a non-empty expiry string shows the caution. The
            // timestamp is parsed with one resource pattern and printed again with the second
            // resource pattern.
            if (course.isLifetime != null && course.isLifetime == AppConstants.YesNoFlag.NO.value && !TextUtils.isEmpty(
                    course.expiresAt
                )
            ) {
                val serverFormat =
                    SimpleDateFormat(holder.itemView.context.resources.getString(R.string.date_format_Z_gmt), Locale.ENGLISH)
                val expiryDate = serverFormat.parse(course.expiresAt)

                val expiryFormat =
                    SimpleDateFormat(
                        holder.itemView.context.resources.getString(R.string.date_format_day_month_year_slash),
                        Locale.ENGLISH
                    )
                holder.courseEndCautionLayout.visibility = View.VISIBLE
                holder.courseEndCaution.text =
                    "Your course is ending on ${expiryFormat.format(expiryDate)}. Finish soon."
            }
        }

        // Both halves of this check test the same thing; only a label with non-empty text is
        // shown, and its bgColor, when present, must be a colour that Color.parseColor accepts.
        if (course.label != null && course.label != null) {
            if (!TextUtils.isEmpty(course.label!!.text)) {
                // The icon loads only when an icon URL is given. Otherwise the image is hidden, so
                // a recycled row drops an old icon.
                if (!TextUtils.isEmpty(course.label!!.iconUrl)) {
                    holder.labelImage.visibility = View.VISIBLE
                    ViewUtils.loadImageOrAvatar(holder.labelImage, course.label!!.iconUrl, null)
                } else
                    holder.labelImage.visibility = View.GONE

                holder.labelLayout.visibility = View.VISIBLE
                // The background tint changes only when bgColor is given.
                if (!TextUtils.isEmpty(course.label!!.bgColor))
                    ViewUtils.setDrawableTint(
                        holder.labelLayout.background, Color.parseColor(course.label!!.bgColor)
                    )
                holder.label.text = course.label!!.text
                // The text colour goes through ViewUtils with the course colour and a fallback
                // colour string.
                ViewUtils.setTextColorSafe(
                    holder.label, course.label!!.color, "#DE000000"
                )
            } else
                holder.labelLayout.visibility = View.GONE
        } else
            holder.labelLayout.visibility = View.GONE

        // Likes show only when the value string is non-empty and not exactly "0". For example, "0"
        // hides the section, while "12" shows it with the course icon or the placeholder drawable.
        if (course.likes != null && course.likes != null) {
            if (!TextUtils.isEmpty(course.likes!!.value) && course.likes!!.value != "0") {
                holder.likeStatusLayout.visibility = View.VISIBLE

                holder.likesValue.text = course.likes!!.value

                ViewUtils.loadImageWithFallback(
                    holder.likesIcon,
                    course.likes!!.icon,
                    ContextCompat.getDrawable(holder.itemView.context, R.drawable.ic_like_placeholder)
                )
            } else
                holder.likeStatusLayout.visibility = View.GONE
        } else
            holder.likeStatusLayout.visibility = View.GONE

        // A tag with text fills the left label. Its bgColor tints both the label background and
        // the triangle. Each colour that is given must be accepted by Color.parseColor.
        if (course.tag != null && course.tag != null) {
            if (!TextUtils.isEmpty(course.tag!!.text)) {

                holder.leftLabelLayout.visibility = View.VISIBLE
                holder.leftLabel.text = course.tag!!.text

                if (!TextUtils.isEmpty(course.tag!!.color))
                    holder.leftLabel.setTextColor(Color.parseColor(course.tag!!.color))

                if (!TextUtils.isEmpty(course.tag!!.bgColor))
                    holder.leftLabel.setBackgroundColor(Color.parseColor(course.tag!!.bgColor))

                if (!TextUtils.isEmpty(course.tag!!.bgColor))
                    holder.leftLabelTriangle.setColorFilter(Color.parseColor(course.tag!!.bgColor))
            } else
                holder.leftLabelLayout.visibility = View.GONE
        } else
            holder.leftLabelLayout.visibility = View.GONE


        // The listener captures the course bound at this position and passes it to the callback on
        // tap.
        holder.mainLayout.setOnClickListener {
            onCourseClickListener.onCourseClick(course)
        }
    }

    /**
     * Receives the course of the tapped row.
     */
    interface OnCourseClickListener {
        fun onCourseClick(course: CourseBaseModel)
    }
}
