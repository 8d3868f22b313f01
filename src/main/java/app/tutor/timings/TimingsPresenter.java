/*
 * Handles date parsing, formatting and comparison for the test timings screen, with every format
 * pattern read from the hosting activity's string resources. The parse and format methods all
 * reach that activity through getMvpView(), so they need an attached view. The three comparison
 * methods use only java.util.Calendar and the device's default time zone. The class adds no fields
 * of its own.
 */
package app.tutor.timings;

import co.valmera.app.ui.base.BasePresenter;
import co.thor.nzuas.R;

import app.data.DataManager;

import app.util.DateUtils2;
import app.util.rx.SchedulerProvider;

import io.reactivex.disposables.CompositeDisposable;

import java.util.Calendar;

import javax.inject.Inject;

/**
 * Presenter contains logic to manage actions
 * <p>
 * Encompasses presenter contract {@link TimingsMvpPresenter}
 */

public class TimingsPresenter<V extends TimingsMvpView> extends BasePresenter<V> implements TimingsMvpPresenter<V> {

    @Inject
    public TimingsPresenter(DataManager dataManager, SchedulerProvider schedulerProvider, CompositeDisposable compositeDisposable) {
        super(dataManager, schedulerProvider, compositeDisposable);
    }

    /**
     * Two steps: DateUtils2 rewrites the string from the date_format_Z_gmt pattern into the
     * valmera_date_format pattern. That result is then parsed into a Calendar with the second
     * pattern, and the calendar's epoch milliseconds are returned.
     */
    @Override
    public long parseDateToMillis(String date) {
        // convert the GMT date into the app format, then read it back as a calendar
        String formattedDate = DateUtils2.convertDateFormat(date,
                getMvpView().getBaseActivity().getString(R.string.date_format_Z_gmt),
                getMvpView().getBaseActivity().getString(R.string.valmera_date_format));
        Calendar startDateCalendar = DateUtils2.toCalendar(formattedDate, getMvpView().getBaseActivity().getString(R.string.valmera_date_format));
        return startDateCalendar.getTimeInMillis();
    }

    /**
     * Rebuilds both inputs in fresh default-zone calendars from year, month, day, hour and minute
     * only, then compares the two instants. Fields are read in each input's own zone and set again
     * in the default zone. Seconds and milliseconds are not copied, so they come from the moment
     * each calendar is created. For example, date 10:30:45 against startDate 10:31:05 compares
     * 10:30 with 10:31 and returns true.
     */
    @Override
    public boolean isBeforeDate(Calendar date, Calendar startDate) {
        Calendar todayTimingsCalendar = Calendar.getInstance();
        todayTimingsCalendar.set(Calendar.YEAR, date.get(Calendar.YEAR));
        todayTimingsCalendar.set(Calendar.MONTH, date.get(Calendar.MONTH));
        todayTimingsCalendar.set(Calendar.DAY_OF_MONTH, date.get(Calendar.DAY_OF_MONTH));
        todayTimingsCalendar.set(Calendar.HOUR_OF_DAY, date.get(Calendar.HOUR_OF_DAY));
        todayTimingsCalendar.set(Calendar.MINUTE, date.get(Calendar.MINUTE));


        Calendar startDateCalendar = Calendar.getInstance();
        startDateCalendar.set(Calendar.YEAR, startDate.get(Calendar.YEAR));
        startDateCalendar.set(Calendar.MONTH, startDate.get(Calendar.MONTH));
        startDateCalendar.set(Calendar.DAY_OF_MONTH, startDate.get(Calendar.DAY_OF_MONTH));
        startDateCalendar.set(Calendar.HOUR_OF_DAY, startDate.get(Calendar.HOUR_OF_DAY));
        startDateCalendar.set(Calendar.MINUTE, startDate.get(Calendar.MINUTE));

        return (todayTimingsCalendar.getTime().before(startDateCalendar.getTime()));
    }

    /**
     * Each formatter passes the calendar's Date instant and a pattern string from the activity's
     * resources to DateUtils2.
     */
    @Override
    public String formatMonthFull(Calendar date) {
        return DateUtils2.formatDate(date.getTime(), getMvpView().getBaseActivity().getString(R.string.date_format_month_full));
    }

    @Override
    public String formatChatDate(Calendar date) {
        return DateUtils2.formatDate(date.getTime(), getMvpView().getBaseActivity().getString(R.string.chat_date_format));
    }

    @Override
    public String formatMonthYearTime(Calendar date) {
        return DateUtils2.formatDate(date.getTime(), getMvpView().getBaseActivity().getString(R.string.date_format_month_year_time));
    }

    /**
     * Uses the same pattern resource as formatMonthYearTime; only the DateUtils2 method called
     * differs.
     */
    @Override
    public String formatMonthYearTimeUtc(Calendar date) {
        return DateUtils2.formatUtcDate(date.getTime(), getMvpView().getBaseActivity().getString(R.string.date_format_month_year_time));
    }

    /**
     * Returns true once the given hour and minute on date's calendar day have passed. Example:
     * date today, endHour 17, endMin 0; at 17:05 this compares 17:00 with 17:05 and gives true,
     * and at 16:59 it gives false. Calendar is lenient by default, so endHour 24 rolls over to
     * midnight of the following day.
     */
    @Override
    public boolean isBeforeTime(Calendar date, int endHour, int endMin) {
        Calendar todayTimingsCalendar = Calendar.getInstance();
        todayTimingsCalendar.set(Calendar.YEAR, date.get(Calendar.YEAR));
        todayTimingsCalendar.set(Calendar.MONTH, date.get(Calendar.MONTH));
        todayTimingsCalendar.set(Calendar.DAY_OF_MONTH, date.get(Calendar.DAY_OF_MONTH));
        todayTimingsCalendar.set(Calendar.HOUR_OF_DAY, endHour);
        todayTimingsCalendar.set(Calendar.MINUTE, endMin);

        Calendar todayCalendar = Calendar.getInstance();
        return (todayTimingsCalendar.getTime().before(todayCalendar.getTime()));
    }

    /**
     * Compares the full instant, seconds and milliseconds included, so unlike the field-copying
     * comparisons above it does not depend on the time zone.
     */
    @Override
    public boolean isBeforeNow(Calendar date) {
        return (date.getTime().before(Calendar.getInstance().getTime()));
    }

}
