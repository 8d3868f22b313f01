/*
 * Callbacks through which the attendance presenter hands a screen its marked dates, a day's
 * attendance list with topic and average rating, success notices, empty states and toast text.
 */
package app.attendance;

import co.valmera.app.data.model.attendance.AttendanceItem;

import app.ui.base.BaseView;

import java.util.ArrayList;

public interface AttendanceMvpView extends BaseView {
    void showMarkedDates(ArrayList<String> markedDates);

    void showAttendanceHistory(ArrayList<AttendanceItem> attendanceItems, String topicTitle, Float averageRating);

    void onAttendanceUpdated(boolean sendSms);

    void onAttendanceMarked(boolean sendSms);

    void onUpdateAttendanceSuccess();

    void onMarkAttendanceSuccess();

    void onTopicAdded();

    void onTopicUpdated();

    void onTopicSaved();

    void showDatesEmpty();

    void showHistoryEmpty();

    void showToast(String message);
}
