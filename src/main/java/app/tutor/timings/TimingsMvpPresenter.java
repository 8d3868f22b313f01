/*
 * Declares the date helpers a timings presenter offers: parsing a date string into epoch
 * milliseconds, comparing calendars with each other or with the current time, and formatting
 * calendars as display strings.
 */
package app.tutor.timings;

import app.ui.base.PresenterContract;

import java.util.Calendar;

/**
 * interface to Presenter for TestTimingsMvp
 */
public interface TimingsMvpPresenter<V extends TimingsMvpView> extends PresenterContract<V> {

    long parseDateToMillis(String date);

    boolean isBeforeDate(Calendar date, Calendar startDate);

    String formatMonthFull(Calendar date);

    String formatChatDate(Calendar date);

    String formatMonthYearTime(Calendar draftTestStartCalendar);

    String formatMonthYearTimeUtc(Calendar draftTestStartCalendar);

    boolean isBeforeTime(Calendar date, int endHour, int endMin);

    boolean isBeforeNow(Calendar date);

}
