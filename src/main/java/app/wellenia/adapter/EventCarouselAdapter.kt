/*
 * Adapter that shows a horizontal list of event cards in a RecyclerView and turns each card's date
 * and time strings into a short status label. onCreateViewHolder inflates one layout per item, and
 * onBindViewHolder passes the card at that position to EventViewHolder.bind, which fills the
 * texts, icons and colours. For time-series cards, bind calls computeStatus. That method compares
 * the device clock with instants built by parseDateTime and may call getStartsInText for a
 * countdown. Row and date-area clicks look up the card again by the holder's current adapter
 * position and open its deeplinks through DeeplinkRouter.
 */
package app.wellenia.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.drawable.Drawable
import android.text.format.DateUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import app.analytics.CleverTapEvents
import app.util.AppConstants
import app.util.CommonUtils
import app.util.DeeplinkRouter
import app.util.StringUtils
import app.util.ViewUtils
import co.valmera.app.data.model.wellenia.CardResponseModel
import co.thor.nzuas.R

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.regex.Pattern

/**
 * The card list may be null; a null list reports zero items, and every bind or click reads the
 * card at the holder's position in this same list.
 */
class EventCarouselAdapter(
    private val mContext: Context,
    private val cards: ArrayList<CardResponseModel>?
) :
    RecyclerView.Adapter<EventCarouselAdapter.EventViewHolder>() {
    /**
     * Label used when no rule picks a status, and the starting value for the status in bind.
     */
    val defaultStatus: String = ""
    private var sectionTitle: String? = null
    private val HHMM_PATTERN: Pattern =
        Pattern.compile("^(?:1[0-2]|0?[0-9]):[0-5][0-9]\\s?(?:am|pm)?")
    /**
     * Rewritten on every computeStatus call with the current moment, cut to whole seconds by the
     * format and parse round trip; the !! reads below rely on that assignment.
     */
    var currentDate: Date? = null

    /**
     * Picks a label from which fields the card has: both dates, or a start date with both times,
     * or a start date with neither end field. Example with both dates today, start 10:00:00 and
     * end 11:00:00: at 10:30 it gives Ongoing, at 09:15 it gives starts in 0hr 45m, and after
     * 11:00 it gives Completed.
     */
    private fun computeStatus(option: CardResponseModel): String {
        val startDate = option.startDate

        val endDate = option.endDate

        val startTime = option.startTime

        val endTime = option.endTime

        val c = Calendar.getInstance()
        val time = c.time
        val sdfTodayDate = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
        val todayDate = sdfTodayDate.format(time)
        val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")

        if (simpleDateFormat.parse(todayDate).after(parseDateTime(startDate, startTime)))
            System.out.println(" 1002 true after  ")
        else if (simpleDateFormat.parse(todayDate).before(parseDateTime(startDate, startTime)))
            System.out.println(" 1002 true before  ")
        else
            System.out.println(" 1002 same  ")



        currentDate = simpleDateFormat.parse(todayDate)
        val currentTime = parseTime(SimpleDateFormat("HH:mm:ss", Locale.getDefault()).format(Date()))
        var finalStatus = ""
        val date = Date()
        val currentEventDate = SimpleDateFormat("yyyy-MM-dd").format(date)
        // Hands today's date, formatted yyyy-MM-dd, to StringUtils before any rule is checked.
        StringUtils.setCurrentDate(currentEventDate)
        if (startDate == null || startDate.isEmpty()) {
            finalStatus = defaultStatus
        } else {
            // Date-only start instant parsed through StringUtils; only the no-end branch below
            // reads it.
            val eventStartDate = StringUtils.getDateInstance(startDate, mContext.getString(R.string.date_format))

            if (startDate.isNotEmpty() && !(endDate == null || endDate.isEmpty())) {
                val eventEndDate = StringUtils.getDateInstance(endDate, mContext.getString(R.string.date_format))
                // The Completed check runs after the first pair, so a moment past the end always
                // wins. At exactly the start second neither comparison holds, and the label stays
                // defaultStatus.
                if (isToday(parseDateTime(startDate, startTime)) && isToday(parseDateTime(endDate, endTime))) {
                    if (currentDate!!.time > parseDateTime(startDate, startTime)!!.time && currentDate!!.time < parseDateTime(
                            endDate,
                            endTime
                        )!!.time
                    ) {
                        finalStatus = "Ongoing"
                    } else if (currentDate!!.time < parseDateTime(startDate, startTime)!!.time) {
                        finalStatus = getStartsInText(startTime)
                    }
                    if (currentDate!!.time > parseDateTime(endDate, endTime)!!.time) {
                        finalStatus = "Completed"
                    }
                } else if (isToday(parseDateTime(startDate, startTime))) {
                    if (currentDate!!.time > parseDateTime(startDate, startTime)!!.time && currentDate!!.time < parseDateTime(
                            endDate,
                            endTime
                        )!!.time
                    ) {
                        finalStatus = "Ongoing"
                    }
                    if ((currentDate!!.time - parseDateTime(startDate, startTime)!!.time) < 0) {
                        finalStatus = getStartsInText(startTime)
                    } else if (currentDate!!.time > parseDateTime(endDate, endTime)!!.time) {
                        finalStatus = "Completed"
                    }
                } else if (currentDate!!.time < parseDateTime(startDate, startTime)!!.time) {
                    finalStatus = "On " + StringUtils.formatDate(
                        startDate,
                        mContext.getString(R.string.date_format),
                        mContext.getString(R.string.format_dd_MM_yyy)
                    )
                } else if (currentDate!!.time > parseDateTime(endDate, endTime)!!.time) {
                    finalStatus = "Completed"
                } else {
                    finalStatus = defaultStatus
                }
            } else if (!(endTime == null || endTime.isEmpty()) && startDate.isNotEmpty() && !(startTime == null || startTime.isEmpty())) {
                if (isToday(parseDateTime(startDate, startTime))) {
                    if (currentDate!!.time > parseDateTime(startDate, startTime)!!.time && currentDate!!.time < parseDateTime(
                            startDate,
                            endTime
                        )!!.time
                    ) {
                        finalStatus = "Ongoing"
                    } else {
                        finalStatus = if ((currentDate!!.time - parseDateTime(
                                startDate,
                                endTime
                            )!!.time) < 0
                        ) getStartsInText(startTime) else ""
                    }
                    if (currentDate!!.time > parseDateTime(startDate, endTime)!!.time) {
                        finalStatus = "Completed"
                    }
                } else if (currentDate!!.before(parseDateTime(startDate, startTime))) {
                    finalStatus = "On " + StringUtils.formatDate(
                        startDate,
                        mContext.getString(R.string.date_format),
                        mContext.getString(R.string.format_dd_MM_yyy)
                    )
                } else if (currentDate!!.after(parseDateTime(startDate, startTime))) {
                    finalStatus = "Completed"
                }
            } else if ((endTime == null || endTime.isEmpty()) && (endDate == null || endDate.isEmpty())) {
                if (currentDate!!.time > parseDateTime(startDate, startTime)!!.time) {
                    finalStatus = mContext.getString(R.string.event_completed)
                } else if (currentDate!!.before(eventStartDate)) {
                    finalStatus = "On " + StringUtils.formatDate(
                        startDate,
                        mContext.getString(R.string.date_format),
                        mContext.getString(R.string.format_dd_MM_yyy)
                    )
                } else if (isToday(parseDateTime(startDate, startTime)) && currentDate!!.time < parseDateTime(
                        startDate,
                        startTime
                    )!!.time
                ) {
                    finalStatus = startTime?.let { getStartsInText(it) }.toString()
                }
            }
        }

        return finalStatus
    }

    /**
     * Counts time from now until startTime within one 24-hour cycle, wrapping to the next day when
     * the start time is already past. Example: now 22:30:00 and start 01:15:00 give a raw
     * difference of minus 21h15m, which becomes 1h30m plus 1h15m, returned as starts in 2hr 45m.
     */
    @SuppressLint("SimpleDateFormat")
    fun getStartsInText(startTime: String?): String {
        var nowTime = SimpleDateFormat("HH:mm:ss", Locale.getDefault()).format(Date())

        val sdf = SimpleDateFormat("HH:mm:ss")
        val startDate = sdf.parse(nowTime)
        val endDate = sdf.parse(startTime)

        // SimpleDateFormat is lenient by default, so 24:00:00 parses to 24 hours after 00:00:00
        // and closes the day for the wrap-around sum.
        var dateMax = sdf.parse("24:00:00")
        var dateMin = sdf.parse("00:00:00")


        var diffHours = (dateMax.time - startDate.time) + (endDate.time - dateMin.time)
        diffHours = endDate.time - startDate.time
        // start time already passed today, so count up to it on the next day
        if (diffHours < 0) {
            dateMax = sdf.parse("24:00:00")
            dateMin = sdf.parse("00:00:00")
            diffHours = (dateMax.time - startDate.time) + (endDate.time - dateMin.time)
        }



        // Whole days are removed first, then the rest splits into hours and minutes; seconds are
        // dropped, so 2h45m30s reads 2hr 45m.
        var diffDays =
            (diffHours / (24 * 60 * 60 * 1000)).toLong();
        var newDeffHours = diffHours - diffDays * (24 * 60 * 60 * 1000)
        var diffhrs = newDeffHours / (60 * 60 * 1000)
        var minutes = newDeffHours - diffhrs * 60 * 60 * 1000
        var diffMin = minutes / (60 * 1000)
        return "starts in $diffhrs" + "hr " + diffMin + "m"
    }

    fun setSectionTitle(s: String?) {
        sectionTitle = s
    }

    /**
     * A null or empty title falls back to the name of the content-carousel card type, which then
     * reaches the analytics call on click.
     */
    fun getSectionTitle(): String? {
        return if (sectionTitle.isNullOrEmpty()) AppConstants.DynamicCardType.CONTENT_CAROUSEL.name else sectionTitle
    }

    /**
     * Parses a time of day only; any parse failure is printed and gives null instead of throwing.
     */
    fun parseTime(time: String?): Date? {
        try {
            val sdf = SimpleDateFormat("HH:mm:ss")
            return sdf.parse(time)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return null
    }

    /**
     * Joins date and time with one space for the yyyy-MM-dd HH:mm:ss pattern; a null part is
     * written as the text null, so parsing fails and the result is null.
     */
    fun parseDateTime(todayDate: String?, startTime: String?): Date? {
        try {
            val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
            return sdf.parse("$todayDate $startTime")
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return null
    }

    /**
     * Checks against the device's current day and time zone; a null date counts as not today.
     */
    fun isToday(date: Date?): Boolean {
        if (date != null) {
            return DateUtils.isToday(date.time)
        }
        return false
    }

    /**
     * Inner class so that click handlers can reach the adapter's card list and context. Views are
     * looked up once per holder and reused for every bind.
     */
    inner class EventViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val headingView: TextView = itemView.findViewById(R.id.tvHeading)
        val subHeadingView: TextView = itemView.findViewById(R.id.subHeading)
        val timeView: TextView = itemView.findViewById(R.id.tvTime)
        val statusView: TextView = itemView.findViewById(R.id.tvStatus)
        val emblemView: TextView = itemView.findViewById(R.id.tvEmblem)
        val footerIcon: ImageView = itemView.findViewById(R.id.imgFootericon)
        val menuIcon: ImageView = itemView.findViewById(R.id.imgThreeDots)
        val menuLayout: LinearLayout = itemView.findViewById(R.id.ll_threedots)
        val dateLayout: LinearLayout = itemView.findViewById(R.id.ll_Date)

        init {
            // The empty listener makes the icon clickable, so taps on it are handled here and do
            // not reach the row listener.
            menuIcon.setOnClickListener { }
            // Taps on the date area open the footer's deeplink rather than the card's own
            // deeplink.
            dateLayout.setOnClickListener {
                cards?.get(adapterPosition).let {
                    it?.footer?.let { footer ->
                        footer.deeplink?.let { deeplink ->
                            DeeplinkRouter.openDeeplink(
                                mContext,
                                deeplink, null
                            )
                        }
                    }
                }
            }
            // Logs the card tap with the section title and the card's deeplink, then opens that
            // deeplink if the card has one.
            itemView.setOnClickListener {
                CleverTapEvents.trackDynamicCard(
                    mContext,
                    position,
                    getSectionTitle(),
                    null,
                    cards?.get(adapterPosition)?.deeplink
                )
                cards?.get(adapterPosition).let {
                    it?.deeplink?.let { deeplink ->
                        DeeplinkRouter.openDeeplink(
                            mContext,
                            deeplink, null
                        )
                    }
                }
            }
        }

        /**
         * Sets every view on each bind because holders are recycled, so no value from an earlier
         * card may carry over.
         */
        fun bind(option: CardResponseModel) {
            onPositionBound(position)
            // A fresh drawable is loaded on each bind, tinted with the emblem background colour
            // (white when none is given), then set as the emblem's background.
            var drawable: Drawable? = CommonUtils.loadDrawable(
                R.drawable.shape_rectangle_filled_white_outline_gray_r17, mContext
            )
            ViewUtils.setDrawableBackgroundColor(
                drawable, emblemView, option.emblem?.bgColor,
                "#ffffff"
            )
            emblemView.background = drawable

            headingView.text = option.heading
            subHeadingView.text = option.subHeading
            timeView.text = option.footer?.heading
            ViewUtils.loadImageWithResourceFallback(
                footerIcon, option.footer?.icon, R.drawable.ic_clock_time
            )
            // The three-dot area is shown only when the card has at least one menu entry.
            menuLayout.visibility =
                if (option.threeDotMenu!!.size > 0) View.VISIBLE else View.GONE
            emblemView.text = option.emblem?.text
            ViewUtils.setTextColorSafe(
                emblemView, option.emblem?.color,
                "#ffffff"
            )
            var status = defaultStatus

            // TEXT cards show their static text, and TIMESERIES cards get a computed label. Any
            // other type, or a failure inside computeStatus, leaves defaultStatus in place;
            // failures are also sent to the crash log.
            if (option.statusType.equals("TEXT")) {
                if (option.statusText != null) {
                    status = option.statusText!!
                }
            } else if (option.statusType.equals("TIMESERIES")) {
                try {
                    status = computeStatus(option)
                } catch (e: Exception) {
                    CommonUtils.logCrash(e)
                }
            }
            statusView.text = status
        }
    }

    override fun getItemCount(): Int {
        return cards?.size ?: 0
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): EventViewHolder {
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.item_carousel_event, parent, false)
        return EventViewHolder(view)
    }

    /**
     * A null card entry skips bind, so the holder keeps whatever it last showed.
     */
    override fun onBindViewHolder(holder: EventViewHolder, position: Int) {
        cards?.get(position)?.let { holder.bind(it) }
    }

    fun onPositionBound(position: Int) {

    }
}
