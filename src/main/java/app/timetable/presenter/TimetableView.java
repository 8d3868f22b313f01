/*
 * Contract a timetable screen uses on its presenter: loading and deleting events, fetching a test
 * link, and date helpers that compare and format date strings.
 */
package app.timetable.presenter;

import co.valmera.app.data.model.base.TestBaseModel;

import app.ui.base.PresenterContract;

public interface TimetableView<V extends TimetableMvpView> extends PresenterContract<V> {

    void loadTimetable(String dateForTimetable);

    boolean isEventActive(String dateForTimetable, String tmStartTime, String tmEndTime, String eventStartDate, String mEndDate, String dateFormatDetail, boolean sameDay);

    void deleteEvent(int eventId);

    void getTestLink(TestBaseModel mBatchTest);

    String formatDate(String currentDate);

    /**
     * TimetablePresenter uses the second argument as the date format pattern.
     */
    boolean isSameDay(String date, String currentDateStr);

    boolean isDateBefore(String dateForTimetable, String dateFormatDetail);
}
